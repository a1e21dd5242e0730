/*
 * Shows a random insult in the current language on the home-screen widget. onUpdate and onReceive
 * both open a DataBaseHelper, draw a random insult and the language id, close the helper, and push
 * a RemoteViews. In those views, tapping the image launches the Insulto activity and tapping the
 * text sends a SYNC_CLICKED broadcast to this class. That broadcast reaches onReceive, which draws
 * a fresh insult, so each tap on the text replaces it. getPendingSelfIntent builds the broadcast
 * both paths attach.
 */
package com.mv.insultator;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import db.DataBaseHelper;

public class Widget extends AppWidgetProvider {

    /**
     * Action string that marks a tap on the text. onReceive compares it with each incoming action
     * to tell these taps apart from the system's widget broadcasts.
     */
    private static final String SYNC_CLICKED = "automaticWidgetSyncButtonClick";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        DataBaseHelper db=new DataBaseHelper(context);
        // The insult is drawn once per onUpdate call, before the loop, so every widget id in this
        // call gets the same text.
        final Bean.Insulto insulto = db.getInsultoRandom(false, 0L);
        final int id_linguaDeviceApplication= db.getLingua().getId();
        db.close();


        // The display text comes from the bean after the helper is closed, using the language id
        // read above.
        final String insultoDisplay=insulto.getInsultoLinguaCorrente(context, id_linguaDeviceApplication);

        final int N = appWidgetIds.length;

        for (int i=0; i<N; i++) {
            int appWidgetId = appWidgetIds[i];
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_insulto);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            //Intent to any Activity
            Intent intent = new Intent(context, Insulto.class);
            // Extra keys carry the package name as a prefix. They send an empty contact name and
            // insult id 0.
            intent.putExtra(context.getPackageName() + "nomeContatto", "");
            intent.putExtra(context.getPackageName() + "idInsulto", 0);
            // A request code of 0 and no flags mean equal intents share one PendingIntent. Extras
            // do not count toward that equality.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            // Clicking on the widget sends an intent to the app to launch it:
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_insulto);
            views.setOnClickPendingIntent(R.id.imageView2, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, views);



            RemoteViews remoteViewsInsulto = new RemoteViews(context.getPackageName(),
                    R.layout.widget_insulto);
            ComponentName comName = new ComponentName(context, Widget.class);

            // Register an onClickListener. This full update replaces the ones above, so it
            // carries the image's intent too.
            remoteViewsInsulto.setOnClickPendingIntent(R.id.imageView2, pendingIntent);
            remoteViewsInsulto.setOnClickPendingIntent(R.id.tvRand, getPendingSelfIntent(context, SYNC_CLICKED));
            remoteViewsInsulto.setTextViewText(R.id.tvRand, insultoDisplay);
            // Updating by ComponentName applies these views to every instance of this widget at
            // once, not only to appWidgetId.
            appWidgetManager.updateAppWidget(comName, remoteViewsInsulto);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Any other action, including the system update broadcast, is left to super.onReceive,
        // which dispatches it to onUpdate.
        if (SYNC_CLICKED.equals(intent.getAction())) {
            AppWidgetManager gm = AppWidgetManager.getInstance(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_insulto);
            ComponentName thisWidget = new ComponentName(context, Widget.class);
            DataBaseHelper db=new DataBaseHelper(context);
            final Bean.Insulto insulto =db.getInsultoRandom(false, 0L);
            final int id_linguaDeviceApplication=db.getLingua().getId();
            db.close();
            remoteViews.setTextViewText(R.id.tvRand, insulto.getInsultoLinguaCorrente(context, id_linguaDeviceApplication));
            // A full update replaces the earlier views, so both click intents are set again.
            Intent avvio = new Intent(context, Insulto.class);
            avvio.putExtra(context.getPackageName() + "nomeContatto", "");
            avvio.putExtra(context.getPackageName() + "idInsulto", 0);
            remoteViews.setOnClickPendingIntent(R.id.imageView2, PendingIntent.getActivity(context, 0, avvio, 0));
            remoteViews.setOnClickPendingIntent(R.id.tvRand, getPendingSelfIntent(context, SYNC_CLICKED));
            // Like onUpdate, this updates every instance through the ComponentName, so all widgets
            // show the new insult.
            gm.updateAppWidget(thisWidget, remoteViews);
        }
    }

    protected PendingIntent getPendingSelfIntent(Context context, String action) {
        // Explicit intent addressed to this receiver class with the given action. Request code 0
        // makes calls with the same action share one PendingIntent.
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }


}
