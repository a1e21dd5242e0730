/*
 * Carries one insult as listed online: its Italian text, usage count, date, user, vote totals, and
 * the current user's vote and comment. It links to a local record through idDatabaseInsulto and
 * the presente flag. Setters let callers update votes, usage, comment and local presence after
 * construction. Three static comparators order lists by usage, by newest id or by average vote.
 */
package Bean;

import java.util.Comparator;

public class OnlineInsulto {
    int id;
    String italiano;
    int nominale;
    int numeroUtilizzi;
    String data;
    String user;
    /**
     * presente and idDatabaseInsulto are set together in the constructor, but each has its own
     * setter, so callers must update them together.
     */
    boolean presente;

    long idDatabaseInsulto;

    /**
     * totVoti, mediaVoto and sumVoti are stored independently. No setter recomputes the average
     * from the sum, so callers must keep the three consistent.
     */
    int totVoti;
    double mediaVoto;

    double sumVoti;
    double votoUser;
    String commento;

    public OnlineInsulto(int id, String italiano,int nominale,int numeroUtilizzi, String data, String user, boolean presente, long idDatabaseInsulto, int totVoti, double mediaVoto, double sumVoti, double votoUser, String commento) {
        this.id = id;
        this.italiano = italiano;
        this.nominale = nominale;
        this.numeroUtilizzi = numeroUtilizzi;
        this.data = data;
        this.user = user;
        this.presente = presente;

        this.idDatabaseInsulto=idDatabaseInsulto;

        this.totVoti = totVoti;
        this.mediaVoto = mediaVoto;

        this.sumVoti= sumVoti;
        this.votoUser = votoUser;
        this.commento = commento;

    }

    public int getId() {
        return id;
    }
    public String getInsultoIta() {
        return italiano;
    }
    public int getNominale() {
        return nominale;
    }
    public String getData() {
        return data;
    }
    public String getUser() {
        return user;
    }
    public int getNumeroUtilizzi() {
        return numeroUtilizzi;
    }
    public long getIdDatabaseInsulto() {
        return idDatabaseInsulto;
    }
    public boolean getPresente() {
        return presente;
    }

    public void setPresente(boolean presente) {
        this.presente = presente;
    }

    public void setNumeroUtilizzi(int numeroUtilizzi) {
        this.numeroUtilizzi = numeroUtilizzi;
    }

    public void setIdDatabaseInsulto(long idDatabaseInsulto) {
        this.idDatabaseInsulto = idDatabaseInsulto;
    }

    public double getMediaVoto() {
        return mediaVoto;
    }

    public int getTotVoti() {
        return totVoti;
    }

    public double getVotoUser() {
        return votoUser;
    }

    public void setTotVoti(int totVoti) {
        this.totVoti = totVoti;
    }

    public void setMediaVoto(double mediaVoto) {
        this.mediaVoto = mediaVoto;
    }

    public void setVotoUser(double votoUser) {
        this.votoUser = votoUser;
    }

    public double getSumVoti() {
        return sumVoti;
    }

    public void setSumVoti(double sumVoti) {
        this.sumVoti = sumVoti;
    }

    public String getCommentoUser() {
        return commento;
    }

    public void setCommentoUser(String commento) {
        this.commento = commento;
    }

    /**
     * Sorts by usage count descending, then by id ascending. With counts 5 and 3, compare gives
     * (5-3)*-1 = -2, so the item with 5 uses comes first.
     */
    public static Comparator<OnlineInsulto> OnlineInsultoComparatorByDownload = new Comparator<OnlineInsulto>() {

        public int compare(OnlineInsulto II1, OnlineInsulto II2) {


            //ordina prima per numero di download
            int downloadResult = II1.getNumeroUtilizzi() - II2.getNumeroUtilizzi();
            if (downloadResult != 0) {
                return downloadResult * -1;
            }

            //ordino per id
            int idResult = II1.getId() - II2.getId();
            return idResult;
        }
    };

    /**
     * Sorts by id descending, newest first. Comparing id 10 with id 7 gives (10-7)*-1 = -3, so 10
     * comes before 7.
     */
    public static Comparator<OnlineInsulto> OnlineInsultoComparatorByAggiunto= new Comparator<OnlineInsulto>() {

        public int compare(OnlineInsulto II1, OnlineInsulto II2) {
            //ordino per id, dal piu recente
            int idResult = II1.getId() - II2.getId();
            return idResult * -1;

        }
    };

    /**
     * Sorts by average vote, then usage count, then total votes, each descending, and finally by
     * id ascending.
     */
    public static Comparator<OnlineInsulto> OnlineInsultoComparatorByVoto = new Comparator<OnlineInsulto>() {

        public int compare(OnlineInsulto  II1, OnlineInsulto  II2)
        {

            //ordino per media voto
            double votoMedioResult = II1.getMediaVoto() - II2.getMediaVoto();
            if (votoMedioResult != 0) {
                if (votoMedioResult>0.0d) return -1;
                else return 1;
            }

            //ordino per utilizzi
            double numeroUtilizziResult = II1.getNumeroUtilizzi() - II2.getNumeroUtilizzi();
            if (numeroUtilizziResult != 0) {
                if (numeroUtilizziResult>0.0d) return -1;
                else return 1;
            }

            //ordino per Voti
            double votiResult = II1.getTotVoti() - II2.getTotVoti();
            if (votiResult != 0) {
                if (votiResult>0.0d) return -1;
                else return 1;
            }

            //ordino per id
            int idResult = II1.getId() - II2.getId();
            return idResult;
        }
    };

}
