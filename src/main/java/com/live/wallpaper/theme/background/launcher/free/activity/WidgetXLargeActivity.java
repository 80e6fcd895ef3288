package com.live.wallpaper.theme.background.launcher.free.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.AppUtils2;
import unnamed.BackPressCallback;
import unnamed.BackgroundAdapter;
import unnamed.BaseItemHolder;
import unnamed.DollItem;
import unnamed.GuideRowHost;
import unnamed.LaunchAppGridBinding;
import unnamed.MultiTypeViewHolder2;
import unnamed.ObserverWrapper;
import unnamed.RecyclerAdapter;
import unnamed.RemoteConfigManager;
import unnamed.ResourceUnlockRepository;
import unnamed.RewardsManager;
import unnamed.RewardsStateKt;
import unnamed.DiyUnlockDialog;
import unnamed.IapManager;
import unnamed.WidgetXLargeBinding;
import unnamed.WidgetXLargeCallback;
import unnamed.WidgetXLargeClickListener;
import unnamed.WidgetXLargeDialogFactory;
import unnamed.WidgetXLargeResultHandler;

/**
 * The extra-large (doll shelf) widget page: twelve dolls on a shelf over a background colour or
 * picture; unlock, then add it as a home screen widget of size 4.
 */
public class WidgetXLargeActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public static final int WIDGET_SIZE = 4;
    /** The widget type of the doll shelf (its drawables are widget_901_*). */
    public static final int WIDGET_TYPE = 901;
    public static final int[] BACKGROUND_COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFF8BBD0, 0xFFB3E5FC, 0xFFC8E6C9, 0xFFFFF9C4};

    public WidgetXLargeBinding binding;
    public BackgroundAdapter backgroundAdapter;
    public RecyclerAdapter dollAdapter;
    /** Crops a picked background (an ImageProcessor, made on first use). */
    public Lazy imageProcessor;
    public ActivityResultLauncher<Intent> wallpaperLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> imageLauncher;
    public ActivityResultLauncher<Intent> cutoutLauncher;
    public Integer backgroundColor = 0xFF000000;
    public Uri backgroundUri;
    public int editingPosition = -1;
    /** The coin balance (WidgetXLargeCallback mode 2 keeps it and the coins box up to date). */
    public int currentValue;
    public boolean isPremium;
    public boolean unlocked;
    public Object pendingUnlock;
    public DiyUnlockDialog unlockDialog;
    public Dialog colorDialog;
    public LaunchAppGridBinding previewBinding;
    public boolean previewClosing;
    public boolean savedClipToPadding;
    public BackPressCallback previewBackCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WidgetXLargeBinding.inflate(getLayoutInflater());
        // A premium user adds the widget without the watermark question (WidgetLoadCoroutine).
        isPremium = IapManager.isPremium();
        setContentView(binding.root);
        // The crop of a background picked through imageLauncher (WidgetXLargeResultHandler mode 0).
        imageProcessor = LazyKt.lazy(new WidgetXLargeDialogFactory(this, 1));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // A background (0, cropped; 3, as picked), a doll's picture on to the cutout (1), the cutout (2).
        wallpaperLauncher = registerForActivityResult(contract, new WidgetXLargeResultHandler(this, 3));
        galleryLauncher = registerForActivityResult(contract, new WidgetXLargeResultHandler(this, 1));
        imageLauncher = registerForActivityResult(contract, new WidgetXLargeResultHandler(this, 0));
        cutoutLauncher = registerForActivityResult(contract, new WidgetXLargeResultHandler(this, 2));
        backgroundAdapter = new BackgroundAdapter(BACKGROUND_COLORS, new WidgetXLargeCallback(this, 3));
        binding.backgroundList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.backgroundList.setAdapter(backgroundAdapter);
        binding.backButton.setOnClickListener(new WidgetXLargeClickListener(this, 0));
        binding.wallpaperButton.setOnClickListener(new WidgetXLargeClickListener(this, 6));
        binding.catalogueButton.setOnClickListener(new WidgetXLargeClickListener(this, 1));
        binding.coinsButton.setOnClickListener(new WidgetXLargeClickListener(this, 2));
        binding.previewButton.setOnClickListener(new WidgetXLargeClickListener(this, 4));
        binding.resetButton.setOnClickListener(new WidgetXLargeClickListener(this, 3));
        binding.applyButton.setOnClickListener(new WidgetXLargeClickListener(this, 5));
        binding.unlockButton.setOnClickListener(new WidgetXLargeClickListener(this, 5));
        dollAdapter = new DollAdapter(new WidgetXLargeCallback(this, 0), new WidgetXLargeCallback(this, 1));
        binding.dollList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.dollList.setAdapter(dollAdapter);
        RewardsStateKt.getState(RewardsManager.getRepository()).observe(this, balance -> new WidgetXLargeCallback(this, 2).invoke(balance));
        // A recorded coin unlock (widgetXLargeCoinUnlock writes it under "Widgetwidget_xlarge") opens the page unlocked.
        new ViewModelProvider(this).get(ResourceUnlockRepository.class).observeKey("Widgetwidget_xlarge").observe(this, new ObserverWrapper(0, record -> {
            if (record != null) {
                updateWidget(true, false);
            }
            return Unit.INSTANCE;
        }));
        // Puts the twelve default dolls on the shelf and paints the preview.
        new WidgetXLargeClickListener(this, 3).onClick(binding.resetButton);
    }

    /**
     * The dolls' list (MultiTypeViewHolder2's doll rows): a doll's add button picks its picture
     * (onAdd, with the position), its clear button takes it off the shelf (onClear).
     */
    static final class DollAdapter extends RecyclerAdapter implements GuideRowHost {
        final Function1 onAdd;
        final Function1 onClear;

        DollAdapter(Function1 onAdd, Function1 onClear) {
            this.onAdd = onAdd;
            this.onClear = onClear;
        }

        @Override
        public BaseItemHolder createItemHolder(int viewType) {
            return new MultiTypeViewHolder2((GuideRowHost) this, 10);
        }

        @Override
        public void onSettingClick(int position, int kind) {
            onAdd.invoke(position);
        }

        @Override
        public void onArrowClick(int position, int kind) {
        }

        @Override
        public void onRowItemClick(int position, Object item, int kind) {
            ((DollItem) item).cleared = true;
            notifyItemChanged(position);
            onClear.invoke(position);
        }
    }

    /** Opens the page that makes entity a widget; the watermark flag goes with it. */
    public static void launchEntity(WidgetXLargeActivity activity, MyWidgetEntity entity, boolean watermarked) {
        entity.setWatermarked(watermarked);
        AppUtils2.startWidgetInstall(activity, entity, false, false, true, false, new int[0], false);
    }

    /** Starts snapshot where shelf stands, at shelf's size; the caller animates it home. */
    public static void prepareSnapshotTransition(WidgetXLargeActivity activity, ImageView snapshot, View shelf) {
        int[] from = new int[2];
        int[] to = new int[2];
        shelf.getLocationOnScreen(from);
        snapshot.getLocationOnScreen(to);
        float scale = snapshot.getWidth() == 0 ? 1f : shelf.getWidth() / (float) snapshot.getWidth();
        snapshot.setPivotX(0f);
        snapshot.setPivotY(0f);
        snapshot.setTranslationX(from[0] - to[0]);
        snapshot.setTranslationY(from[1] - to[1]);
        snapshot.setScaleX(scale);
        snapshot.setScaleY(scale);
    }

    /** The twelve doll views of the shelf, row by row. */
    public List<ImageView> getDollViews() {
        List<ImageView> views = new ArrayList<>(12);
        for (int row = 0; row < binding.shelfView.getChildCount(); row++) {
            ViewGroup line = (ViewGroup) binding.shelfView.getChildAt(row);
            for (int i = 0; i < line.getChildCount(); i++) {
                views.add((ImageView) line.getChildAt(i));
            }
        }
        return Collections.unmodifiableList(views);
    }

    /** The coin price of this widget. */
    public int getUnlockCost() {
        return RemoteConfigManager.getInstance().getCoinsConfig(false).getResourcePrice().getDiyWidget();
    }

    /** Paints the background: the picked picture if any, else the colour. */
    public void updatePreview() {
        if (backgroundUri != null) {
            Glide.with(this).load(backgroundUri).into(binding.backgroundImage);
        } else {
            Glide.with(this).clear(binding.backgroundImage);
            binding.backgroundImage.setImageDrawable(null);
            binding.backgroundImage.setBackgroundColor(backgroundColor == null ? 0xFF000000 : backgroundColor);
        }
    }

    /** The shelf as a bitmap, or null before it is laid out. */
    public Bitmap captureShelf() {
        View shelf = binding.widgetPreview;
        if (shelf.getWidth() <= 0 || shelf.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(shelf.getWidth(), shelf.getHeight(), Bitmap.Config.ARGB_8888);
        shelf.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Closes the snapshot preview and gives back what opening it changed. */
    public void hidePreview() {
        LaunchAppGridBinding preview = previewBinding;
        if (preview == null || previewClosing) {
            return;
        }
        previewClosing = true;
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        decor.removeView(preview.rootView);
        decor.setClipToPadding(savedClipToPadding);
        binding.shelfView.setVisibility(View.VISIBLE);
        if (previewBackCallback != null) {
            previewBackCallback.remove();
            previewBackCallback = null;
        }
        previewBinding = null;
    }

    public void onBackClicked() {
        finish();
    }

    /** No rewarded ad is ever ready, so the user is told and the buttons stay usable. */
    public void unlockWith(boolean adOnly, boolean withWatermark) {
        binding.unlockButton.setEnabled(true);
        Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
    }

    /** After an unlock: the widget is usable, and the apply button works again. */
    public void updateWidget(boolean isUnlocked, boolean refresh) {
        unlocked = isUnlocked;
        binding.applyButton.setEnabled(true);
        if (refresh) {
            updatePreview();
        }
    }

    /** Asks before adding the widget with a watermark. */
    public void showWatermarkDialog(MyWidgetEntity entity) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.widget_xlarge_watermark_prompt)
                .setPositiveButton(android.R.string.ok, (d, which) -> launchEntity(this, entity, true))
                .setNegativeButton(android.R.string.cancel, (d, which) -> binding.applyButton.setEnabled(true))
                .show();
    }

    /** Runs task on the main thread. */
    public void runTask(Function0 task) {
        runOnUiThread(task::invoke);
    }
}
