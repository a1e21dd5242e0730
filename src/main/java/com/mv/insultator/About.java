package com.mv.insultator;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * About list: row 1 opens the statistics, row 2 tells the app's name and version.
 */
public class About extends AppCompatActivity {

    private Adapter.About adapterAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elenco);

        setTitle(getString(R.string.title_activity_about));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<Bean.About> elenco = new ArrayList<Bean.About>();
        elenco.add(new Bean.About(1, getString(R.string.title_activity_statistiche), getString(R.string.list_about_statistiche_sottotitolo)));
        elenco.add(new Bean.About(2, getString(R.string.title_activity_about), getString(R.string.list_about_info_sottotitolo)));

        adapterAbout = new Adapter.About(this, R.layout.row_about, elenco);
        ListView lista = (ListView) findViewById(R.id.list_elenco);
        lista.setAdapter(adapterAbout);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (adapterAbout.getItem(position).getId()) {
                    case 1:
                        startActivity(new Intent(About.this, Statistiche.class));
                        break;
                    case 2:
                        mostraInformazioni();
                        break;
                }
            }
        });
    }

    private void mostraInformazioni() {
        String versione = "";
        try {
            versione = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            // the app always finds its own package
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.app_name) + " " + versione)
                .setPositiveButton(getString(R.string.txtOk), null)
                .show();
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
