package com.mv.insultator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.TextView;

/**
 * Offers the four post-it colours and stores the choice as "color_postit" (1 to 4), the value that
 * Bean.ColorePostIt reads.
 */
public class CambioColorePostit {

    /**
     * lblPostit is not used: its one caller, Impostazioni, passes null, and the insult screen
     * reads the stored colour the next time it colours its label.
     */
    public void cambio(final Activity activity, TextView lblPostit) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.title_alert_colore_postit))
                .setItems(R.array.colori_postit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The list position is 0-based, the stored colour 1-based.
                        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("color_postit", which + 1).apply();
                    }
                })
                .show();
    }
}
