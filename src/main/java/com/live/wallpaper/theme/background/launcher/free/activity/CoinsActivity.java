package com.live.wallpaper.theme.background.launcher.free.activity;

import android.os.Bundle;

import com.themekit.widgets.themes.R;

import unnamed.ActivityBase;

/**
 * The coins page. Launched with the extras "fromWhere" (where the user came from, used in the
 * analytics events) and "needShowAd"; its close button finishes the page.
 */
public final class CoinsActivity extends ActivityBase {
    /** True while a coins page is in front. */
    public static boolean isActive;
    /** True when the coins page offers the extra (share) reward, which then counts among the bonuses to claim. */
    public static boolean extraRewardEnabled;

    public String from = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins);
        String fromWhere = getIntent().getStringExtra("fromWhere");
        if (fromWhere != null) {
            from = fromWhere;
        }
        findViewById(R.id.close).setOnClickListener(v -> closePage());
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    public final void closePage() {
        finish();
    }
}
