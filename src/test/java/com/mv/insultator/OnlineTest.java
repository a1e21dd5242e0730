/*
 * Tests the online insult list end to end against a separate server process that is launched once
 * for the whole class. The app finds that server through the insultator.server system property.
 * Because the server's data persists from one test to the next, download counts and votes are
 * compared with values read before the action rather than with fixed numbers. Server calls run as
 * background tasks, so each check polls through attendi, which idles the main looper between
 * tries. sulServer reads the server directly through PhpFunctions to confirm what the app sent.
 */
package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import Adapter.OnlineFrasi;
import Bean.OnlineInsulto;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;

import db.DataBaseHelper;
import db.PhpFunctions;

/**
 * The online list against the stand-in server (stubs/server), started here on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    /**
     * Shared by every test in the class and destroyed in fermaServer; indirizzo is the base URL
     * that both the app and sulServer use.
     */
    private static Process server;
    private static String indirizzo;

    @BeforeClass
    public static void avviaServer() throws Exception {
        int porta;
        try (ServerSocket libera = new ServerSocket(0)) {
            // Binding port 0 lets the system choose a free port, and the socket is closed again so
            // the child process can bind that port.
            porta = libera.getLocalPort();
        }
        // The java launcher runs the server straight from its source file, with the port and the
        // data file as arguments; its output goes to a log file.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/ServerInsulti.java", String.valueOf(porta), "stubs/server/dati.txt")
                .redirectErrorStream(true).redirectOutput(new File("target/server-insulti.log")).start();
        indirizzo = "http://localhost:" + porta + "/";
        // Up to 300 connection attempts 100 ms apart, about 30 seconds in all; the first accepted
        // connection means the server is listening.
        for (int i = 0; i < 300; i++) {
            try (Socket prova = new Socket("localhost", porta)) {
                return;
            } catch (Exception ancoraNo) {
                Thread.sleep(100);
            }
        }
        fail("il server non parte");
    }

    @AfterClass
    public static void fermaServer() {
        server.destroy();
    }

    private static void attendi(Callable<Boolean> condizione) throws Exception {
        // Up to 200 tries 50 ms apart, about 10 seconds in all. The main looper is idled before
        // each check so that callbacks posted by finished background work run first.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condizione.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("tempo scaduto");
    }

    private static OnlineInsulto sulServer(int idUser, int idInsulto) {
        System.setProperty("insultator.server", indirizzo);
        // Treats the server list as ordered by id starting from 1, so id n is read at index n − 1;
        // with user 1 the entry also carries that user's vote and comment.
        return new PhpFunctions().getElencoInsulti(idUser).get(idInsulto - 1);
    }

    private DataBaseHelper db() {
        return new DataBaseHelper(RuntimeEnvironment.getApplication());
    }

    private ElencoInsultiOnline elenco() throws Exception {
        System.setProperty("insultator.server", indirizzo);
        final ElencoInsultiOnline a = Robolectric.buildActivity(ElencoInsultiOnline.class).setup().get();
        attendi(new Callable<Boolean>() {
            public Boolean call() {
                // Three bound rows mark the first load as finished, matching the three insults the
                // tests read from the server.
                return lista(a).getChildCount() == 3;
            }
        });
        return a;
    }

    private static RecyclerView lista(ElencoInsultiOnline a) {
        return (RecyclerView) a.findViewById(R.id.recycler_online);
    }

    private static String testo(ElencoInsultiOnline a, int riga, int id) {
        return ((TextView) lista(a).getChildAt(riga).findViewById(id)).getText().toString();
    }

    /**
     * Opens the row's menu and picks the item.
     */
    private static void menuRiga(ElencoInsultiOnline a, int riga, int voce) {
        // Looks the row up by adapter position, presses its options button and calls the popup's
        // listener directly with the chosen item.
        lista(a).findViewHolderForAdapterPosition(riga).itemView.findViewById(R.id.btn_opzioni).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(voce));
    }

    private static void ordinaEVerifica(ElencoInsultiOnline a, int voce, int... ordine) {
        a.onOptionsItemSelected(new RoboMenuItem(voce));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < ordine.length; i++) {
            // Row i must show the Italian text of the server insult whose id is ordine[i]; for
            // example, sorting by downloads gives ids 3, 1, 2.
            assertEquals(sulServer(0, ordine[i]).getInsultoIta(), testo(a, i, R.id.textView));
        }
    }

    @Test
    public void mostraOrdinaECopiaGliInsulti() throws Exception {
        ElencoInsultiOnline a = elenco();
        assertEquals("hai la simpatia di un lunedì mattina", testo(a, 1, R.id.textView));
        assertEquals("Numero Download : 2", testo(a, 1, R.id.textView8));
        assertEquals("Creato il 2016-04-12 da 'giulia'", testo(a, 1, R.id.textView13));
        // Row 1 shows the literal N.D. where row 2 shows an average of 2.5.
        assertEquals("N.D.", testo(a, 1, R.id.textView14));
        assertEquals("2.5", testo(a, 2, R.id.textView14));

        ordinaEVerifica(a, R.id.ordina_download, 3, 1, 2);
        ordinaEVerifica(a, R.id.ordina_aggiunto, 3, 2, 1);
        ordinaEVerifica(a, R.id.ordina_voto, 1, 3, 2);

        // After the vote sort, row 0 holds id 1, and its text is what the clipboard must contain.
        menuRiga(a, 0, R.id.OnlineCopiaNegliAppunti);
        ClipboardManager appunti = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sulServer(0, 1).getInsultoIta(), appunti.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void scaricaUnaVoltaSolaEContaIlDownload() throws Exception {
        // These counts are read before the list opens, because earlier tests may already have
        // raised them.
        final int prima3 = sulServer(0, 3).getNumeroUtilizzi();
        final int prima1 = sulServer(0, 1).getNumeroUtilizzi();
        ElencoInsultiOnline a = elenco();
        // Rows that move up after a removal are not bound again; the server calls wait in a queue.
        ((OnlineFrasi) lista(a).getAdapter()).deleteItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Queuing the background tasks lets both downloads start before either one runs; runAll
        // then runs them, and reset restores the normal executor for the rest of the test.
        PausedExecutorService coda = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(coda);
        menuRiga(a, 1, R.id.OnlineDownload);
        menuRiga(a, 0, R.id.OnlineDownload);
        coda.runAll();
        ShadowPausedAsyncTask.reset();

        // After row 1 is removed, row 1 holds id 3 and row 0 holds id 1, so the local downloads
        // are stored in press order: 3, then 1.
        assertEquals(3, db().getAllInsultiOnline().get(0).getIdDownload());
        assertEquals(1, db().getAllInsultiOnline().get(1).getIdDownload());
        attendi(new Callable<Boolean>() {
            public Boolean call() {
                return sulServer(0, 3).getNumeroUtilizzi() == prima3 + 1 && sulServer(0, 1).getNumeroUtilizzi() == prima1 + 1;
            }
        });
        // Downloading a row that is already saved must show the toast and add nothing, which
        // leaves two local rows.
        menuRiga(a, 1, R.id.OnlineDownload);
        assertEquals("Coglione lo hai gia' scaricato!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, db().getAllInsultiOnline().size());

        ElencoInsultiOnline riaperto = elenco();
        ImageView presente = (ImageView) lista(riaperto).getChildAt(2).findViewById(R.id.img_presente);
        // On a reopened list, the third row carries the ic_presente icon.
        assertEquals(R.drawable.ic_presente, shadowOf(presente.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void votaDopoIlLoginEPoiSiDisconnette() throws Exception {
        ElencoInsultiOnline a = elenco();
        menuRiga(a, 0, R.id.OnlineVota);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the vote dialog while no user is stored starts the login screen, which is
        // built here from that intent.
        final OnLineLogin login = Robolectric.buildActivity(OnLineLogin.class, shadowOf(a).getNextStartedActivity()).setup().get();

        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.feedback_login_vuoto), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_user)).setText("mario");
        ((EditText) login.findViewById(R.id.edit_password)).setText("sbagliata");
        login.findViewById(R.id.btn_login).performClick();
        attendi(new Callable<Boolean>() {
            public Boolean call() {
                return login.getString(R.string.feedback_login_errato).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // A wrong password keeps the login open; only the correct password finishes it and stores
        // user id 1.
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.edit_password)).setText("pizza123");
        login.findViewById(R.id.btn_login).performClick();
        attendi(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        assertEquals(1, db().getUserOnline().getId());

        a = elenco();
        menuRiga(a, 0, R.id.OnlineVota);
        // The vote dialog's views are reached through the root view of its button.
        View voto = ShadowDialog.getLatestDialog().findViewById(R.id.btn_vota).getRootView();
        ((RatingBar) voto.findViewById(R.id.ratingBar)).setRating(3);
        ((EditText) voto.findViewById(R.id.editCommento)).setText("così così");
        voto.findViewById(R.id.btn_vota).performClick();
        // The row shows the new average of 3.5 at once, before the server confirms the vote.
        assertEquals("3.5", testo(a, 0, R.id.textView14));
        attendi(new Callable<Boolean>() {
            public Boolean call() {
                return sulServer(1, 1).getVotoUser() == 3 && sulServer(1, 1).getCommentoUser().equals("così così");
            }
        });
        assertEquals(3.5, sulServer(0, 1).getMediaVoto(), 0);

        db().setLingua(1);
        Impostazioni imp = Robolectric.buildActivity(Impostazioni.class).setup().get();
        ListView voci = (ListView) imp.findViewById(R.id.list_impostazioni);
        // With a user stored, the settings list has an item at index 4 whose title, under language
        // 1, names that user; confirming it sets the stored user id back to 0.
        assertEquals("Disconnetti mario", ((Bean.Impostazione) voci.getAdapter().getItem(4)).getTitolo());
        shadowOf(voci).performItemClick(4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db().getUserOnline().getId());
    }

    @Test
    public void insultaApreLInsultoScaricato() throws Exception {
        db().setLingua(1);
        ElencoInsultiOnline a = elenco();
        // The insult action on row 2 opens the insult screen, showing that insult's Italian text.
        menuRiga(a, 2, R.id.OnlineInsulta);

        Insulto insulto = Robolectric.buildActivity(Insulto.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("sei così noioso che il tuo specchio sbadiglia", ((TextView) insulto.findViewById(R.id.txt_insulto)).getText().toString());
    }

    @Test
    public void senzaServerLoDiceEMostraUnaListaVuota() throws Exception {
        int chiusa;
        try (ServerSocket libera = new ServerSocket(0)) {
            // The port is freed before use, so nothing listens there and every request fails.
            chiusa = libera.getLocalPort();
        }
        System.setProperty("insultator.server", "http://localhost:" + chiusa + "/");
        final ElencoInsultiOnline a = Robolectric.buildActivity(ElencoInsultiOnline.class).setup().get();
        attendi(new Callable<Boolean>() {
            public Boolean call() {
                return a.getString(R.string.feedback_server_non_raggiungibile).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, lista(a).getAdapter().getItemCount());
        // The failure must leave an empty adapter and no rows, besides showing the
        // unreachable-server toast.
        assertTrue(lista(a).getChildCount() == 0);
    }
}
