/*
 * Holds five text values for one quote (short name, full name, author, an mp3 reference and a
 * description), all set by the constructor and read through getters.
 */
package Bean;

public class Citazione {
    /**
     * These fields have package access, so other classes in Bean can change them directly even
     * though no setters exist.
     */
    String nome;
    String nomeCompleto;
    String autore;
    String mp3;
    String descrizione;

    public Citazione(String nome,String nomeCompleto,String autore, String mp3, String descrizione) {
        this.nome = nome;
        this.nomeCompleto=nomeCompleto;
        this.autore=autore;
        this.mp3 = mp3;
        this.descrizione = descrizione;
    }

    public String getNome() {
        return nome;
    }

    public String getNomeCompleto() {
        return nomeCompleto;
    }

    public String getAutore() {
        return autore;
    }

    public String getMp3() {
        return mp3;
    }

    public String getDescrizione() {
        return descrizione;
    }
}
