/*
 * Gives widget providers one shared factory for broadcast PendingIntents through the static
 * factory field. The factory adds the immutability flag on API 23 and later and keeps all of the
 * caller's other flags.
 */
package com.ixverex.didiicon.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Base of the app's home-screen widgets. Its factory makes the PendingIntent a widget's tap sends: a broadcast
 * back to the widget's own provider, which then starts the app.
 */
public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    public static final PendingIntentFactory factory = new PendingIntentFactory();

    public static final class PendingIntentFactory {

        private PendingIntentFactory() {
        }

        /** A broadcast PendingIntent for the intent; immutable where the platform asks for it. */
        public final PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists from API 23 (M) on, and apps targeting API 31 or higher
                // must state mutability, so the flag is always added there. An immutable intent
                // cannot be filled in further by whoever sends it.
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
    }
}
