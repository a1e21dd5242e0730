/*
 * Lists insults in the row_insulto layout, showing each one's text in the language given by the
 * lingua value passed at construction and coloring it by its standard flag. A ViewHolder in the
 * row tag avoids repeated findViewById on recycled rows.
 */
package Adapter;

import Bean.Insulto;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.List;

public class Insulti extends ArrayAdapter<Insulto> { 
	
	private int resource;
	private LayoutInflater inflater;
	private int lingua = 0;
	private Context context;
	
	public Insulti(Context context, int resource, List<Insulto> objects, int lingua) {
		super(context, resource, objects);
		this.resource = resource;
        inflater = LayoutInflater.from(context);
        this.lingua = lingua;
        this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Insulto insulto = getItem(position); 		
		
		if(convertView==null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_insulto, null);
			holder = new ViewHolder();

			holder.insulto = (TextView) convertView.findViewById(R.id.txtInsultoList);
			
					
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}		
		
		// The same lingua value, fixed in the constructor, is used for every row.
		holder.insulto.setText(insulto.getInsultoLinguaCorrente(context, lingua));
		
		// A standard value of 0 gives red text and any other value gives black; both branches set
		// a color, so a recycled row never keeps the previous item's color.
		if(insulto.getStandard() == 0)
			holder.insulto.setTextColor(Color.RED);
		else
			holder.insulto.setTextColor(Color.BLACK);
		
		return convertView;
	}
	
	private static class ViewHolder {
		TextView insulto;
	}
}
