/*
 * Checks how the database helper seeds its rows, first on a fresh database and then on one built
 * by hand with the version-1 tables. A fresh database must hold RIGHE_SEMINATE rows in a set
 * order. The upgraded one must keep its own row, gain the new columns, and receive every seeded
 * row except the first RIGHE_LOTTO_1. The upgrade test has to write and close the old file before
 * it constructs the helper.
 */
package com.mv.insultator;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import db.DataBaseHelper;

/**
 * The seed batches on a fresh install and on an upgrade from the version-1 schema.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private static final int RIGHE_SEMINATE = 181;
    private static final int RIGHE_LOTTO_1 = 105;

    private final Context ctx = RuntimeEnvironment.getApplication();

    private Set<String> colonne(SQLiteDatabase db, String tabella) {
        Set<String> nomi = new TreeSet<String>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + tabella + ")", null);
        while (c.moveToNext()) {
            nomi.add(c.getString(1));
        }
        c.close();
        return nomi;
    }

    @Test
    public void unaNuovaInstallazioneHaTuttiILottiConIlNonoInTesta() {
        DataBaseHelper db = new DataBaseHelper(ctx);
        // With an empty filter and argument 1, the first row must be the given Italian text and
        // the second row must have an empty English column.
        List<Bean.Insulto> insulti = db.getAllInsulti("", 1);

        assertEquals(RIGHE_SEMINATE, db.getTotInsulti());
        assertEquals("Dì a tua madre di smettere di cambiare rossetto! Ho il pisello che sembra un arcobaleno!", insulti.get(0).getItaliano());
        assertEquals("", insulti.get(1).getInglese());
    }

    @Test
    public void lAggiornamentoDallaVersione1AggiungeColonneELotti() {
        SQLiteDatabase vecchio = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("Insultator"), null);
        vecchio.execSQL("CREATE TABLE Insulti (_id INTEGER PRIMARY KEY, italiano TEXT, inglese TEXT, francese TEXT, tedesco TEXT, nominale INT, voto REAL, insultoStandard INT, numUtilizzo INT)");
        vecchio.execSQL("CREATE TABLE UserInsultati (_id INTEGER PRIMARY KEY, nome TEXT, numInsulti INT)");
        vecchio.execSQL("CREATE TABLE Varie (_id INTEGER PRIMARY KEY, lingua INT)");
        ContentValues riga = new ContentValues();
        riga.put("italiano", "vecchio insulto");
        riga.put("nominale", 0);
        riga.put("insultoStandard", 1);
        riga.put("numUtilizzo", 4);
        vecchio.insert("Insulti", null, riga);
        ContentValues lingua = new ContentValues();
        lingua.put("lingua", 1);
        vecchio.insert("Varie", null, lingua);
        // Marking the file as version 1 and closing it before the helper is built makes the helper
        // find an existing old database to upgrade instead of creating a new one.
        vecchio.setVersion(1);
        vecchio.close();

        DataBaseHelper db = new DataBaseHelper(ctx);
        // Worked number: 1 old row + 181 − 105 = 77, so the upgrade adds 76 seeded rows and none
        // of the first 105.
        assertEquals(1 + RIGHE_SEMINATE - RIGHE_LOTTO_1, db.getTotInsulti());
        assertEquals("vecchio insulto", db.getSingoloInsulto(1).getItaliano());
        assertEquals(4, db.getSingoloInsulto(1).getNumUtilizzo());

        SQLiteDatabase aggiornato = db.getReadableDatabase();
        assertEquals(new TreeSet<String>(Arrays.asList("_id", "italiano", "inglese", "francese", "tedesco", "nominale", "voto", "insultoStandard", "versione", "numUtilizzo", "idDownload")), colonne(aggiornato, "Insulti"));
        assertEquals(new TreeSet<String>(Arrays.asList("_id", "lingua", "OnlineUserId", "OnlineUserUsername", "VideoGuardati")), colonne(aggiornato, "Varie"));
    }
}
