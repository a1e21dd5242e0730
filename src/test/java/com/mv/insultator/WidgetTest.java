package com.mv.insultator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.HashSet;
import java.util.Set;

import db.DataBaseHelper;

/**
 * The home-screen widget: its first insult, a new one on a tap of the text, the app on a tap of
 * the image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.ShadowWidgetManager.class)
public class WidgetTest {

    /**
     * Robolectric's AppWidgetManager leaves out the update by provider that Widget uses; here it
     * updates each of the provider's widgets, as the launcher does.
     */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgetManager extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Test
    public void mostraUnInsultoNeCambiaUnoEApreLApp() {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseHelper db = new DataBaseHelper(app);
        Set<String> inglesi = new HashSet<String>();
        Set<String> italiani = new HashSet<String>();
        for (Bean.Insulto i : db.getAllInsulti("", 1)) {
            inglesi.add(i.getInglese());
            italiani.add(i.getItaliano());
        }

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // As a launcher that rebuilds the widget, each update draws only its own views.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int id = widgets.createWidget(Widget.class, R.layout.widget_insulto);
        View widget = widgets.getViewFor(id);
        assertTrue(inglesi.contains(((TextView) widget.findViewById(R.id.tvRand)).getText().toString()));
        widget.findViewById(R.id.imageView2).performClick();
        assertEquals(Insulto.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        db.setLingua(1);
        for (int tocchi = 0; tocchi < 2; tocchi++) {
            widgets.getViewFor(id).findViewById(R.id.tvRand).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent tocco = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
            assertEquals("automaticWidgetSyncButtonClick", tocco.getAction());
            shadowOf(app).clearBroadcastIntents();
            new Widget().onReceive(app, tocco);
            assertTrue(italiani.contains(((TextView) widgets.getViewFor(id).findViewById(R.id.tvRand)).getText().toString()));
        }

        widgets.getViewFor(id).findViewById(R.id.imageView2).performClick();
        assertEquals(Insulto.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
