/*
 * Creates or edits an insult in four language fields and reports the outcome to the calling
 * activity. onCreate reads the configured language and the insult id extra. An id above 0 switches
 * to edit mode and loads the fields; otherwise the delete button is hidden. Saving requires at
 * least one non-blank field, writes through DataBaseHelper.setInsulto and returns "INS" or "UP"
 * with the saved id, while a confirmed delete returns "DEL". The translate buttons open a Google
 * Translate page from the configured language's field to the button's language, and the button for
 * the configured language itself is hidden.
 */
package com.mv.insultator;

import Bean.Lingua;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import db.DataBaseHelper;

public class GestioneInsulto extends AppCompatActivity {


    Button btn_salva;
    Button btn_elimina;

    ImageButton Img_btn_convIta;
    ImageButton Img_btn_convIng;
    ImageButton Img_btn_convFra;
    ImageButton Img_btn_convTed;

    /**
     * Fixed once in onCreate from idInsulto and read by avviaSalvataggio to choose the action
     * string.
     */
    private int modalita = 0; // 0=insName 1=upName
    /**
     * 0 or less means a new insult; a positive value is the row being edited or deleted.
     */
    private long idInsulto;

    CheckBox check_nominale;

    EditText edit_italiano;
    EditText edit_inglese;
    EditText edit_francese;
    EditText edit_tedesco;

