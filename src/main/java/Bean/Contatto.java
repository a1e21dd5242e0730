package Bean;

/**
 * A name that insults were sent to, with how many and its rank in the list of the most insulted.
 */
public class Contatto {
    private String nome;
    private int numInsulti;
    private int rowNumber;

    /**
     * numero is not kept: its one caller, DataBaseHelper.getContattiInsultati, always passes "".
     */
    public Contatto(String nome, String numero, int numInsulti, int rowNumber) {
        this.nome = nome;
        this.numInsulti = numInsulti;
        this.rowNumber = rowNumber;
    }

    public String getNome() {
        return nome;
    }

    public int getNumInsulti() {
        return numInsulti;
    }

    public int getRowNumber() {
        return rowNumber;
    }
}
