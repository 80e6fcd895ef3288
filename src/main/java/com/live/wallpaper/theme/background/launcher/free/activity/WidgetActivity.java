package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import unnamed.AppUtils2;

/**
 * Preview of one widget resource (EXTRA_WIDGET); install hands it to the widget install page.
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
        findViewById(R.id.widget_page_install).setOnClickListener(v -> {
            MyWidgetEntity entity = new MyWidgetEntity();
            entity.setKey(brief.getKey());
            entity.setType(brief.getWidgetType());
            AppUtils2.startWidgetInstall(this, entity, false, false, true, false, new int[0], false);
        });
    }
}
