/*
 * Shows a settings list whose rows lead to language change, the insult list, the tutorial, a
 * post-it colour change or an account disconnect. creaListaImpostazioni opens a DataBaseHelper and
 * keeps it in the field db for the activity's life; the disconnect confirmation uses it later and
 * onDestroy closes it. Changing language stores the new id, updates the default Locale and the
 * resource configuration, then restarts the activity so its strings reload. The tutorial and
 * disconnect rows appear only when the language id is 1. Up and back both play the slide-down
 * transition that matches the slide-up played on opening.
 */
package com.mv.insultator;

import Bean.Impostazione;
import Bean.Lingua;
import Bean.OnlineUser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import db.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Impostazioni extends AppCompatActivity {

    ListView list_impostazioni;
    private Adapter.Impostazioni adapterImpostazioni;
    List<Impostazione> elencoImpostazioni;
    /**
     * Opened in creaListaImpostazioni and left open until onDestroy, because
     * avviaDisconnettiAccount writes through it later.
     */
    DataBaseHelper db;
    Lingua lingua;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impostazioni);

        setTitle(getString(R.string.title_activity_impostazioni));
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_out);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list_impostazioni = (ListView) findViewById(R.id.list_impostazioni);
        creaListaImpostazioni();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();

                // Called after finish so the exit uses the slide-down animation.
                overridePendingTransition(R.anim.trans_down_in, R.anim.trans_down_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_down_in, R.anim.trans_down_out);
    }

    private void creaListaImpostazioni() {

        elencoImpostazioni = new ArrayList<Impostazione>();

        db = new DataBaseHelper(this);
        lingua = db.getLingua();

        String l1 = "";
        String l2 = "";
        String l3 = "";
        String l4 = "";

        // Each step keeps the previous value unless its id matches, so l4 ends up with the label
        // of the current language. With id 4, l3 becomes tedesco and l4 copies it; with id 3, only
        // l4 is set. An id outside 1 to 4 leaves the subtitle empty.
        l1 = lingua.getId() == 1 ? getString(R.string.txtradio_italiano) : l1;
        l2 = lingua.getId() == 2 ? getString(R.string.txtradio_inglese) : l1;
        l3 = lingua.getId() == 4 ? getString(R.string.txtradio_tedesco) : l2;
        l4 = lingua.getId() == 3 ? getString(R.string.txtradio_francese) : l3;

        // mostro la lingua attuale
        elencoImpostazioni.add(new Impostazione(1,getString(R.string.list_impostazioni_lingua_titolo), l4));
        // The Impostazione ids 1 to 5 match the cases of the click switch below.
        elencoImpostazioni.add(new Impostazione(2,getString(R.string.list_impostazioni_insulti_titolo), getString(R.string.list_impostazioni_insulti_sottotitolo)));

        if(lingua.getId()==1) {
            elencoImpostazioni.add(new Impostazione(3,"Tutorial","Panoramica dell'app"));
        }
        elencoImpostazioni.add(new Impostazione(4,getString(R.string.list_impostazioni_CambiaColore_titolo),""));

        // Nel caso in cui l'utente sia online viene messa l'opzione per disconnettere l'account
        if(lingua.getId()==1) { // le funzioni sono disponibili solo per la lingua italiana
            // An online user with id 0 means no one is logged in, which is also what the
            // disconnect writes.
            if (db.getUserOnline().getId() != 0) {
                elencoImpostazioni.add(new Impostazione(5, "Disconnetti " + db.getUserOnline().getUserName(), ""));
            }
        }

        adapterImpostazioni = new Adapter.Impostazioni(this,R.layout.row_impostazioni, elencoImpostazioni);
        list_impostazioni.setAdapter(adapterImpostazioni);

        list_impostazioni.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The switch uses the row's id, not its position, because rows 3 and 5 are
                // optional and positions shift.
                Impostazione imp = adapterImpostazioni.getItem(position);

                switch (imp.getId()) {
                    case 1:
                        avviaCambioLingua();
                        break;
                    case 2:
                        avviaElencoInsulti();
                        break;
                    case 3:
                        Intent intent = new Intent(Impostazioni.this, Tutorial.class);
                        startActivity(intent);
                        break;
                    case 4:
                        avviaCambioColorePostIt();
                        break;
                    case 5:
                        avviaDisconnettiAccount(imp);
                        break;
                }
            }
        });
    }


    private void avviaCambioLingua() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_scelta_lingua);
        dialog.setTitle(R.string.title_alert_modificaLingua);


        final RadioButton radio_ita = (RadioButton) dialog.findViewById(R.id.radio_italiano);
        final RadioButton radio_uk = (RadioButton) dialog.findViewById(R.id.radio_inglese);
        final RadioButton radio_ted = (RadioButton) dialog.findViewById(R.id.radio_tedesco);
        final RadioButton radio_fra = (RadioButton) dialog.findViewById(R.id.radio_francese);

        // spunto la lingua impostata
        if(lingua.getId()==1)
        {
            // Pre-selects the radio button of the current language.
            radio_ita.setChecked(true);
        }
        if(lingua.getId()==2) {
            radio_uk.setChecked(true);
        }
        if(lingua.getId()==3) {
            radio_fra.setChecked(true);
        }
        if(lingua.getId()==4) {
            radio_ted.setChecked(true);
        }

        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);

        final Context context = this;
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts at 0 and takes the id of whichever radio button is checked.
                int idLingua = 0;

                if(radio_ita.isChecked()) {
                    idLingua = 1;
                }

                if(radio_uk.isChecked()) {
                    idLingua = 2;
                }

                if(radio_fra.isChecked()) {
                    idLingua = 3;
                }

                if(radio_ted.isChecked()) {
                    idLingua = 4;
                }


                // Choosing the current language only closes the dialog.
                if(idLingua!=lingua.getId()) {


                    // The Lingua description also serves as the language tag for the new Locale.
                    String linguaStringa = new Lingua(idLingua).getDescrizione();

                    DataBaseHelper db = new DataBaseHelper(context);
                    db.setLingua(idLingua);
                    db.close();


                    // change locale
                    Locale locale = new Locale(linguaStringa);
                    // The default Locale and the base context's resources are both changed, so the
                    // restarted activity loads the chosen language's strings.
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;
                    getBaseContext().getResources().updateConfiguration(config, null);

                    // Finishes this instance and starts a new one, so the list is rebuilt with the
                    // new language's labels.
                    Impostazioni.this.finish();
                    Intent intent = new Intent(context, Impostazioni.class);
                    Impostazioni.this.startActivity(intent);
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void avviaElencoInsulti() {
        startActivity(new Intent(this, ElencoInsulti.class));
    }

    private void avviaCambioColorePostIt() {
        CambioColorePostit cambioColorePostit = new CambioColorePostit();
        cambioColorePostit.cambio(this,null);
    }

    @Override
    public void onDestroy(){
        // Closes the helper opened in creaListaImpostazioni.
        db.close();
        super.onDestroy();
    }


    private void avviaDisconnettiAccount(final Impostazione impostazione) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("ATTENZIONE");
        alert.setMessage("Disconnettere account?");
        alert.setCancelable(true).setPositiveButton(getString(R.string.txtConferma), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // OnlineUser(0, "") stores id 0, the value creaListaImpostazioni reads as nobody
                // online.
                db.setUserOnline(new OnlineUser(0,""));

                // Removes the same Impostazione object the adapter returned, and
                // notifyDataSetChanged refreshes the list without rebuilding it.
                elencoImpostazioni.remove(impostazione);
                adapterImpostazioni.notifyDataSetChanged();

            }
        }).setNegativeButton(getString(R.string.txtAnnulla), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

}