    Lingua linguaImpostata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestione_insulto);

        setTitle(getString(R.string.title_activity_gestione_insulto));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        DataBaseHelper db = new DataBaseHelper(this);
        linguaImpostata = db.getLingua();
        db.close();


        edit_italiano = (EditText) findViewById(R.id.edit_italiano);
        edit_inglese = (EditText) findViewById(R.id.edit_inglese);
        edit_francese = (EditText) findViewById(R.id.edit_francese);
        edit_tedesco = (EditText) findViewById(R.id.edit_tedesco);
        check_nominale = (CheckBox) findViewById(R.id.check_nominale);


        // recupero i parametri passati
        Bundle extras = getIntent().getExtras();
        // Bundle.getLong returns 0 when the key is absent, which leads to new-insult mode.
        idInsulto = extras.getLong(getPackageName() + "IdInsulto");


        btn_elimina = (Button) findViewById(R.id.btn_elimina);

        // modalità di utilizzo: modifica/nuovo
        modalita = 0;
        // The database is reopened only in edit mode, to load the single row into the fields.
        if(idInsulto>0) {
            modalita = 1;
            // modifica: recupero il singolo insulto e lo scrivo nei campi

            db = new DataBaseHelper(this);
            Bean.Insulto singolo = db.getSingoloInsulto(idInsulto);
            db.close();

            edit_italiano.setText(singolo.getItaliano());
            edit_inglese.setText(singolo.getInglese());
            edit_francese.setText(singolo.getFrancese());
            edit_tedesco.setText(singolo.getTedesco());

            // The checkbox is only ever set to checked here, so a new insult starts with the
            // layout's default state.
            if(singolo.getNominale()==1) {
                check_nominale.setChecked(true);
            }

        } else {
            // INVISIBLE hides the button but keeps its space in the layout.
            btn_elimina.setVisibility(View.INVISIBLE);
        }



        btn_salva = (Button) findViewById(R.id.btn_salva);
        btn_salva.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                avviaSalvataggio();
            }
        });


        btn_elimina.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confermaEliminazione();
            }
        });

        Img_btn_convIta = (ImageButton)findViewById(R.id.Img_btn_convIta);
        Img_btn_convIta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Arguments 1 to 4 are the same language ids used by the switches: 1 italiano, 2
                // inglese, 3 francese, 4 tedesco.
                avviaConversione(1);
            }
        });

        Img_btn_convIng = (ImageButton)findViewById(R.id.Img_btn_convIng);
        Img_btn_convIng.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                avviaConversione(2);
            }
        });

        Img_btn_convFra = (ImageButton)findViewById(R.id.Img_btn_convFra);
        Img_btn_convFra.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                avviaConversione(3);
            }
        });

        Img_btn_convTed = (ImageButton)findViewById(R.id.Img_btn_convTed);
        Img_btn_convTed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                avviaConversione(4);
            }
        });


        // nasconde l'icona del traduttore sulla lingua di default
        switch (linguaImpostata.getId()) {
            // The configured language is the translation source, so its own button would translate
            // a text into the same language.
            case 1:
                Img_btn_convIta.setVisibility(View.INVISIBLE);
                break;
            case 2:
                Img_btn_convIng.setVisibility(View.INVISIBLE);
                break;
            case 3:
                Img_btn_convFra.setVisibility(View.INVISIBLE);
                break;
            case 4:
                Img_btn_convTed.setVisibility(View.INVISIBLE);
                break;
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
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

    /**
     * Input counts as empty only if it is blank after trimming, but the fields are saved as typed,
     * untrimmed.
     */
    private void avviaSalvataggio() {
        // almeno una lingua deve essere compilata
        if (edit_italiano.getText().toString().trim().length()==0 && edit_inglese.getText().toString().trim().length()==0 && edit_francese.getText().toString().trim().length()==0 && edit_tedesco.getText().toString().trim().length()==0) {
            Toast.makeText(this, R.string.txtErrore_AlmenoUnaLingua, Toast.LENGTH_SHORT).show();
            return;
        }

        DataBaseHelper db = new DataBaseHelper(this);

        int nominale = 0;
        if(check_nominale.isChecked()) {
            nominale = 1;
        }

        // Passes the idInsulto from the extras, nominale from the checkbox and the database
        // version from getVersionDB, which is called before close. The id that setInsulto returns
        // is what goes back to the caller.
        long idSalvato = db.setInsulto(new Bean.Insulto(idInsulto,edit_italiano.getText().toString(),edit_inglese.getText().toString(),edit_francese.getText().toString(),edit_tedesco.getText().toString(),0,0,0,nominale,0,db.getVersionDB()));

        db.close();

        // mando il segnale per aggiornare/inserire la riga //
        String azione = "";
        // An unexpected modalita leaves the action string empty.
        switch (modalita) {
            case 0:
                // nuovo
                azione = "INS";
                break;
            case 1:
                // modifica
                azione = "UP";
                break;
        }

        terminaActivity(azione, idSalvato);
    }

    public void confermaEliminazione() {
        // Setting Dialog Title
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.title_alert_messaggio_eliminazione));
        alert.setMessage(getString(R.string.alert_messaggio_eliminazione));
        alert.setCancelable(true).setPositiveButton(getString(R.string.txtConferma), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // A new helper is opened for the delete because the one from onCreate has been
                // closed.
                DataBaseHelper db = new DataBaseHelper(getBaseContext());

                db.delInsulto(idInsulto);

                db.close();

                // Returns the id this screen was opened with, since delete creates no new id.
                terminaActivity("DEL", idInsulto);
            }
        }).setNegativeButton(getString(R.string.txtAnnulla), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * The result code is 789 rather than RESULT_OK, so the caller must test for this value. The id
     * is sent as a String under a package-prefixed key.
     */
    private void terminaActivity(String azione, long idSalvato) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(getPackageName() + "modalita", azione);
        returnIntent.putExtra(getPackageName() + "id", String.valueOf(idSalvato));
        setResult(789, returnIntent);
        finish();
    }

    private void avviaConversione(int linguaDestinazione) {

        // The Lingua descriptions go straight into the sl and tl parameters of the URL.
        String inputLanguage = linguaImpostata.getDescrizione();
        String outputLanguage = new Lingua(linguaDestinazione).getDescrizione();

        String text = "";
        // The source text always comes from the configured language's field, whatever button was
        // pressed. With language 1 and button 2, edit_italiano is translated to Lingua(2).
        switch (linguaImpostata.getId()) {
            case 1:
                text = edit_italiano.getText().toString().trim();
                break;
            case 2:
                text = edit_inglese.getText().toString().trim();
                break;
            case 3:
                text = edit_francese.getText().toString().trim();
                break;
            case 4:
                text = edit_tedesco.getText().toString().trim();
                break;
        }

        // controllo che ci sia il testo
        if(text.length()<=0) {
            // Also reached when the configured id is outside 1 to 4, because the text then stays
            // empty.
            Toast.makeText(this, R.string.txtIndicareInsulto, Toast.LENGTH_SHORT).show();
            return;
        }

        // Uri.encode escapes the text, so spaces and characters such as & do not break the query
        // string.
        String url = "http://translate.google.com/m?hl=en&sl="+inputLanguage+"&tl="+outputLanguage+"&ie=UTF-8&prev=_m&q="+Uri.encode(text);

        // ACTION_VIEW hands the URL to whatever app on the device handles web links.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

}
