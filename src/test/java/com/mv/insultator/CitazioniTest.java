package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The quotes' grid: names, audio and details.
 */
@RunWith(RobolectricTestRunner.class)
public class CitazioniTest {

    private final String[] audio = {"citazione_vicino", "citazione_chef", "citazione_vigile", "citazione_nonno"};

    @Test
    public void mostraINomiSuonaLAudioEApreIDettagli() {
        Citazioni a = Robolectric.buildActivity(Citazioni.class).setup().get();
        for (String nome : audio) {
            int id = a.getResources().getIdentifier(nome, "raw", a.getPackageName());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + a.getPackageName() + "/" + id), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        final List<ShadowMediaPlayer> suonati = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                suonati.add(shadow);
            }
        });

        ListAdapter griglia = ((GridView) a.findViewById(R.id.grid_citazioni)).getAdapter();
        assertEquals(4, griglia.getCount());
        assertEquals("Il vigile", ((TextView) griglia.getView(2, null, null).findViewById(R.id.txtCitazione)).getText().toString());

        View riga = griglia.getView(1, null, null);
        riga.findViewById(R.id.imageView1).performClick();
        assertEquals(1, suonati.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, suonati.get(0).getState());
        int idChef = a.getResources().getIdentifier("citazione_chef", "raw", a.getPackageName());
        assertEquals(DataSource.toDataSource("android.resource://" + a.getPackageName() + "/" + idChef), suonati.get(0).getDataSource());

        griglia.getView(3, null, null).findViewById(R.id.imageView1).performClick();
        assertEquals(1, suonati.size());

        riga.findViewById(R.id.imageView2).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Lo chef della mensa aziendale", ((TextView) info.findViewById(R.id.textView7)).getText().toString());
        assertEquals("Cuoco sconosciuto", ((TextView) info.findViewById(R.id.textView6)).getText().toString());
        assertEquals("Se la mia pasta scotta non ti piace, il problema è il tuo palato.", ((TextView) info.findViewById(R.id.textView1)).getText().toString());
    }
}
