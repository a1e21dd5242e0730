/*
 * Feeds an expandable list where each group is a header string and its children are the Insulto
 * items stored under that header in the map. Group and child views are inflated on first use and
 * reused afterwards. Headers are styled bold and get an icon and color by matching their text
 * against four localized labels. Children show the insult text in the language fixed at
 * construction, and a child whose text equals the "none voted" placeholder cannot be selected.
 */
package Adapter;

import Bean.Insulto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.HashMap;
import java.util.List;

public class InsultiVotati extends BaseExpandableListAdapter {

	private Context _context;
	private int lingua;
	private List<String> _listDataHeader; 
	/**
	 * Keyed by the exact header strings in _listDataHeader; every header needs an entry here, or
	 * getChild and getChildrenCount throw a NullPointerException when they call get on null.
	 */
	private HashMap<String, List<Insulto>> _listDataChild;

	public InsultiVotati(Context context, List<String> listDataHeader, HashMap<String, List<Insulto>> listChildData, int lingua) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this.lingua = lingua;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// Two lookups: first the header at groupPosition, then the child at childPosititon in that
		// header's list.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, consistent with hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		
		Insulto insulto = (Insulto) getChild(groupPosition, childPosition);
		String childText = insulto.getInsultoLinguaCorrente(_context, lingua);
		
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.row_expand_insulto_votato, null);
		}

		TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
		txtListChild.setText(childText);
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.row_expand_gruppo, null);
		}

		TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle);
		
		ImageView img = (ImageView) convertView.findViewById(R.id.imageGroup);
		int imgRes = 0;
		
		// The four checks are independent ifs, so a header containing more than one label takes
		// the icon and color of the last match; a header with no match keeps imgRes at 0.
		if(headerTitle.contains(_context.getString(R.string.txtOttimo))) {
			imgRes = R.drawable.ic_ottimo;
			
			// The Ottimo and Buono headers both use this same green.
			int green = Color.rgb(98, 190, 59);	
			lblListHeader.setTextColor(green);
		}
		if(headerTitle.contains(_context.getString(R.string.txtBuono))) {
			imgRes = R.drawable.ic_medio;
			
			int green = Color.rgb(98, 190, 59);	
			lblListHeader.setTextColor(green);
		}	
		if(headerTitle.contains(_context.getString(R.string.txtDiscreto))) {
			imgRes = R.drawable.ic_discreto;
			lblListHeader.setTextColor(Color.RED);	// red
		}
		if(headerTitle.contains(_context.getString(R.string.txtBrutto))) {
			imgRes = R.drawable.ic_brutto;
			lblListHeader.setTextColor(Color.RED);	// red
		}
		
		img.setImageResource(imgRes);
		
		return convertView;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		
		Insulto insulto = (Insulto) getChild(groupPosition, childPosition);
		// Selectability is decided by the displayed text, so it depends on the same lingua value
		// as getChildView.
		String childText = insulto.getInsultoLinguaCorrente(_context, lingua);
		
		// il segnaposto "nessun insulto votato" non è selezionabile
		return (childText.compareTo(_context.getString(R.string.txtInsultiVotatiNonPresenti)) != 0);  
	}
}
