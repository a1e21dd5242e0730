/*
 * Shows online OnlineInsulto entries in a RecyclerView, one card per entry, and lets the user act
 * on each through a popup menu: copy the text, download it into the local database, vote on it, or
 * open it in the Insulto activity. Each menu action reads the row's entry from mDataset, changes
 * it in place and redraws the card through impostaDati. Server calls go through the inner
 * Connection task, which takes its request type and data from adapter fields that the action sets
 * just before creating it. Row taps go to one static listener shared by every instance of the
 * adapter.
 */
package Adapter;

import Bean.OnlineInsulto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mv.insultator.Insulto;
import com.mv.insultator.R;

import db.DataBaseHelper;
import db.PhpFunctions;

import java.util.ArrayList;

/**
 * The list given to the constructor is kept by reference, so addItem, deleteItem and the in-place
 * updates also change the caller's list.
 */
public class OnlineFrasi extends RecyclerView.Adapter<OnlineFrasi.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    private ArrayList<OnlineInsulto> mDataset;
    /**
     * Static, so the listener set last through any OnlineFrasi instance receives the row taps of
     * all of them; it has to be set before a row is tapped, since DataObjectHolder.onClick calls
     * it directly.
     */
    private static MyClickListener myClickListener;
    private Activity mActivity;
    /**
     * Selects what Connection sends: 1 updates the download counter, 2 sends the vote. It must be
     * set before each execute().
     */
    private int tipo_connection;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        OnlineFrasi.myClickListener = myClickListener;
    }

    /**
     * Looks up the card's views once at creation, so binding only sets text and images; the whole
     * card is the target for row taps.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView insulto;
        ImageView btn_option;
        TextView altriDati1;
        TextView altriDati2;
        TextView altriDati3;
        ImageView img_presente;

        public DataObjectHolder(View itemView) {
            super(itemView);
            insulto = (TextView) itemView.findViewById(R.id.textView);
            altriDati1 = (TextView) itemView.findViewById(R.id.textView8);
            altriDati2 = (TextView) itemView.findViewById(R.id.textView13);
            altriDati3 = (TextView) itemView.findViewById(R.id.textView14);
            btn_option = (ImageView) itemView.findViewById(R.id.btn_opzioni);
            img_presente = (ImageView) itemView.findViewById(R.id.img_presente);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's place at the moment of the tap, which can differ
            // from the position it was bound at.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }
    public OnlineFrasi(ArrayList<OnlineInsulto> myDataset, Activity activity) {
        mDataset = myDataset;
        mActivity = activity;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_onlineinsulti, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        holder.insulto.setText(mDataset.get(position).getInsultoIta());
        impostaDati(holder, position);

        holder.btn_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position, as rows move when items are added or removed.
                showPopupMenu(holder.btn_option, holder.getAdapterPosition(), holder);
            }
        });
    }

    /**
     * The phrase is read from the card's text view, not from mDataset; every action except copy
     * also gets the position and holder so it can change the entry and redraw the card.
     */
    private void showPopupMenu(final View v, final int position, final DataObjectHolder holder) {
        final String frase = holder.insulto.getText().toString();
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.opzioni_online_insulti, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.OnlineCopiaNegliAppunti:
                        copiaNegliAppunti(frase,v);
                        return true;
                    case R.id.OnlineDownload:
                        DownloadFrase(frase,v, position, holder);
                        return true;
                    case R.id.OnlineVota:
                        lanciaRichiestaVoto(frase, v, position, holder);
                        return true;
                    case R.id.OnlineInsulta:
                        lanciaInsulto(frase,v, position, holder);
                        return true;
                    default:
                        // Menu items not listed are reported as not handled, so the menu passes
                        // them on.
                        return false;
                }
            }
        });
        popup.show();

    }

    /**
     * Fills the three detail lines and the presence icon from the entry at position. The average
     * is shown only when at least one vote exists, otherwise N.D. is shown. The icon is first set
     * to the present one and then replaced when the entry is not stored locally, so a recycled
     * card never keeps the icon of the entry it showed before.
     */
    public void impostaDati (DataObjectHolder holder, final int position) {
        String altriDati1 = "Numero Download : " + String.valueOf(mDataset.get(position).getNumeroUtilizzi());
        String altriDati2 = "Creato il " + mDataset.get(position).getData() + " da '" + mDataset.get(position).getUser() + "'";
        String altriDati3 = "";
        if (mDataset.get(position).getTotVoti() > 0){
            altriDati3 = String.valueOf(mDataset.get(position).getMediaVoto());
        } else {
            altriDati3 = "N.D.";
        }
        holder.altriDati1.setText(altriDati1);
        holder.altriDati2.setText(altriDati2);
        holder.altriDati3.setText(altriDati3);

        holder.img_presente.setImageResource(R.drawable.ic_presente);

        if (mDataset.get(position).getPresente() == false) {
            holder.img_presente.setImageResource(R.drawable.ic_nonpresente);
        }
    }

    /**
     * Opens the Insulto activity for this entry, first downloading it when it is not stored
     * locally so there is a local id to pass. The extra keys are prefixed with the package name,
     * and the contact name is sent empty. When the download is skipped because the phrase text is
     * empty, the id passed is 0.
     */
    private void lanciaInsulto(String insulto, View v, final int position, final DataObjectHolder holder ){
        long idInsulto = 0;
        if (!mDataset.get(position).getPresente()) {
            idInsulto = DownloadFrase(insulto, v, position, holder);
        } else {
            idInsulto = mDataset.get(position).getIdDatabaseInsulto();
        }

        Intent intent = new Intent(mActivity, Insulto.class);
        String packageApp = mActivity.getPackageName();
        intent.putExtra(packageApp + "nomeContatto", "");
        intent.putExtra(packageApp + "idInsulto", idInsulto);
        mActivity.startActivity(intent);

    }

    /**
     * These fields are shared with Connection. It copies them when created, so they must be
     * assigned before new Connection().
     */
    private int idUser = 0;
    private OnlineInsulto insultoOnline = null;
    private float votoUser = 0;
    private String commentoUser = "";
    /**
     * Opens the vote dialog only for a logged-in user; otherwise nothing is shown. The rating
     * starts at 5 stars, or at the earlier vote and comment when getVotoUser is not negative,
     * which is how an earlier vote is told apart from none.
     */
    private void lanciaRichiestaVoto (final String insulto, View v, final int position, final DataObjectHolder holder) {
        DataBaseHelper db = new DataBaseHelper(mActivity);

        insultoOnline = mDataset.get(position);
        idUser = db.getUserOnline().getId();

        if (db.getUserOnline().userLogged(mActivity)) {
            final Dialog dialog = new Dialog(mActivity);
            dialog.setContentView(R.layout.dialog_online_voto_insulto);
            dialog.setTitle("Vota insulto");
            final RatingBar rating_voto = (RatingBar) dialog.findViewById(R.id.ratingBar);
            rating_voto.setRating(5);
            Button btnVota = (Button) dialog.findViewById(R.id.btn_vota);
            Button btnAnnulla = (Button) dialog.findViewById(R.id.btn_annulla);
            TextView testo = (TextView) dialog.findViewById(R.id.textView19);
            final EditText editCommento = (EditText) dialog.findViewById(R.id.editCommento);

            editCommento.setText("");

            if (insultoOnline.getVotoUser() >= 0) {
                testo.setText("Insulto votato. Puoi modificare il voto.");
                rating_voto.setRating((float) insultoOnline.getVotoUser());
                editCommento.setText("");
                editCommento.setText(insultoOnline.getCommentoUser());
            } else {
                testo.setText("Non hai ancora votato l'insulto.");
            }

            btnVota.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The vote, comment and tipo_connection are set before new Connection()
                    // because the task copies them when it is created.
                    votoUser = rating_voto.getRating();
                    commentoUser = editCommento.getText().toString();
                    tipo_connection = 2;
                    new OnlineFrasi.Connection().execute();
                    // A changed vote takes the old value out of the sum without adding a vote,
                    // while a first vote raises the count by one. Example: sum 12 over 3 votes,
                    // old vote 2 changed to 5: the sum goes to 10, then 15, and the count stays 3.
                    if (insultoOnline.getVotoUser() >= 0) {
                        insultoOnline.setSumVoti(insultoOnline.getSumVoti() - insultoOnline.getVotoUser());
                    } else {
                        insultoOnline.setTotVoti(insultoOnline.getTotVoti() + 1);
                    }
                    insultoOnline.setSumVoti(insultoOnline.getSumVoti() + votoUser);
                    insultoOnline.setVotoUser(votoUser);
                    insultoOnline.setCommentoUser(commentoUser);
                    // Rounds the average to one decimal: a sum of 13 over 3 votes gives 4.333...,
                    // times 10 rounds to 43, and divided by 10 gives 4.3.
                    Double mediaArrotondata = ((double) Math.round((insultoOnline.getSumVoti()/insultoOnline.getTotVoti()) * 10)) / 10;
                    insultoOnline.setMediaVoto(mediaArrotondata);
                    mDataset.set(position, insultoOnline);
                    impostaDati(holder,position);
                    dialog.dismiss();
                }
            });

            btnAnnulla.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        // The helper is closed as soon as the dialog is set up; the button handlers use only the
        // captured views and fields, not the database.
        db.close();
    }

    /**
     * Saves the entry into the local database and returns its new local id, or 0 when it is
     * already present or the phrase is empty. After saving, it marks the entry present, stores the
     * id and redraws the card, so a second attempt shows the already-downloaded toast instead of
     * saving again.
     */
    private long DownloadFrase(String insulto, View v, final int position, final DataObjectHolder holder) {
        if (mDataset.get(position).getPresente()) {
            Toast.makeText(v.getContext().getApplicationContext(),"Coglione lo hai gia' scaricato!!!",Toast.LENGTH_SHORT).show();
            return 0;
        } else if (!insulto.isEmpty()) {
            DataBaseHelper db = new DataBaseHelper(v.getContext());
            insultoOnline = mDataset.get(position);
            long idDatabase = db.downloadInsultoOnline(insultoOnline);
            db.close();
            insultoOnline.setPresente(true);
            // The counter is raised locally here, and on the server by Connection with
            // tipo_connection 1.
            insultoOnline.setNumeroUtilizzi(insultoOnline.getNumeroUtilizzi() + 1);
            insultoOnline.setIdDatabaseInsulto(idDatabase);
            mDataset.set(position, insultoOnline);
            impostaDati(holder, position);
            tipo_connection = 1;
            new Connection().execute();
            return idDatabase;
        }
        return 0;
    }

    @SuppressLint("NewApi")
    private void copiaNegliAppunti(String insulto, View v) {
        if (insulto.length() <= 0) return;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("INSULTATOR", insulto);
            clipboard.setPrimaryClip(clip);

        }else{
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(insulto);
        }
        Toast.makeText(v.getContext().getApplicationContext(),"Copiato",Toast.LENGTH_SHORT).show();
    }

    /**
     * The insert is followed by notifyItemInserted so only that row is added on screen; index must
     * be from 0 to the list size, or the list throws.
     */
    public void addItem(OnlineInsulto dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * index must be from 0 to size minus 1; notifyItemRemoved then removes just that row from the
     * screen.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    /**
     * Runs one server call chosen by tipo_connection. It copies the shared fields when it is
     * created, so a later row's action does not change a request still waiting to run.
     */
    private class Connection extends AsyncTask<Void, Void, Void> {
        private final int tipo_connection = OnlineFrasi.this.tipo_connection;
        private final OnlineInsulto insultoOnline = OnlineFrasi.this.insultoOnline;
        private final int idUser = OnlineFrasi.this.idUser;
        private final float votoUser = OnlineFrasi.this.votoUser;
        private final String commentoUser = OnlineFrasi.this.commentoUser;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) { super.onPostExecute(result);}

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs on a background thread, and a tipo_connection other than 1 or 2 sends nothing.
            // The result is not used and onPostExecute does nothing, so the card is never updated
            // from the server's reply.
            PhpFunctions ph = new PhpFunctions();

            // 1: update the download counter, 2: send the user's vote and comment
            switch (tipo_connection) {
                case 1:
                    ph.setNumeroUtilizziInsulti(insultoOnline.getId());
                    break;
                case 2:
                    ph.setVotoInsulto(insultoOnline.getId(), idUser, votoUser, commentoUser);
                    break;
            }



            return null;
        }
    }
}
