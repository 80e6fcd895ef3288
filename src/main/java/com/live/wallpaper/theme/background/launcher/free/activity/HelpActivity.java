package com.live.wallpaper.theme.background.launcher.free.activity;

import android.os.Bundle;
import android.view.View;

import com.themekit.widgets.themes.R;

import unnamed.DispatchingLambda2;
import unnamed.FetchInstance;
import unnamed.IapManager;
import unnamed.ObserverWrapper;

/**
 * Help page with a medium ad banner; the banner goes once ads are removed (DispatchingLambda2
 * kind 27 on the premium state).
 */
public class HelpActivity extends BaseActivity {
    /** The page's views: adBanner is its AdNewMediumBannerView. */
    public FetchInstance binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        FetchInstance views = new FetchInstance();
        views.adBanner = findViewById(R.id.help_ad_banner);
        binding = views;
        findViewById(R.id.help_back).setOnClickListener((View view) -> finish());
        IapManager.premiumState.observe(this, new ObserverWrapper(5, new DispatchingLambda2(this, 27)));
    }
}
