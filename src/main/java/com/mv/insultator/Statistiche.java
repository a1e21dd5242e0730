/*
 * Shows a screen listing statistics entries. Two rows show counts read from the database when the
 * list is built, three rows open other screens, and one row asks whether to wipe the statistics.
 * onCreate sets up the layout and calls creaListaStatistiche, which fills a list of Statistica
 * beans, hands the list to the adapter and wires row clicks to avviaStatisticaSelezionata. That
 * method chooses what to do from the numeric id of the tapped bean, so the ids given to the
 * Statistica constructors and the switch cases must stay in step.
 */
package com.mv.insultator;

import Bean.Statistica;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import db.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

public class Statistiche extends AppCompatActivity {
	
	
	ListView list_statistiche;
	private Adapter.Statistiche adapterStatistiche;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistiche);
		setTitle(getString(R.string.title_activity_statistiche));
		// The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, which
		// simply finishes this activity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		list_statistiche = (ListView) findViewById(R.id.list_statistiche);
		creaListaStatistiche();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    int id = item.getItemId();

	    switch(id)
	    {
			case android.R.id.home:
				finish();
				return true;

	    	default:
	    	return super.onOptionsItemSelected(item);
	    }
	}
	
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means this activity shows no options menu.
		return false;
	}
	
	private void creaListaStatistiche() {
		
		// Rows appear in insertion order, not id order (1, 6, 2, 3, 4, 5), so the custom-insult
		// count is the second row.
		List<Statistica> statistiche = new ArrayList<>();
		// This helper serves only the two count queries and is closed before the adapter is built,
		// so the counts are fixed text once the list exists.
		DataBaseHelper db=new DataBaseHelper(this); 
		
		
		// For the two count rows the third argument is the count as text, so 42 becomes "42". The
		// other rows take a fixed subtitle string instead.
		statistiche.add (new Statistica (1, getString(R.string.list_statistiche_InsultiPresenti_titolo), String.valueOf(db.getTotInsulti()))); //numero insulti presenti
		statistiche.add (new Statistica (6, getString(R.string.list_statistiche_InsultiPersonalizzatiPresenti_titolo), String.valueOf(db.getTotInsultiPersonalizzati()))); //numero insulti personalizzati presenti
		statistiche.add (new Statistica (2, getString(R.string.list_statistiche_InsultiUtilizzati_titolo), getString(R.string.list_statistiche_InsultiUtilizzati_sottotitolo))); //Elenco insulti più utilizzati
		statistiche.add (new Statistica (3, getString(R.string.list_statistiche_InsultiVotati_titolo), getString(R.string.list_statistiche_InsultiVotati_sottotitolo))); //elenco insulti più votati nell'app
		statistiche.add (new Statistica (4, getString(R.string.list_statistiche_ContattiInsultati_titolo), getString(R.string.list_statistiche_ContattiInsultati_sottotitolo))); //elenco contatti più insultati
		statistiche.add (new Statistica (5, getString(R.string.list_statistiche_elimina_titolo), getString(R.string.list_statistiche_elimina_sottotitolo))); //cancella statistiche
		db.close();
		
		// The rows reuse the row_impostazioni layout.
		adapterStatistiche = new Adapter.Statistiche(this, R.layout.row_impostazioni, statistiche);
		list_statistiche.setAdapter(adapterStatistiche);
	
		list_statistiche.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// position indexes the list built above, so position 0 gives the bean with id 1
				// and position 1 the bean with id 6.
				avviaStatisticaSelezionata(adapterStatistiche.getItem(position));
			}
		});
		
		
	}
	
	
	//Avvia l'activity della statistica selezionata oppure l'azzeramento delle statistiche
	private void avviaStatisticaSelezionata(Statistica statistica) {
		// This stays null for count-only rows (ids 1 and 6) and for unknown ids, so the check
		// below starts nothing for them.
		Intent i = null;
		
		switch (statistica.getId())
		{
		 case 1:
		 {
			 //insulti presenti nel database
			 break;
		 }
		 case 2:
		 {
			 i = new Intent (this, ElencoInsultiUtilizzati.class);
			 break;
		 }
		 case 3:
		 {
			 i = new Intent (this, ElencoInsultiVotati.class);
			 break;
		 }
		 case 4:
		 {
			 i = new Intent (this,ElencoContattiInsultati.class);
			 break;
		 }
		 case 5:
		 {
			 // Returns directly because the confirmation dialog takes care of this row, and no
			 // activity is launched.
			 avviaAzzeraStatistiche();
			 return;
		 }
		 case 6:
		 {
			 //solo numero, quindi non faccio nulla
			 break;
		 }
		 default:
		 break;
		}
		if (i != null) {
			startActivity(i);
		}
	}
	
	//chiede conferma e cancella le statistiche dal db
	private void avviaAzzeraStatistiche()
	{
		// With setCancelable(true), the back key or a tap outside dismisses the dialog without
		// deleting, the same as the cancel button.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		
		alertbox.setTitle(getString(R.string.title_alert_messaggio_elimina_statistiche));
		
		alertbox.setMessage(getString(R.string.alert_messaggio_elimina_statistiche));
		
		// set positive button: Yes message
      alertbox.setCancelable(true).setPositiveButton(getString(R.string.txtConferma),

				new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    		// A new helper is needed here because the one in creaListaStatistiche was
				    		// already closed.
				    		DataBaseHelper db=new DataBaseHelper(getBaseContext());
				    		// The deletion runs only when the positive button is pressed.
				    		db.delStatistiche();
				    		db.close();
				    		Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.feedback_elimina_statistiche), Toast.LENGTH_SHORT).show();
		      }
		      
		});
		
		alertbox.setNegativeButton(getString(R.string.txtAnnulla), new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface arg0, int arg1) {
		          // do nothing
		      }
		});
		
		alertbox.create().show();
		
		
	}
	
	
	
	/**
	 * Adds nothing beyond the superclass call.
	 */
	public void onDestroy() {
		super.onDestroy();
		
	}

}
