/*
 * Holds one insult's text in Italian, English, French and German, together with its vote, usage
 * count and integer flags. getInsultoLinguaCorrente picks the text for a numeric language id,
 * ready for display.
 */
package Bean;

import android.content.Context;

import com.mv.insultator.R;

public class Insulto {
    private long id;
    private String italiano;
    private String inglese;
    private String francese;
    private String tedesco;
    private float voto;
    private int numUtilizzo;
    private int standard;
    private int rowNumber;
    private int nominale;
    private int idDownload;

    private int versione;

    public Insulto(long id, String italiano, String inglese, String francese, String tedesco, float voto, int numUtilizzo, int standard, int nominale, int rowNumber, int versione) {
        this.id = id;
        this.italiano = italiano;
        this.inglese = inglese;
        this.francese = francese;
        this.tedesco = tedesco;
        this.voto = voto;

        this.numUtilizzo = numUtilizzo;
        this.standard = standard;
        this.nominale = nominale;
        this.rowNumber = rowNumber;
        this.versione = versione;

        // Every new instance starts with idDownload 0, because it is not a constructor parameter;
        // only setIdDownload changes it.
        this.idDownload = 0;

    }

    public String getItaliano() {
        return italiano;
    }

    public String getInglese() {
        return inglese;
    }

    public String getFrancese() {
        return francese;
    }

    public String getTedesco() {
        return tedesco;
    }

    public float getVoto() {
        return voto;
    }

    public long getId() {
        return id;
    }

    public int getNumUtilizzo() {
        return numUtilizzo;
    }

    public int getStandard() {
        return standard;
    }

    public int getNominale() {
        return nominale;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    /**
     * Maps idLingua 1 to 4 onto the Italian, English, French and German text. Any other id leaves
     * the result empty, which leads to the "not present" resource text.
     */
    public String getInsultoLinguaCorrente(Context ctx, int idLingua) {
        String risultato = "";

        switch (idLingua) {
            case 1:
                risultato = getItaliano();
                break;
            case 2:
                risultato = getInglese();
                break;
            case 3:
                risultato = getFrancese();
                break;
            case 4:
                risultato = getTedesco();
                break;

        }

        // Whitespace-only text also counts as missing, and the fallback string is returned without
        // the name prefix.
        if (risultato.trim().length() <= 0)
            return ctx.getString(R.string.txtInsultoNonPresente);
        else {
            // When nominale is 1, the txt_nome string in angle brackets plus a space goes before
            // the text, so text X becomes "<" + name + "> X".
            if (getNominale() == 1)
                risultato = "<" + ctx.getString(R.string.txt_nome) + "> " + risultato;
        }

        return risultato;
    }

    public int getVersione() {
        return versione;
    }

    public int getIdDownload() {
        return idDownload;
    }

    public void setIdDownload(int idDownload) {
        this.idDownload = idDownload;
    }
}
