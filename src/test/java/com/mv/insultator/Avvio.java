package com.mv.insultator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README: mvn -B -q test -Dtest=Avvio): runs the launcher activity under Robolectric,
 * presses "Insulta" and leaves a PNG of the screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Avvio {

    @Test
    public void avvia() throws Exception {
        Insulto insulto = Robolectric.buildActivity(Insulto.class).setup().get();
        insulto.findViewById(R.id.btn_insulta).performClick();

        View schermo = insulto.getWindow().getDecorView();
        Bitmap immagine = Bitmap.createBitmap(schermo.getWidth(), schermo.getHeight(), Bitmap.Config.ARGB_8888);
        schermo.draw(new Canvas(immagine));
        File png = new File("target/avvio.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            immagine.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Schermata di avvio: " + png.getAbsolutePath());
    }
}
