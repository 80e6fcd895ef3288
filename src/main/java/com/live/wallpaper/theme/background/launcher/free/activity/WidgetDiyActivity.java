package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import unnamed.CoroutineUtils;
import unnamed.ImageDragAdapter;
import unnamed.ImagePickerBuilder;
import unnamed.ListFactory;
import unnamed.SuspendTaskCoroutine;
import unnamed.TaggedDelegate;
import unnamed.WidgetDiyApplyKt;
import unnamed.WidgetDiyBinding;

/**
 * The DIY photo widget page: the user's photos in slots (imageDragAdapter) and a preview of the
 * widget at the size given by the extra "com.themekit.widgets.themes.widget.size".
 */
public class WidgetDiyActivity extends BaseActivity {

    public static final String EXTRA_SIZE = "com.themekit.widgets.themes.widget.size";

    public WidgetDiyBinding binding;
    public ImageDragAdapter imageDragAdapter;
    /** The widget size type: 2 is the wide widget, 3 the large one. */
    public int position;
    public int selectedPosition = -1;
    public int currentSelection;
    public int currentValue;
    public String wallpaperId = "widget_diy";
    public String widgetKey;
    public int widgetPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra(EXTRA_SIZE, 1);
        // The DIY widget of each size is stored under its own key (the keys My DIY widgets lists), at
        // position -1 like every type 800 widget WidgetInstaller writes.
        widgetKey = "Widget_" + position + "_DIY";
        widgetPosition = -1;
        binding = WidgetDiyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        imageDragAdapter = new ImageDragAdapter();
        imageDragAdapter.setData(null);
        // A free slot opens the photo picker, a filled one shows its photo in the preview.
        imageDragAdapter.itemClickAction = new TaggedDelegate(this, 23);
        binding.photoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.photoList.setAdapter(imageDragAdapter);
        binding.progressBar.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(v -> finish());
        binding.bigActionButton.setEnabled(imageDragAdapter.filledItemCount() > 0);
        binding.bigActionButton.setOnClickListener(v -> WidgetDiyApplyKt.applyDiyWidget(this));
        // Loads the photos already saved under widgetKey into the slots and the preview.
        CoroutineUtils.launch(ListFactory.getLifecycleScope(this), null, null, new SuspendTaskCoroutine(this, null, 5), 3);
    }

    /**
     * The photo picker's reply (request code 2404): the cropped photo fills the slot the picker was
     * opened for (selectedPosition), is previewed, and the list keeps one free slot after the photos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        if (requestCode != ImagePickerBuilder.REQUEST_CODE || resultCode != RESULT_OK || uri == null) {
            return;
        }
        int slot = selectedPosition;
        // Reset so a later result is never applied to the same slot.
        selectedPosition = -1;
        if (slot < 0 || slot >= imageDragAdapter.items.size()) {
            return;
        }
        // The picker hands back a file: URI of the photo it saved into the widget's folder; it is kept
        // as that URI string, the form the placed widget's drawing (draw800) parses.
        String path = uri.toString();
        imageDragAdapter.items.set(slot, path);
        imageDragAdapter.notifyItemChanged(slot);
        if (!imageDragAdapter.items.contains("")) {
            imageDragAdapter.items.add("");
            imageDragAdapter.notifyItemInserted(imageDragAdapter.items.size() - 1);
        }
        updateValue(path);
        binding.bigActionButton.setEnabled(imageDragAdapter.filledItemCount() > 0);
    }

    /** Shows the picture at path in the preview; an empty path clears it. */
    public void loadImage(String path) {
        if (path == null || path.length() == 0) {
            binding.previewImage.setImageDrawable(null);
        } else {
            Glide.with(this).load(path).into(binding.previewImage);
        }
    }

    public void previewImage(String path) {
        loadImage(path);
    }

    public void updateValue(String path) {
        loadImage(path);
    }

    /** Shows the photo in slot selection, or clears the preview when the slot is free or gone. */
    public void updatePreview(int selection) {
        currentSelection = selection;
        if (selection >= 0 && selection < imageDragAdapter.items.size()) {
            loadImage(imageDragAdapter.items.get(selection));
        } else {
            loadImage("");
        }
    }
}
