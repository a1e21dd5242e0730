/*
 * Wraps a language id and turns it into a two-letter code: 1 gives it, 2 gives en, 3 gives fr and
 * 4 gives de. Any other id gives an empty string.
 */
package Bean;

public class Lingua{
    private int id;

    public Lingua(int id) {
        this.id = id;

    }

    public int getId() {
        return id;
    }

    /**
     * Uses the same 1 to 4 numbering as Insulto.getInsultoLinguaCorrente, so one id selects both
     * the code and the insult text.
     */
    public String getDescrizione() {
        String risultato ="";

        switch (id){
            case 1:
                risultato="it";
                break;
            case 2:
                risultato="en";
                break;
            case 3:
                risultato="fr";
                break;
            case 4:
                risultato="de";
                break;

        }
        return risultato;
    }
}
