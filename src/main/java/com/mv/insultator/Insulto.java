package com.mv.insultator;

import Bean.ColorePostIt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import db.DataBaseHelper;

/**
 * The launcher: "Insulta" shows a random insult on the post-it, a named one when a friend's name
 * is given, a generic one otherwise. Each insult shown counts one use, and the rating bar stores
 * the user's vote.
 */
public class Insulto extends AppCompatActivity {

    EditText edit_nome;
    TextView txt_insulto;
    RatingBar rating_insulto;

    /**
     * The insult on screen, as read before its use was counted.
     */
    private Bean.Insulto insulto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulto);

        edit_nome = (EditText) findViewById(R.id.edit_nome);
        txt_insulto = (TextView) findViewById(R.id.txt_insulto);
        rating_insulto = (RatingBar) findViewById(R.id.rating_insulto);

        Button btn_insulta = (Button) findViewById(R.id.btn_insulta);
        btn_insulta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mostraInsulto(0);
            }
        });

        rating_insulto.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The count passed is the one read, so a vote leaves it at one more than read.
                if (insulto != null) {
                    DataBaseHelper db = new DataBaseHelper(Insulto.this);
                    db.setStatisticheInsulto(insulto.getId(), rating, insulto.getNumUtilizzo());
                    db.close();
                }
            }
        });

        // Widget puts idInsulto as an int; getLongExtra then answers the default 0.
        String app = getPackageName();
        String nomeContatto = getIntent().getStringExtra(app + "nomeContatto");
        long idInsulto = getIntent().getLongExtra(app + "idInsulto", 0);

        if (nomeContatto != null) {
            edit_nome.setText(nomeContatto);
        }
        if (idInsulto > 0) {
            mostraInsulto(idInsulto);
        }
    }

    /**
     * idInsulto above 0 shows that insult; 0 draws one from the named pool when a name is given,
     * from the generic one otherwise.
     */
    private void mostraInsulto(long idInsulto) {
        String nome = edit_nome.getText().toString().trim();

        DataBaseHelper db = new DataBaseHelper(this);
        Bean.Insulto estratto = db.getInsultoRandom(nome.length() > 0, idInsulto);
        if (estratto == null) {
            db.close();
            return;
        }
        // getInsultoRandom does not read nominale, which decides the name placeholder.
        Bean.Insulto letto = db.getSingoloInsulto(estratto.getId());
        String testo = letto.getInsultoLinguaCorrente(this, db.getLingua().getId());

        db.setStatisticheInsulto(letto.getId(), letto.getVoto(), letto.getNumUtilizzo());
        if (nome.length() > 0) {
            testo = testo.replace("<" + getString(R.string.txt_nome) + ">", nome);
            db.setContattoInsultato(nome);
        }
        db.close();

        // Cleared first, so that showing the stored vote does not vote for the previous insult.
        insulto = null;
        rating_insulto.setRating(letto.getVoto());
        insulto = letto;

        new ColorePostIt(this).setBackgroundPostIt(txt_insulto);
        txt_insulto.setText(testo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_insulto, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_impostazioni:
                startActivity(new Intent(this, Impostazioni.class));
                return true;
            case R.id.action_online:
                startActivity(new Intent(this, ElencoInsultiOnline.class));
                return true;
            case R.id.action_citazioni:
                startActivity(new Intent(this, Citazioni.class));
                return true;
            case R.id.action_about:
                startActivity(new Intent(this, About.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
