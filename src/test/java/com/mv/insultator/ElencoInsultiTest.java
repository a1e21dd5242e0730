/*
 * Drives the custom-insult list the way a user reaches it, from the settings screen. Each add,
 * edit and delete makes a round trip through a GestioneInsulto form, whose result is fed back to
 * the list by hand. The helpers cover the repeated steps: opening the list, reading its adapter,
 * typing a search, starting the form the list asked for and returning that form's result. Counts
 * are checked against a fresh DataBaseHelper, and the language tests set the stored language or
 * the JVM default locale before the list opens.
 */
package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import db.DataBaseHelper;

/**
 * Custom insults: the list of all insults, its search, and new, edited and deleted rows through
 * GestioneInsulto.
 */
@RunWith(RobolectricTestRunner.class)
public class ElencoInsultiTest {

    private DataBaseHelper db() {
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    private ElencoInsulti apriDaImpostazioni() {
        Impostazioni imp = Robolectric.buildActivity(Impostazioni.class).setup().get();
        shadowOf((ListView) imp.findViewById(R.id.list_impostazioni)).performItemClick(1);
        // Building the list from the intent the settings screen started, rather than from a bare
        // one, gives it the same extras as real navigation.
        return Robolectric.buildActivity(ElencoInsulti.class, shadowOf(imp).getNextStartedActivity()).setup().get();
    }

    private ListAdapter righe(ElencoInsulti elenco) {
        return ((ListView) elenco.findViewById(R.id.list_insulti)).getAdapter();
    }

    private int cerca(ElencoInsulti elenco, String parola) {
        ((EditText) elenco.findViewById(R.id.edit_ricerca)).setText(parola);
        // The count is read straight after setText, so these assertions rely on the list
        // refiltering during the text change itself.
        return righe(elenco).getCount();
    }

    /**
     * Runs the GestioneInsulto that the list started and hands its result back to the list.
     */
    private GestioneInsulto gestione(ElencoInsulti elenco) {
        // Takes the next started intent, so it must follow exactly one click that launches the
        // form; a second call for the same click finds no new intent.
        Intent richiesta = shadowOf(elenco).getNextStartedActivity();
        return Robolectric.buildActivity(GestioneInsulto.class, richiesta).setup().get();
    }

    private void risultato(ElencoInsulti elenco, GestioneInsulto gestione) {
        // Only a finished form has set its result; the list then receives that code and intent
        // through receiveResult as if the form had returned.
        assertTrue(gestione.isFinishing());
        shadowOf(elenco).receiveResult(new Intent(elenco, GestioneInsulto.class), shadowOf(gestione).getResultCode(), shadowOf(gestione).getResultIntent());
    }

    @Test
    public void elencaTuttiEFiltraPerParola() {
        ElencoInsulti elenco = apriDaImpostazioni();

        assertEquals(db().getTotInsulti(), righe(elenco).getCount());
        assertEquals(2, cerca(elenco, "headphones"));
        // A search for a single space matches as many rows as no search at all, while "headphones"
        // matches exactly two.
        assertEquals(db().getTotInsulti(), cerca(elenco, " "));
    }

    @Test
    public void nuovoModificaEdEliminaUnInsulto() {
        ElencoInsulti elenco = apriDaImpostazioni();
        int prima = righe(elenco).getCount();

        elenco.findViewById(R.id.btn_nuovo).performClick();
        GestioneInsulto nuovo = gestione(elenco);
        ((EditText) nuovo.findViewById(R.id.edit_inglese)).setText("you are a test");
        nuovo.findViewById(R.id.btn_salva).performClick();
        risultato(elenco, nuovo);

        assertEquals(prima + 1, righe(elenco).getCount());
        // The new row appears at index prima, the end of the list, and its text is drawn in red.
        int riga = prima;
        TextView vista = (TextView) righe(elenco).getView(riga, null, null);
        assertEquals("you are a test", vista.getText().toString());
        assertEquals(Color.RED, vista.getCurrentTextColor());

        shadowOf((ListView) elenco.findViewById(R.id.list_insulti)).performItemClick(riga);
        GestioneInsulto modifica = gestione(elenco);
        ((EditText) modifica.findViewById(R.id.edit_inglese)).setText("you are a changed test");
        modifica.findViewById(R.id.btn_salva).performClick();
        risultato(elenco, modifica);
        assertEquals("you are a changed test", ((TextView) righe(elenco).getView(riga, null, null)).getText().toString());

        shadowOf((ListView) elenco.findViewById(R.id.list_insulti)).performItemClick(riga);
        GestioneInsulto elimina = gestione(elenco);
        elimina.findViewById(R.id.btn_elimina).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's positive button, so the
        // deletion is done before the form's result is read.
        shadowOf(Looper.getMainLooper()).idle();
        risultato(elenco, elimina);
        assertEquals(prima, righe(elenco).getCount());
    }

    @Test
    public void unModuloVuotoNonSiSalva() {
        ElencoInsulti elenco = apriDaImpostazioni();
        elenco.findViewById(R.id.btn_nuovo).performClick();
        GestioneInsulto vuoto = gestione(elenco);
        vuoto.findViewById(R.id.btn_salva).performClick();

        assertEquals(vuoto.getString(R.string.txtErrore_AlmenoUnaLingua), ShadowToast.getTextOfLatestToast());
        // With every language field empty, saving shows the toast and the form stays open.
        assertFalse(vuoto.isFinishing());
    }

    @Test
    public void inFranceseCercaNellaColonnaFrancese() {
        // Language 3 makes the search look in the French column, where "sous-marin" occurs in
        // exactly one row.
        db().setLingua(3);
        ElencoInsulti elenco = apriDaImpostazioni();

        assertEquals(1, cerca(elenco, "sous-marin"));
        assertTrue(((Bean.Insulto) righe(elenco).getItem(0)).getFrancese().contains("sous-marin"));
    }

    @Test
    public void suUnDispositivoTedescoOFranceseLaLinguaEQuellaDelDispositivo() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(4, db().getLingua().getId());
            ElencoInsulti elenco = apriDaImpostazioni();
            Bean.Insulto primo = (Bean.Insulto) righe(elenco).getItem(0);
            assertEquals(primo.getTedesco(), ((TextView) righe(elenco).getView(0, null, null)).getText().toString());

            // Deleting the database makes the next helper start over, so the language is derived
            // again, this time from the French locale.
            RuntimeEnvironment.getApplication().deleteDatabase("Insultator");
            Locale.setDefault(Locale.FRANCE);
            assertEquals(3, db().getLingua().getId());
        } finally {
            // The default locale is shared by the whole JVM, so it is put back to keep the German
            // or French locale out of other tests.
            Locale.setDefault(locale);
        }
    }
}
