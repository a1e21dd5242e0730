/*
 * Exercises the main insult screen: pressing the insult button with a blank or given name, and
 * rating the shown insult. It also covers the post-it colour picked in settings, opening a given
 * insult through intent extras, and the options menu. Each test reads the outcome back from a
 * fresh DataBaseHelper, so each press must already have written its use count, name and vote when
 * the assertion runs.
 */
package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import db.DataBaseHelper;

/**
 * The launcher: generic and named insults, their use counts, votes, the post-it colour and the
 * insult passed in the extras.
 */
@RunWith(RobolectricTestRunner.class)
public class InsultoTest {

    private DataBaseHelper db() {
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    private Insulto insulta(String nome) {
        // Builds a new screen on each call, types the name and presses the insult button, then
        // returns the screen so its text and rating bar can be checked.
        Insulto a = Robolectric.buildActivity(Insulto.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_nome)).setText(nome);
        a.findViewById(R.id.btn_insulta).performClick();
        return a;
    }

    private String testo(Insulto a) {
        return ((TextView) a.findViewById(R.id.txt_insulto)).getText().toString();
    }

    @Test
    public void senzaNomeMostraUnInsultoGenericoNellaLinguaScelta() {
        db().setLingua(1);
        // A name made only of spaces counts as no name: the shown insult is generic (nominale 0),
        // counted once, and shown in Italian under language 1.
        Insulto a = insulta("  ");

        List<Bean.Insulto> usati = db().getInsultiUtilizzati();
        assertEquals(1, usati.size());
        assertEquals(1, usati.get(0).getNumUtilizzo());
        assertEquals(0, usati.get(0).getNominale());
        assertEquals(usati.get(0).getItaliano(), testo(a));
    }

    @Test
    public void conUnNomeLoMetteNellInsultoELoConta() {
        Insulto a = insulta("Marco");

        List<Bean.Insulto> usati = db().getInsultiUtilizzati();
        assertEquals(1, usati.get(0).getNominale());
        // With no language set, the named insult is the English column prefixed by the name and a
        // space, and the name is recorded with one insult.
        assertEquals("Marco " + usati.get(0).getInglese(), testo(a));
        assertEquals("Marco", db().getContattiInsultati().get(0).getNome());
        assertEquals(1, db().getContattiInsultati().get(0).getNumInsulti());
    }

    @Test
    public void ilVotoMetteLInsultoTraGliOttimiSenzaContareUnAltroUso() {
        Insulto a = insulta("");
        RatingBar rating = (RatingBar) a.findViewById(R.id.rating_insulto);
        rating.setRating(2);
        // Two ratings on the same insult leave one vote of 4 and still only one use, and the first
        // group of the rated-insults screen shows a count of 1.
        rating.setRating(4);

        Bean.Insulto votato = db().getInsultiVotati().get(0);
        assertEquals(4f, votato.getVoto(), 0);
        assertEquals(1, votato.getNumUtilizzo());
        ExpandableListView gruppi = (ExpandableListView) Robolectric.buildActivity(ElencoInsultiVotati.class).setup().get().findViewById(R.id.expand_insulti_votati);
        assertEquals("Ottimo (1)", gruppi.getExpandableListAdapter().getGroup(0));
    }

    @Test
    public void ilNuovoInsultoNonVotaConIlVotoDelPrecedente() {
        Insulto a = insulta("");
        ((RatingBar) a.findViewById(R.id.rating_insulto)).setRating(5);
        a.findViewById(R.id.btn_insulta).performClick();
        // Only the 5-star vote on the first insult may be stored; the two later presses must not
        // carry it over to the new insults.
        a.findViewById(R.id.btn_insulta).performClick();

        assertEquals(1, db().getInsultiVotati().size());
    }

    @Test
    public void ilColoreScelto3DaIlPostItBlu() {
        Impostazioni imp = Robolectric.buildActivity(Impostazioni.class).setup().get();
        ListView lista = (ListView) imp.findViewById(R.id.list_impostazioni);
        shadowOf(lista).performItemClick(2);
        AlertDialog colori = ShadowAlertDialog.getLatestAlertDialog();
        // Settings item 2 opens the colour dialog, and its entry at index 2 must give the insult
        // text a background created from postit_blue.
        shadowOf(colori).clickOnItem(2);

        Insulto a = insulta("");
        assertEquals(R.drawable.postit_blue, shadowOf(a.findViewById(R.id.txt_insulto).getBackground()).getCreatedFromResId());
    }

    @Test
    public void lIdNegliExtraMostraQuellInsulto() {
        // Each extra key is the package name joined directly to nomeContatto or idInsulto; an
        // empty name and id 7 must show insult 7 exactly as getInsultoLinguaCorrente renders it
        // for argument 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Insulto.class)
                .putExtra("com.mv.insultatornomeContatto", "")
                .putExtra("com.mv.insultatoridInsulto", 7L);
        Insulto a = Robolectric.buildActivity(Insulto.class, intent).setup().get();

        assertEquals(db().getSingoloInsulto(7).getInsultoLinguaCorrente(a, 2), testo(a));
    }

    @Test
    public void ilMenuApreLeAltreSchermate() {
        Insulto a = Robolectric.buildActivity(Insulto.class).setup().get();
        int[] voci = {R.id.action_impostazioni, R.id.action_online, R.id.action_citazioni, R.id.action_about};
        Class<?>[] schermate = {Impostazioni.class, ElencoInsultiOnline.class, Citazioni.class, About.class};
        for (int i = 0; i < voci.length; i++) {
            // Each menu item must be handled (returning true) and must start the activity at the
            // same index of schermate.
            assertTrue(a.onOptionsItemSelected(new RoboMenuItem(voci[i])));
            assertEquals(schermate[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
