/*
 * Holds an online user's id and name, and checks for a login, with id 0 meaning nobody is logged
 * in. userLogged returns true at once for a non-zero id. Otherwise it shows a cancellable alert
 * and returns false, and the alert's button opens the OnLineLogin screen.
 */
package Bean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.mv.insultator.OnLineLogin;

public class OnlineUser {
    int id;
    String userName;

    public OnlineUser(int id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Returns false as soon as the dialog is shown, without waiting for the user's choice. Callers
     * should abandon the current action, since logging in happens in a separate activity.
     */
    public boolean userLogged(final Activity activity)
    {

        if (this.id==0)
        {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("Per poter utilizzare la funzione  \u00e8 necessario effettuare il Login. Clicca il pulsante sottostante per procedere.")
                    .setTitle("Attenzione!")
                    .setCancelable(true)
                    .setPositiveButton("Effettua Login",
                            new DialogInterface.OnClickListener() {
                                // The id parameter here is the dialog button id, which shadows the
                                // field; the listener does not use it.
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent intent = new Intent(activity.getBaseContext(), OnLineLogin.class);
                                    // The extra's key is the package name followed by "activity",
                                    // and its value is VOTEINSULT; the started screen can read it
                                    // under that key.
                                    intent.putExtra(activity.getPackageName()+"activity", "VOTEINSULT");
                                    activity.startActivity(intent);

                                }
                            });


            alertDialogBuilder.show();
            return false;
        }
        else return true;

    }
}
