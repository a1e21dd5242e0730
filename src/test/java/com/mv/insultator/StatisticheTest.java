/*
 * Fills the database with a custom insult, preset usage figures and three named insults, then
 * walks the statistics screen as reached from About. It checks the totals rows, the most-used
 * ranking with its medals, the most-insulted names, and the reset row that clears them. The elenco
 * helper opens the screen behind a statistics row and returns that screen's list, whichever
 * activity class the row starts.
 */
package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import db.DataBaseHelper;

/**
 * Statistics reached from About: totals, the most used insults, the most insulted names, and
 * their deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticheTest {

    private DataBaseHelper db() {
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    private void insulta(String nome) {
        // Each call shows one insult for the given name, adding one use and one insult for that
        // name.
        Insulto a = Robolectric.buildActivity(Insulto.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_nome)).setText(nome);
        a.findViewById(R.id.btn_insulta).performClick();
    }

    private Statistiche statisticheDaAbout() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        shadowOf((ListView) about.findViewById(R.id.list_elenco)).performItemClick(0);
        // Starting from the intent that About produced for its first item gives Statistiche the
        // same extras it receives in the app.
        return Robolectric.buildActivity(Statistiche.class, shadowOf(about).getNextStartedActivity()).setup().get();
    }

    /**
     * The rows of the screen that the statistics row at this position opens.
     */
    private ListAdapter elenco(Statistiche statistiche, int riga, Class<? extends Activity> schermata) {
        shadowOf((ListView) statistiche.findViewById(R.id.list_statistiche)).performItemClick(riga);
        // The class is passed in because each row opens a different screen; both screens are
        // expected to hold a list with the id list_elenco.
        Activity a = Robolectric.buildActivity(schermata, shadowOf(statistiche).getNextStartedActivity()).setup().get();
        return ((ListView) a.findViewById(R.id.list_elenco)).getAdapter();
    }

    private String testo(View riga, int id) {
        return ((TextView) riga.findViewById(id)).getText().toString();
    }

    @Test
    public void mostraTotaliClassificheEdEliminazione() {
        DataBaseHelper db = db();
        db.setInsulto(new Bean.Insulto(0, "", "mine", "", "", 0, 0, 0, 0, 0, 0));
        // These figures are set directly and, together with the three insults shown below, give
        // the used-insults ranking its expected order.
        db.setStatisticheInsulto(3, 0, 2);
        db.setStatisticheInsulto(5, 0, 1);
        insulta("Marco");
        insulta("Luca");
        insulta("Marco");

        Statistiche statistiche = statisticheDaAbout();
        ListAdapter righe = ((ListView) statistiche.findViewById(R.id.list_statistiche)).getAdapter();
        assertEquals(String.valueOf(db.getTotInsulti()), ((Bean.Statistica) righe.getItem(0)).getSottoTitolo());
        // Row 0 must show the helper's current total, and row 1 the text 1.
        assertEquals("1", ((Bean.Statistica) righe.getItem(1)).getSottoTitolo());

        ListAdapter usati = elenco(statistiche, 2, ElencoInsultiUtilizzati.class);
        View primo = usati.getView(0, null, null);
        // The leader is labelled 1° with a count of (3) and a gold medal, the second gets silver,
        // and the third still gets a rank label.
        assertEquals("1°", testo(primo, R.id.txtInsultoNumList));
        assertEquals("(3)", testo(primo, R.id.txtInsultoNumListUti));
        assertEquals(R.drawable.ic_oro, shadowOf(((ImageView) primo.findViewById(R.id.img_medaglia)).getDrawable()).getCreatedFromResId());
        View secondo = usati.getView(1, null, null);
        assertEquals("2°", testo(secondo, R.id.txtInsultoNumList));
        assertEquals(R.drawable.ic_argento, shadowOf(((ImageView) secondo.findViewById(R.id.img_medaglia)).getDrawable()).getCreatedFromResId());
        assertEquals("3°", testo(usati.getView(2, null, null), R.id.txtInsultoNumList));

        ListAdapter contatti = elenco(statistiche, 4, ElencoContattiInsultati.class);
        // Marco, insulted twice, comes before Luca, insulted once, and no other name is listed.
        assertEquals(2, contatti.getCount());
        assertEquals("Marco", testo(contatti.getView(0, null, null), R.id.txtInsultoList));
        assertEquals("(2)", testo(contatti.getView(0, null, null), R.id.txtInsultoNumListUti));
        assertEquals("Luca", testo(contatti.getView(1, null, null), R.id.txtInsultoList));

        shadowOf((ListView) statistiche.findViewById(R.id.list_statistiche)).performItemClick(5);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Row 5 asks for confirmation; after the positive button and an idle looper, the used,
        // voted and contacts lists must all be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.getInsultiUtilizzati().size());
        assertEquals(0, db.getInsultiVotati().size());
        assertEquals(0, db.getContattiInsultati().size());
    }

    @Test
    public void aboutMostraNomeEVersione() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        shadowOf((ListView) about.findViewById(R.id.list_elenco)).performItemClick(1);

        // About's second item opens a dialog whose message is the app name followed by its
        // version.
        assertEquals("Insultator 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
