package Adapter;

import Bean.Citazione;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mv.insultator.R;

import db.DataBaseHelper;

import java.util.ArrayList;

/**
 * Grid adapter of quotes. Tapping the image plays the quote's audio, and tapping the option icon
 * opens a details dialog. Every third play shows an interstitial ad.
 */
public class Citazioni extends ArrayAdapter<Citazione> { 
	
	private int resource;
	private LayoutInflater inflater;
	private MediaPlayer mediaPlayer;
	private ActionBar actionBar;
	private Context context;
	private int clickmp3;
	private InterstitialAd interstitial;
	
	private Handler myHandler = new Handler(); 
	
	public Citazioni(Context context, int resource, ArrayList<Citazione> objects, ActionBar actionBar) {
		super(context, resource, objects);		
		this.resource = resource;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.actionBar = actionBar;
        this.clickmp3 = 0;
        
        // The first ad request starts here so an ad can be ready by the third play.
        caricaInterstitialAD();	
	}
	
	/**
	 * Each call replaces the interstitial with a new instance. When the user has bought ad
	 * removal, nothing is loaded, so isLoaded() stays false and no ad is shown.
	 */
	private void caricaInterstitialAD() {		
		
		DataBaseHelper db = new DataBaseHelper(context);
		
		// interstitial ad: creo l'oggetto
        interstitial = new InterstitialAd(context);
        
        // interstitial ad: controllo se l'utente ha acquistato la versione "Elimina Pubblicità"
        if(!db.getEliminaPubblicita()) {
        
			// interstitial ad: assegno il codice univoco
	        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
	              
	        AdRequest.Builder builder = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID");
	
	        // interstitial ad: avvio la richiesta
	        interstitial.loadAd(builder.build());
        }
        
        // The helper is only needed to read the ad-removal flag.
        db.close();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Citazione citazione = getItem(position); 		
		
		if(convertView==null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_grid_citazione, null);
			holder = new ViewHolder();

			holder.citazione = (TextView) convertView.findViewById(R.id.txtCitazione);
			holder.imageView = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.imageOption = (ImageView) convertView.findViewById(R.id.imageView2);
			
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}	
		
		holder.citazione.setText(citazione.getNome());
		
		// click specifico sull'immagine
		holder.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				avviaAudioInsulto(position);
			}
		});
		
		
		holder.imageOption.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				avviaInformazioniInsulto(position);					
			}
		});
		
		return convertView;
	}
	
	
	private void avviaAudioInsulto(int position) {
		
		// controllo se l'audio sta già girando
		try {
			if(mediaPlayer.isPlaying()) {
				return;
			}
		} catch(Exception ex) {
			// eccezione catturata perché l'oggetto MediaPlayer non è stato ancora creato
		}
		
		// recupero l'insulto e apro l'audio
		Citazione citazione = getItem(position);
		// getMp3() must hold the name of a raw resource without its extension; getIdentifier
		// returns 0 when no resource has that name.
		int idAudio = context.getResources().getIdentifier(citazione.getMp3(), "raw", context.getPackageName());
		
		// A new player is created for each play, after the finished one is released; the earlier
		// check keeps plays from overlapping.
		if(mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(context, idAudio);	 
		mediaPlayer.start();
		
		// interstitial ad: conto il click dell'utente su "play"
		clickmp3++;
		
		// interstitial ad: la pubblicità si mostra ogni 3 click
		if(clickmp3 == 3) {
			
			// interstitial ad: se ho la pubbliità pronta, la mostro all'utente
			if(interstitial.isLoaded()) {
				interstitial.show();
				// Example: plays 1, 2 and 3 with the ad ready show the ad and restart the count at
				// 0.
				clickmp3 = 0;
			
			// interstitial ad: altrimenti resetto al massimo il mio click a 2 in attesa di poter mostrare la pubblicità
			} else {
				clickmp3 = 2;
			}
			
			// interstitial ad: faccio intanto la nuova richiesta
			caricaInterstitialAD();
		}
	}
	
	private void avviaOpzioniInsulto(int position) {
		
		String[] opzioni = new String[] {"Informazioni", "Setta come suoneria"};
		
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, opzioni);
		
		final Dialog dialog = new Dialog(context);		
		dialog.setContentView(R.layout.dialog_opzioni_citazione);
		dialog.setTitle(R.string.title_alert_dettaglio_insulto);	
		
		ListView listView = (ListView)dialog.findViewById(R.id.listView1);			
		listView.setAdapter(arrayAdapter);			
				
		dialog.show();
	}
	
	/**
	 * Shows the description, author and full name of the quote at this position in an untitled
	 * dialog.
	 */
	private void avviaInformazioniInsulto(int position) {
		
		Citazione citazione = getItem(position);
		
		final Dialog dialog = new Dialog(context);
	
		// requestWindowFeature has to come before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_info_citazione);		
		
		TextView txtDescr = (TextView) dialog.findViewById(R.id.textView1);
		TextView txtAutore = (TextView) dialog.findViewById(R.id.textView6);
		TextView txtNomeCompleto = (TextView) dialog.findViewById(R.id.textView7);
		
		txtDescr.setText(citazione.getDescrizione());
		txtAutore.setText(citazione.getAutore());
		txtNomeCompleto.setText(citazione.getNomeCompleto());
		
		dialog.show();
	}	
	
	
	private static class ViewHolder {
		TextView citazione;
		ImageView imageView;
		ImageView imageOption;
	}
}
