/*
 * Registers a broadcast receiver, choosing the registerReceiver overload from the result of
 * zan.zaa().
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import unnamed.ReceiverCompatBase;

public final class zao extends ReceiverCompatBase {
    @Deprecated
    @ResultIgnorabilityUnspecified
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            // This branch uses the overload that takes a flags argument; the flag is 2 when
            // zan.zaa() is still true at this call, else 0.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != zan.zaa() ? 0 : 2);
        }
        // Otherwise registers with the two-argument overload, which takes no flags.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
