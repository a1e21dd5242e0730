/*
 * Shows the rated insults grouped into four vote bands in an expandable list, and opens the chosen
 * insult in the Insulto activity. onCreate sets up the action bar and the list view, then
 * avviaElencoInsultiVotati reads the rated insults and the current language id from
 * DataBaseHelper. It sorts the insults into bands, fills each empty band with a placeholder row
 * and hands the groups to the InsultiVotati adapter. A child click goes through
 * avviaInsultoUtilizzato, which starts Insulto at once or, for insults flagged nominale, first
 * asks for a name in a dialog. The name and id travel as extras whose keys are prefixed with the
 * package name.
 */
package com.mv.insultator;

import Adapter.InsultiVotati;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import db.DataBaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElencoInsultiVotati extends AppCompatActivity {


    /**
     * Built in avviaElencoInsultiVotati; the child click listener reads rows back through it, so
     * it must be set before the listener can fire.
     */
    InsultiVotati listAdapter;
    ExpandableListView expListView;
    /**
     * Group titles in display order; each title also serves as the key into listDataChild.
     */
    List<String> listDataHeader;
    HashMap<String, List<Bean.Insulto>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elenco_insulti_votati);

        setTitle(getString(R.string.title_activity_elenco_insulti_votati));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expand_insulti_votati);

        avviaElencoInsultiVotati();


    }

    private void avviaElencoInsultiVotati() {
        // preparing list data
        listDataHeader = new ArrayList<String>();
        // Fresh collections on every call, so rebuilding the list never carries rows over from an
        // earlier load.
        listDataChild = new HashMap<String, List<Bean.Insulto>>();

        List<Bean.Insulto> ottimi = new ArrayList<Bean.Insulto>();
        List<Bean.Insulto> buoni = new ArrayList<Bean.Insulto>();
        List<Bean.Insulto> discreti = new ArrayList<Bean.Insulto>();
        List<Bean.Insulto> brutti = new ArrayList<Bean.Insulto>();

        DataBaseHelper db = new DataBaseHelper(this);

        List<Bean.Insulto> elencoInsulti = db.getInsultiVotati();
        int idLingua = db.getLingua().getId();
        // Both values are read before closing, because the helper is not used again in this
        // method.
        db.close();

        int x=0;

        // Bands by vote: 4 and above go to ottimi, [3,4) to buoni, [2,3) to discreti and [1,2) to
        // brutti. A vote of 3 lands only in buoni, and a vote below 1 matches no band and is not
        // shown.
        for(x=0;x<elencoInsulti.size();x++) {

            if(elencoInsulti.get(x).getVoto()>=4) {
                ottimi.add(elencoInsulti.get(x));
            }

            if(elencoInsulti.get(x).getVoto()>=3 && elencoInsulti.get(x).getVoto()<4) {
                buoni.add(elencoInsulti.get(x));
            }

            if(elencoInsulti.get(x).getVoto()>=2 && elencoInsulti.get(x).getVoto()<3) {
                discreti.add(elencoInsulti.get(x));
            }

            if(elencoInsulti.get(x).getVoto()>=1 && elencoInsulti.get(x).getVoto()<2) {
                brutti.add(elencoInsulti.get(x));
            }

        }

        // Set to 1 when a band gets a placeholder row, then subtracted from that band's size for
        // its header count. With no insult voted 4 or more, ottimi holds just the placeholder and
        // its header reads "(0)".
        int cntVuotoO = 0;
        int cntVuotoB = 0;
        int cntVuotoD = 0;
        int cntVuotoBru = 0;

        if(ottimi.size()<=0) {
            // The placeholder has id 0 and the "not present" text in all four language fields; id
            // 0 is what makes the click listener ignore it.
            ottimi.add(new Bean.Insulto(0,getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),0,0,0,0,0,0));
            cntVuotoO = 1;
        }

        if(buoni.size()<=0) {
            buoni.add(new Bean.Insulto(0,getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),0,0,0,0,0,0));
            cntVuotoB = 1;
        }

        if(discreti.size()<=0) {
            discreti.add(new Bean.Insulto(0,getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),0,0,0,0,0,0));
            cntVuotoD = 1;
        }

        if(brutti.size()<=0) {
            brutti.add(new Bean.Insulto(0,getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),getString(R.string.txtInsultiVotatiNonPresenti),0,0,0,0,0,0));
            cntVuotoBru = 1;
        }

        // Adding header data
        listDataHeader.add(getString(R.string.txtOttimo) + " (" + String.valueOf(ottimi.size() - cntVuotoO) + ")");
        listDataHeader.add(getString(R.string.txtBuono) + " (" + String.valueOf(buoni.size() - cntVuotoB) + ")");
        listDataHeader.add(getString(R.string.txtDiscreto) + " (" + String.valueOf(discreti.size() - cntVuotoD) + ")");
        listDataHeader.add(getString(R.string.txtBrutto) + " (" + String.valueOf(brutti.size() - cntVuotoBru) + ")");


        // The map is keyed by the exact header strings, counts included, so any change to header
        // text must be made before these puts.
        listDataChild.put(listDataHeader.get(0), ottimi); // Header, Child data
        listDataChild.put(listDataHeader.get(1), buoni); // Header, Child data
        listDataChild.put(listDataHeader.get(2), discreti); // Header, Child data
        listDataChild.put(listDataHeader.get(3), brutti); // Header, Child data

        // idLingua is passed along so the adapter knows the configured language.
        listAdapter = new InsultiVotati(this, listDataHeader, listDataChild,idLingua);
        expListView.setAdapter(listAdapter);


        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                final Bean.Insulto insulto = (Bean.Insulto) listAdapter.getChild(groupPosition, childPosition);

                // The placeholder row of an empty group has id 0 and opens nothing.
                if(insulto.getId()>0) {
                    avviaInsultoUtilizzato(insulto);
                }

                // Returning false leaves the click unconsumed, so the list still handles it
                // normally.
                return false;
            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up closes this activity and returns to whatever started it, instead of
                // navigating to a declared parent.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * nominale == 1 means a name must be entered first; otherwise Insulto is started with an empty
     * contact name.
     */
    private void avviaInsultoUtilizzato(Bean.Insulto singolo) {
        if(singolo.getNominale()==1) {
            avviaRichiestaNome(singolo);
        } else {
            Intent intent = new Intent(getApplicationContext(), Insulto.class);
            String app = getPackageName();

            // Insulto must read the extras with the same package-prefixed keys.
            intent.putExtra(app + "nomeContatto", "");
            intent.putExtra(app + "idInsulto", singolo.getId());
            startActivity(intent);
        }
    }

    private void avviaRichiestaNome(final Bean.Insulto insulto) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_richiesta_nome);
        dialog.setTitle(R.string.title_alert_nuovo_insulto);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);

        final EditText edit = (EditText) dialog.findViewById(R.id.edit_nomeInsulto);
        Button btnNuovoInsulto = (Button) dialog.findViewById(R.id.btn_nuovo_insulto);
        Button btnAnnulla = (Button) dialog.findViewById(R.id.btn_annulla);

        btnNuovoInsulto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A blank or whitespace-only name shows a toast and keeps the dialog open. A valid
                // name is trimmed before it is sent.
                if(edit.getText().toString().trim().length()<=0) {
                    Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.feedback_inserire_nome), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), Insulto.class);
                    String app = getPackageName();

                    intent.putExtra(app + "nomeContatto", edit.getText().toString().trim());
                    intent.putExtra(app + "idInsulto", insulto.getId());
                    startActivity(intent);
                    // Dismissed only after a valid name has started Insulto.
                    dialog.dismiss();
                }
            }
        });

        btnAnnulla.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
