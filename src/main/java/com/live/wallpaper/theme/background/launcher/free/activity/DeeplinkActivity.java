package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DeeplinkHelper;

/**
 * Where a deeplink opens the app: Singular resolves the link (DispatchHolder.onResolved), and the
 * link's target is kept for the screen it names while the app starts.
 */
public class DeeplinkActivity extends AppCompatActivity {
    public static final int Companion = 0;

    public void handleDeeplink(Uri uri) {
        DeeplinkHelper.jumpTarget = DeeplinkHelper.parseJumpTarget(uri);
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
