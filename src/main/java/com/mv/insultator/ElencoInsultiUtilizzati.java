package com.mv.insultator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import db.DataBaseHelper;

/**
 * Ranking of the insults used most, in the stored language.
 */
public class ElencoInsultiUtilizzati extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elenco);

        setTitle(getString(R.string.title_activity_elenco_insulti_utilizzati));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DataBaseHelper db = new DataBaseHelper(this);
        ListView lista = (ListView) findViewById(R.id.list_elenco);
        lista.setAdapter(new Adapter.InsultiUtilizzati(this, R.layout.row_insulto_utilizzato, db.getInsultiUtilizzati(), db.getLingua().getId()));
        db.close();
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
