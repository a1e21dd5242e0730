package com.mv.insultator;

import Bean.Citazione;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Grid of quotes: the image plays the quote's audio (a res/raw file named by getMp3()), the option
 * icon shows its details.
 */
public class Citazioni extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citazioni);

        setTitle(getString(R.string.title_activity_citazioni));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList<Citazione> elenco = new ArrayList<Citazione>();
        elenco.add(new Citazione("Il vicino", "Il vicino del piano di sopra", "Anonimo condominiale", "citazione_vicino", "Trapano solo la domenica mattina, perché durante la settimana lavoro."));
        elenco.add(new Citazione("Lo chef", "Lo chef della mensa aziendale", "Cuoco sconosciuto", "citazione_chef", "Se la mia pasta scotta non ti piace, il problema è il tuo palato."));
        elenco.add(new Citazione("Il vigile", "Il vigile di quartiere", "Vigile anonimo", "citazione_vigile", "La multa è un atto d'amore verso la città."));
        elenco.add(new Citazione("Il nonno", "Il nonno al bar", "Nonno Gino", "citazione_nonno", "Ai miei tempi gli insulti si facevano a mano."));

        GridView grid = (GridView) findViewById(R.id.grid_citazioni);
        grid.setAdapter(new Adapter.Citazioni(this, R.layout.row_grid_citazione, elenco, getSupportActionBar()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
