/*
 * Opens five screens with their real resources and checks the size of the list, group set or pager
 * that each one builds at start.
 */
package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each given screen starts with the real resources.
 */
@RunWith(RobolectricTestRunner.class)
public class SchermateTest {

    @Test
    public void elencoInsultiVotatiMostraQuattroGruppi() {
        ElencoInsultiVotati a = Robolectric.buildActivity(ElencoInsultiVotati.class).setup().get();
        // On a database with no stored votes, the rated-insults screen still builds four groups.
        assertEquals(4, ((ExpandableListView) a.findViewById(R.id.expand_insulti_votati)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void gestioneInsultoApreIlModuloVuoto() {
        // The extra key is the package name joined directly to IdInsulto; with id 0, the form must
        // still build its Italian field.
        Intent intent = new Intent().putExtra("com.mv.insultator" + "IdInsulto", 0L);
        GestioneInsulto a = Robolectric.buildActivity(GestioneInsulto.class, intent).setup().get();
        assertNotNull(a.findViewById(R.id.edit_italiano));
    }

    @Test
    public void impostazioniElencaLeVoci() {
        Impostazioni a = Robolectric.buildActivity(Impostazioni.class).setup().get();
        // Three items with no online user stored; OnlineTest reaches an item at index 4 once a
        // user has logged in.
        assertEquals(3, ((ListView) a.findViewById(R.id.list_impostazioni)).getAdapter().getCount());
    }

    @Test
    public void statisticheElencaSeiRighe() {
        Statistiche a = Robolectric.buildActivity(Statistiche.class).setup().get();
        // Six rows, the same list whose rows StatisticheTest opens by position.
        assertEquals(6, ((ListView) a.findViewById(R.id.list_statistiche)).getAdapter().getCount());
    }

    @Test
    public void tutorialHaQuattroPagine() {
        Tutorial a = Robolectric.buildActivity(Tutorial.class).setup().get();
        assertEquals(4, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
