package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import unnamed.IapManager;
import unnamed.MultiHandler;
import unnamed.WidgetInstallDialog;

/**
 * Preview of one widget resource (EXTRA_WIDGET); install opens its sheet.
 */
public class WidgetActivity extends BaseActivity {

    public static final String EXTRA_WIDGET = "EXTRA_WIDGET";

    public SourceBrief widget;

    /** Opens the page for brief; callable off the main thread. */
    public static void start(Context context, SourceBrief brief) {
        Intent intent = new Intent(context, WidgetActivity.class);
        intent.putExtra(EXTRA_WIDGET, brief);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SourceBrief brief = (SourceBrief) getIntent().getSerializableExtra(EXTRA_WIDGET);
        // Without a widget there is nothing to show.
        if (brief == null || brief.getKey() == null) {
            finish();
            return;
        }
        widget = brief;
        setContentView(R.layout.activity_widget);
        ImageView preview = findViewById(R.id.widget_page_preview);
        String url = brief.getPreview();
        if (url != null) {
            Glide.with(this).load(url).into(preview);
        }
        findViewById(R.id.widget_page_back).setOnClickListener(v -> finish());
        // Install opens the widget's sheet, which downloads and unpacks it, then hands it to be added.
        findViewById(R.id.widget_page_install).setOnClickListener(v ->
                new WidgetInstallDialog(this, brief, IapManager.isPremium(), new MultiHandler(this), false).show());
    }
}
