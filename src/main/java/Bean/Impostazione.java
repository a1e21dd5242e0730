/*
 * Immutable holder pairing an integer id with a title and subtitle. The constructor sets all
 * three, and the class offers getters but no setters.
 */
package Bean;

public class Impostazione {
    private int id;
    private String titolo;
    private String sottoTitolo;

    public Impostazione(int id,String titolo,String sottoTitolo) {
        this.id = id;
        this.titolo=titolo;
        this.sottoTitolo=sottoTitolo;

    }

    public int getId() {
        return id;
    }
    public String getTitolo() {
        return titolo;
    }

    public String getSottoTitolo() {
        return sottoTitolo;
    }

}
