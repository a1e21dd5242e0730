/*
 * Displays a ranking of used insults in the row_insulto_utilizzato layout. Each row shows the
 * insult in the language fixed at construction, its rank followed by a degree sign, its use count
 * in parentheses and a medal image for the top three. Rows are recycled, with their views cached
 * in a ViewHolder stored as the tag.
 */
package Adapter;

import Bean.Insulto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.List;

public class InsultiUtilizzati extends ArrayAdapter<Insulto> { 
	
	private int resource;
	private LayoutInflater inflater;
	private int lingua = 0;
	private Context context;
	
	public InsultiUtilizzati(Context context, int resource, List<Insulto> objects, int lingua) {
		super(context, resource, objects);		
		this.resource = resource;
        inflater = LayoutInflater.from(context);
        this.lingua = lingua;
        this.context = context;        
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Insulto insulto = getItem(position); 		
		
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

		holder.insulto.setText(insulto.getInsultoLinguaCorrente(context, lingua));		
		// Rank 3 becomes "3°" here, and a use count of 12 becomes "(12)" on the next line.
		holder.dati.setText(String.valueOf(insulto.getRowNumber()+"°"));		
		holder.numUti.setText("("+String.valueOf(insulto.getNumUtilizzo()+")"));
		// Reset to visible because a reused row may still be hidden from an item ranked 4 or
		// lower.
		holder.imgMedaglia.setVisibility(View.VISIBLE);
		
		int icona = R.drawable.ic_oro;
		
		// Ranks 1, 2 and 3 select gold, silver and bronze; any other rank hides the image, which
		// still receives the gold drawable that icona started with.
		switch (insulto.getRowNumber()) {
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
