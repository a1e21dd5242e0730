/*
 * Shows a ranking of contacts in the row_insulto_utilizzato layout. Each row gives the contact's
 * name, its rank with a degree sign and its insult count in parentheses, plus a medal for the
 * first three ranks. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package Adapter;

import Bean.Contatto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.List;

public class ContattiInsultati extends ArrayAdapter<Contatto> { 
	
	private int resource;
	private LayoutInflater inflater;
	private Context context;
	
	public ContattiInsultati(Context context, int resource, List<Contatto> objects) {
		super(context, resource, objects);		
		this.resource = resource;
        inflater = LayoutInflater.from(context);
        this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Contatto contatto = getItem(position); 		
		
		if(convertView==null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_insulto_utilizzato, null);
			holder = new ViewHolder();

			holder.insulto = (TextView) convertView.findViewById(R.id.txtInsultoList);			
			holder.dati = (TextView) convertView.findViewById(R.id.txtInsultoNumList);
			holder.numUti = (TextView) convertView.findViewById(R.id.txtInsultoNumListUti);
			holder.imgMedaglia = (ImageView) convertView.findViewById(R.id.img_medaglia);
															
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}	

		holder.insulto.setText(contatto.getNome()); // TODO: gestione contatti con lo stesso nome!!!!!!!!!!!
		// Rank 2 is shown as "2°"; the concatenation happens before String.valueOf, so that call
		// only receives a String.
		holder.dati.setText(String.valueOf(contatto.getRowNumber()+"°"));		
		// A count of 5 is shown as "(5)".
		holder.numUti.setText("("+String.valueOf(contatto.getNumInsulti()+")"));		
		// Made visible first, since a recycled row may have been hidden by the default case for a
		// lower rank.
		holder.imgMedaglia.setVisibility(View.VISIBLE);
		
		int icona = R.drawable.ic_oro;
		
		// Ranks 1 to 3 pick gold, silver and bronze; for rank 4 or higher the image is hidden but
		// is still set to the gold drawable that icona started with.
		switch (contatto.getRowNumber()) {
			case 1: icona = R.drawable.ic_oro; break;
			case 2: icona = R.drawable.ic_argento; break;
			case 3: icona = R.drawable.ic_bronzo; break;
			default: holder.imgMedaglia.setVisibility(View.INVISIBLE); break;
		} 
		
		holder.imgMedaglia.setImageResource(icona);		
		
		return convertView;
	}
	
	private static class ViewHolder {
		TextView insulto;
		TextView dati;
		TextView numUti;
		ImageView imgMedaglia;
	}
}
