/*
 * Home-screen widget provider that shows one fixed icon and opens the app's configured activity
 * when tapped. onUpdate passes each widget id to updateWidget. updateWidget builds the layout,
 * sets the icon, and attaches a broadcast back to this provider that carries updateAction.
 * onReceive matches that action and starts the activity class read from AppRegistry's config at
 * that moment. onEnabled sets a boolean preference.
 */
package com.ixverex.didiicon.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.common.LogUtil;
import kotlin.jvm.internal.Intrinsics;
import com.common.Preferences;
import com.blankj.utilcode.util.StringUtils;
import com.oppo.didios.AppConfig;
import com.oppo.didios.AppRegistry;
import com.ixverex.didiicon.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class NewAppWidget extends BaseAppWidgetProvider {

    /**
     * Ties the tap broadcast built in updateWidget to the match in onReceive, so both sides must
     * keep using this same constant.
     */
    public static final String updateAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag =  StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Replaced on every updateWidget call, so it only ever holds the views of the widget updated
     * most recently.
     */
    private RemoteViews remoteViews;

    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNull(appWidgetManager,StringDecoder.decode(new byte[]{},new byte[]{}));
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_common_1x1);
        if (remoteViews != null) {
            remoteViews.setImageViewResource(R.id.widget_iv_icon, com.organdroids.iconcts.wifi.R.drawable.app_second_icon);
        }

        Intent editIntent = new Intent(context, NewAppWidget.class);
        editIntent.setAction(updateAction);
        editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every widget uses request code 1002 and an equal intent, so FLAG_CANCEL_CURRENT cancels
        // the earlier PendingIntent and all instances end up sharing the newest one.
        PendingIntent pe = BaseAppWidgetProvider.factory.create(context, 1002, editIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (remoteViews != null){
            remoteViews.setOnClickPendingIntent(R.id.widget_root, pe);
        }
        // Nothing on screen changes until the rebuilt views are pushed to this id.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNull(context,StringDecoder.decode(new byte[]{},new byte[]{}));
        // Set when a widget is enabled; onDisabled never clears it.
        Preferences.putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        Intrinsics.checkNotNull(context,StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNull(appWidgetManager,StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNull(appWidgetIds,StringDecoder.decode(new byte[]{},new byte[]{}));
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNull(context,StringDecoder.decode(new byte[]{},new byte[]{}));
        // The base class handles the broadcast first, before the tap action is checked.
        super.onReceive(context, intent);
        String action ;
        // A null intent or a null action skips all handling below.
        if (intent != null && (action =intent.getAction()) != null) {
            LogUtil.log(logTag,StringDecoder.decode(new byte[]{},new byte[]{})+action);
            if (StringUtils.equals(action,updateAction)) {
                AppConfig appConfig;
                Intent activityIntent = new Intent(context, (appConfig = AppRegistry.Companion.getAppConfig()) != null?appConfig.getActivityClass():null);
                // NEW_TASK is needed because the activity is started from a receiver context
                // rather than from an activity.
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(activityIntent);
                LogUtil.log(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    @Override
    public void onDisabled(Context context) {
        // Only checks the argument; removing the last widget undoes nothing, including the
        // preference set in onEnabled.
        Intrinsics.checkNotNull(context,StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
