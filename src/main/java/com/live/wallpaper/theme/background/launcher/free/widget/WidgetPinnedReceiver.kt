package com.live.wallpaper.theme.background.launcher.free.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference
import unnamed.WidgetPinCallback

/**
 * Receives the callback of a pin request (AppUtils.createPinWidgetIntent) once the launcher has
 * placed the widget, and tells the screen that asked for it.
 */
class WidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_CREATE) return
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        callbackRef?.get()?.onWidgetPinned(appWidgetId, intent.getStringExtra("WIDGET_OR_THEME_KEY"))
    }

    companion object {
        const val ACTION_CREATE = "widget.action.APPWIDGET_CREATE"

        /** The screen waiting for the pin; weak, so a closed screen is not kept. */
        @JvmField
        var callbackRef: WeakReference<WidgetPinCallback>? = null
    }
}
