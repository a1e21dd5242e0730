package com.mv.insultator;

import Adapter.OnlineFrasi;
import Bean.OnlineInsulto;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import db.DataBaseHelper;
import db.PhpFunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The insults on the online server, as the logged-in user sees them. Those already downloaded are
 * marked present with their local id.
 */
public class ElencoInsultiOnline extends AppCompatActivity {

    private ArrayList<OnlineInsulto> elenco = new ArrayList<OnlineInsulto>();
    private OnlineFrasi adapterOnline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elenco_insulti_online);

        setTitle(getString(R.string.title_activity_online));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_online);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapterOnline = new OnlineFrasi(elenco, this);
        // The rows call this listener on every tap; the row menu holds all the actions.
        adapterOnline.setOnItemClickListener(new OnlineFrasi.MyClickListener() {
            public void onItemClick(int position, View v) {
            }
        });
        recycler.setAdapter(adapterOnline);
    }

    /**
     * Loads on every start, so the list follows a login made from it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        new Caricamento().execute();
    }

    private class Caricamento extends AsyncTask<Void, Void, ArrayList<OnlineInsulto>> {
        private int idUser;
        private List<Bean.Insulto> scaricati;

        @Override
        protected void onPreExecute() {
            DataBaseHelper db = new DataBaseHelper(ElencoInsultiOnline.this);
            idUser = db.getUserOnline().getId();
            scaricati = db.getAllInsultiOnline();
            db.close();
        }

        @Override
        protected ArrayList<OnlineInsulto> doInBackground(Void... arg0) {
            return new PhpFunctions().getElencoInsulti(idUser);
        }

        @Override
        protected void onPostExecute(ArrayList<OnlineInsulto> risultato) {
            elenco.clear();
            if (risultato == null) {
                Toast.makeText(ElencoInsultiOnline.this, R.string.feedback_server_non_raggiungibile, Toast.LENGTH_LONG).show();
            } else {
                for (OnlineInsulto online : risultato) {
                    for (Bean.Insulto locale : scaricati) {
                        if (locale.getIdDownload() == online.getId()) {
                            online.setPresente(true);
                            online.setIdDatabaseInsulto(locale.getId());
                        }
                    }
                }
                elenco.addAll(risultato);
            }
            adapterOnline.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_online, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
            case R.id.ordina_download:
                ordina(OnlineInsulto.OnlineInsultoComparatorByDownload);
                return true;
            case R.id.ordina_aggiunto:
                ordina(OnlineInsulto.OnlineInsultoComparatorByAggiunto);
                return true;
            case R.id.ordina_voto:
                ordina(OnlineInsulto.OnlineInsultoComparatorByVoto);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void ordina(Comparator<OnlineInsulto> ordine) {
        Collections.sort(elenco, ordine);
        adapterOnline.notifyDataSetChanged();
    }
}
