/*
 * Relays notification changes as app-local broadcasts: each posted notification sends an Intent
 * with action notify_posted and each removal one with notify_removed, with no extras, so receivers
 * learn only that something changed.
 */
package com.elbelix.plugin.services;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class NotificationServiceListener extends NotificationListenerService {

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notify_posted"));
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notify_removed"));
    }
}
