/*
 * Fills rows of the row_impostazioni layout from a list of Impostazione items, setting title,
 * subtitle and an icon chosen by the item's id. A ViewHolder in each row's tag saves the view
 * lookups when a recycled row is passed back.
 */
package Adapter;

import Bean.Impostazione;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.List;

public class Impostazioni extends ArrayAdapter<Impostazione> {
	
	private int resource;
	private LayoutInflater inflater;

	public Impostazioni(Context context, int resource, List<Impostazione> objects) {
		super(context, resource, objects);		
		this.resource = resource;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		int icona = 0;
		Impostazione impostazione = getItem(position);
		
		// convertView is null only when no row is available for reuse; then the layout is inflated
		// and its views are cached in a new holder.
		if(convertView==null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_impostazioni, null);
			holder = new ViewHolder();

			holder.titolo = (TextView) convertView.findViewById(R.id.txt_titolo);
			holder.sottoTitolo = (TextView) convertView.findViewById(R.id.txt_sottoTitolo);
			holder.immagine = (ImageView) convertView.findViewById(R.id.imageImpostazione);
			
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Ids 1, 2, 3 and 5 map to icons; any other id, such as 4, leaves icona at 0, and that 0
		// is what gets passed to setImageResource.
		switch (impostazione.getId()) {
			case 1: icona = android.R.drawable.ic_menu_set_as; break;
			case 2: icona = android.R.drawable.ic_menu_edit; break;
			case 3: icona = android.R.drawable.ic_menu_info_details; break;
			case 5: icona = R.drawable.ic_action_person; break;
		}

		holder.titolo.setText(impostazione.getTitolo());
		holder.sottoTitolo.setText(impostazione.getSottoTitolo());
		
		holder.immagine.setImageResource(icona);
		
		
		return convertView;
	}
	
	private static class ViewHolder {
		TextView titolo;
		TextView sottoTitolo;
		ImageView immagine;		
	}
}
