/*
 * Reads the saved post-it colour choice once, from the default shared preferences, and applies the
 * matching background drawable and text colour to a TextView.
 */
package Bean;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.mv.insultator.R;

public class ColorePostIt
{
    int color_postit=0;

    public ColorePostIt(Context ctx)
    {
        // The value is read only here, so a preference changed later reaches a label only through
        // a new instance; a missing "color_postit" key gives style 1.
        color_postit= PreferenceManager.getDefaultSharedPreferences(ctx).getInt("color_postit", 1);
    }
    /**
     * Values outside 1 to 4 leave the label untouched. Style 2 is the only one with blue text
     * (#0033CC); the other three use red text.
     */
    public void setBackgroundPostIt(TextView lbl)
    {
        if (color_postit==1) {
            lbl.setBackgroundResource(R.drawable.postit);
            lbl.setTextColor(Color.parseColor("#FF0000"));
        }

        if (color_postit==2) {
            lbl.setBackgroundResource(R.drawable.postit_arancio);
            lbl.setTextColor(Color.parseColor("#0033CC"));
        }

        if (color_postit==3) {
            lbl.setBackgroundResource(R.drawable.postit_blue);
            lbl.setTextColor(Color.parseColor("#FF0000"));
        }

        if (color_postit==4) {
            lbl.setBackgroundResource(R.drawable.postit_viola);
            lbl.setTextColor(Color.parseColor("#FF0000"));
        }

    }
}
