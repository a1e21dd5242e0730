/*
 * Binds a list of Bean.About items to rows of the row_about layout, showing each item's title,
 * subtitle and an icon picked from its id. getView reuses recycled rows through a ViewHolder
 * stored in the row's tag, so the view lookups run only when a row is first inflated.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.List;

public class About extends ArrayAdapter<Bean.About> {
	
	private int resource;
	private LayoutInflater inflater;

	public About(Context context, int resource, List<Bean.About> objects) {
		super(context, resource, objects);		
		this.resource = resource;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		int icona = 0;
		Bean.About about = getItem(position);
		
		if(convertView==null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_about, null);
			holder = new ViewHolder();

			holder.titolo = (TextView) convertView.findViewById(R.id.txt_titolo);
			holder.sottoTitolo = (TextView) convertView.findViewById(R.id.txt_sottoTitolo);
			holder.immagine = (ImageView) convertView.findViewById(R.id.imageImpostazione);			
			
			// The holder kept in the tag lets the else branch skip findViewById when a recycled
			// row is passed back.
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Ids 1 and 2 get an icon; any other id leaves icona at 0, which hides the image below.
		switch (about.getId()) {
			case 1: icona = R.drawable.ic_statistiche; break;
			case 2: icona = android.R.drawable.ic_menu_info_details; break;
		}

		holder.titolo.setText(about.getTitolo());
		holder.sottoTitolo.setText(about.getSottoTitolo());
		

		// Visibility is reset first because a recycled row may have been hidden for an earlier
		// item without an icon.
		holder.immagine.setVisibility(View.VISIBLE);
		
		if(icona == 0)
			holder.immagine.setVisibility(View.INVISIBLE);
		else
			holder.immagine.setImageResource(icona);
		
		return convertView;
	}

	
	private static class ViewHolder {
		TextView titolo;
		TextView sottoTitolo;
		ImageView immagine;
	}
}
