/*
 * Shows Statistica items in a ListView, reusing each row's views through a holder kept in the
 * row's tag, and picks the row icon from the item's id. Items with ids 1 and 6 are shown but
 * cannot be selected.
 */
package Adapter;

import Bean.Statistica;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mv.insultator.R;

import java.util.List;

public class Statistiche extends ArrayAdapter<Statistica> {

    private int resource;
    private LayoutInflater inflater;

    public Statistiche (Context context, int resource, List<Statistica> objects) {
        super(context, resource, objects);
        this.resource = resource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View v = convertView;
        ViewHolder holder;
        Statistica s = getItem(position);

        // A row is inflated only when no recycled view is given; a recycled row brings back its
        // holder through its tag, so each field has to be set again on every call.
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.row_about, null);

            holder = new ViewHolder();
            holder.titolo = (TextView) v.findViewById(R.id.txt_titolo);
            holder.sottoTitolo = (TextView) v.findViewById(R.id.txt_sottoTitolo);
            holder.immagine = (ImageView) v.findViewById(R.id.imageImpostazione);

            v.setTag(holder);

        } else {
            holder = (ViewHolder)v.getTag();
        }

        // Ids 1 to 6 each map to an icon; any other id leaves 0, which hides the icon with
        // INVISIBLE so the row keeps its space for it.
        int id = 0;
        switch (s.getId()) {
            case 1:
                id =  R.drawable.ic_action_collection;
                break;
            case 2:
                id =  R.drawable.ic_action_sort_by_size;
                break;
            case 3:
                id =  R.drawable.ic_action_favorite;
                break;
            case 4:
                id =  R.drawable.ic_action_group;
                break;
            case 5:
                id =  R.drawable.ic_action_cancel;
                break;
            case 6:
                id =  R.drawable.ic_action_edit;
                break;
        }

        holder.titolo.setText(s.getTitolo());
        holder.sottoTitolo.setText(s.getSottoTitolo());




        if (id == 0) {
            holder.immagine.setVisibility(View.INVISIBLE);
        } else {
            holder.immagine.setVisibility(View.VISIBLE);
            holder.immagine.setImageResource(id);
        }
        return v;
    }

    @Override
    public boolean isEnabled(int position) {

        // Returning false for ids 1 and 6 makes those rows not clickable; every other id is
        // enabled.
        Statistica s = getItem(position);

        switch (s.getId()) {
            case 6:
            case 1:
                return false;
        }
        return true;
    }

    private static class ViewHolder  {
        TextView titolo;
        TextView sottoTitolo;
        ImageView immagine;
    }

}
