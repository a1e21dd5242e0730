package com.mv.insultator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import db.DataBaseHelper;

/**
 * Every insult in the stored language, custom ones in red, with a search field. New ones are
 * created, and existing ones edited or deleted, through GestioneInsulto.
 */
public class ElencoInsulti extends AppCompatActivity {

    ListView list_insulti;
    EditText edit_ricerca;
    private Adapter.Insulti adapterInsulti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elenco_insulti);

        setTitle(getString(R.string.title_activity_elenco_insulti));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list_insulti = (ListView) findViewById(R.id.list_insulti);
        edit_ricerca = (EditText) findViewById(R.id.edit_ricerca);

        edit_ricerca.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                caricaElenco();
            }
        });

        Button btn_nuovo = (Button) findViewById(R.id.btn_nuovo);
        btn_nuovo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                avviaGestioneInsulto(0);
            }
        });

        list_insulti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                avviaGestioneInsulto(adapterInsulti.getItem(position).getId());
            }
        });

        caricaElenco();
    }

    private void caricaElenco() {
        DataBaseHelper db = new DataBaseHelper(this);
        int lingua = db.getLingua().getId();
        adapterInsulti = new Adapter.Insulti(this, R.layout.row_insulto, db.getAllInsulti(edit_ricerca.getText().toString(), lingua), lingua);
        db.close();
        list_insulti.setAdapter(adapterInsulti);
    }

    /**
     * GestioneInsulto reads the id under "IdInsulto" with a capital I; 0 opens an empty form.
     */
    private void avviaGestioneInsulto(long idInsulto) {
        Intent intent = new Intent(this, GestioneInsulto.class);
        intent.putExtra(getPackageName() + "IdInsulto", idInsulto);
        startActivityForResult(intent, 1);
    }

    /**
     * GestioneInsulto answers 789 after an insert, an update or a delete; reloading the list shows
     * each of the three.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 789) {
            caricaElenco();
        }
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
