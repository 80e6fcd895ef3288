package com.live.wallpaper.theme.background.launcher.free.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.plugin.model.DiyStatusBarStorageConfig;
import com.google.gson.JsonObject;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import unnamed.AccessibilityUtil;
import unnamed.AdCallbackTask2;
import unnamed.AdHelper;
import unnamed.AdMediationManager;
import unnamed.BackPressCallback;
import unnamed.BottomDialog;
import unnamed.ColorAdapter;
import unnamed.ContentType;
import unnamed.DiyStatusBarAction;
import unnamed.DiyStatusBarBinding;
import unnamed.DiyStatusBarCallback;
import unnamed.DiyStorage;
import unnamed.DiyWidgetLambda;
import unnamed.IapManager;
import unnamed.Navigators;
import unnamed.RemoteConfigManager;
import unnamed.UseControlDialog;

/**
 * The status bar DIY page: previews of the status bar, colour rows for the bar, its icons and its
 * battery text, a background picture, and save / unlock / apply. The callbacks in
 * DiyStatusBarCallback write the chosen values into the fields here.
 */
public class DiyStatusBarActivity extends BaseActivity {

    /** The palette every colour row offers. */
    public static final int[] PALETTE = {0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};

    public DiyStatusBarBinding binding;
    /** The chosen palette colour of each tab; -1 when the tab holds a custom colour instead. */
    public final int[] defaultColors = {0xFFFFFFFF, 0xFF000000, 0xFFFFFFFF};
    /** The custom colour of each tab, or null while a palette colour is chosen. */
    public final Integer[] tabSelections = new Integer[3];
    public final int initialTab = 1;
    public int lastIndex;
    public Integer defaultColor;
    public Integer selectedTextColor;
    public Uri backgroundImageUri;
    public ColorAdapter colorAdapter;
    public ColorAdapter batteryPercentColorAdapter;
    public ColorAdapter functionColorAdapter;
    public ActivityResultLauncher<Intent> imagePickerLauncher;
    public Boolean pendingApply;
    /** The coin balance the unlock compares with the price. */
    public int selectedIndex;
    public int selectedEmojiId;
    public int selectedAnimationId;
    public int selectedBatteryEmojiId;
    public int selectedBatteryIconId;
    public String selectedIconName;
    public AlertDialog colorPickerDialog;
    public AlertDialog promptDialog;
    public BottomDialog unlockDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiyStatusBarBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null && data.getData() != null) {
                backgroundImageUri = data.getData();
            }
        });
        colorAdapter = new ColorAdapter(PALETTE, new DiyStatusBarCallback(this, 2));
        functionColorAdapter = new ColorAdapter(PALETTE, new DiyStatusBarCallback(this, 9));
        batteryPercentColorAdapter = new ColorAdapter(PALETTE, new DiyStatusBarCallback(this, 12));
        binding.colorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.colorList.setAdapter(colorAdapter);
        lastIndex = initialTab;
        colorAdapter.selectColor(defaultColors[lastIndex]);
        binding.backButton.setOnClickListener(v -> exitWithPrompt());
        // Back asks before leaving, like the back button.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 7));
        binding.backgroundButton.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            new DiyStatusBarCallback(this, 6).invoke(pick);
        });
        binding.iconColorButton.setOnClickListener(v -> new DiyStatusBarAction(this, 1).invoke());
        binding.textColorButton.setOnClickListener(v -> new DiyStatusBarAction(this, 3).invoke());
        binding.saveButton.setOnClickListener(v -> saveDiyBackground(captureStatusBarPreview(null)));
        binding.unlockButton.setOnClickListener(v -> applyUnlock(false));
        binding.applyButton.setOnClickListener(v -> {
            String key = captureStatusBarPreview(null);
            saveDiyBackground(key);
            applyStatusBar(key);
        });
    }

    /**
     * Applies the DIY status bar saved under key as the status bar install screen does: while the
     * control centre's service is off its use dialog comes first, and its apply comes back here.
     */
    public void applyStatusBar(String key) {
        if (key == null) {
            return;
        }
        if (UseControlDialog.isEnabled(this)) {
            UseControlDialog dialog = new UseControlDialog(this, true);
            dialog.dismissCallback = () -> {
                applyStatusBar(key);
                return kotlin.Unit.INSTANCE;
            };
            dialog.show();
        } else {
            AccessibilityUtil.Companion.applyStatusBar(this, key);
            // Its success dialog shows no banner to a premium user, as pendingApply does there.
            Navigators.applySuccess().open(ContentType.DIY_STATUS_BAR, this, IapManager.isPremium());
        }
    }

    /** Scrolls list to position; a negative position leaves it where it is. */
    public static void scrollRecyclerTo(RecyclerView list, int position) {
        if (position >= 0) {
            list.scrollToPosition(position);
        }
    }

    /** Runs action on every status bar preview. */
    public void forEachStatusBar(Function1 action) {
        for (int i = 0; i < binding.statusBarContainer.getChildCount(); i++) {
            action.invoke(binding.statusBarContainer.getChildAt(i));
        }
    }

    /** Offers the palette in a dialog; the picked colour goes to onColor. */
    public void showColorPicker(Function1 onColor) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(list).create();
        list.setAdapter(new ColorAdapter(PALETTE, color -> {
            onColor.invoke(color);
            dialog.dismiss();
            return kotlin.Unit.INSTANCE;
        }));
        colorPickerDialog = dialog;
        dialog.setOnDismissListener(d -> {
            if (colorPickerDialog == dialog) {
                colorPickerDialog = null;
            }
        });
        dialog.show();
    }

    public void applyBatteryColors(int color, int paletteColor) {
        forEachStatusBar(new DiyWidgetLambda(color, 2));
    }

    public void applyColor(int color, int paletteColor) {
        forEachStatusBar(new DiyWidgetLambda(color, 3));
    }

    /** Gives the icon named name the current function colour. */
    public void applyFunctionColor(String name) {
        int color = functionColorAdapter == null ? -1 : functionColorAdapter.getCurrentColor();
        if (color != -1) {
            applyColor(color, color);
        }
    }

    public void applyFunctionSize(String name) {
        selectedIconName = name;
    }

    /** The coin price of a DIY status bar. */
    public int getDefaultHeight() {
        return RemoteConfigManager.getInstance().getCoinsConfig(false).getResourcePrice().getStatusBar();
    }

    /** A ready rewarded ad unlocks the status bar (DiyStatusBarAction kind 2); with none ready the user is told and may try again. */
    public void applyUnlock(boolean withWatermark) {
        binding.unlockButton.setEnabled(true);
        if (AdMediationManager.getInstance(this).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(this, new AdCallbackTask2(5, new DiyStatusBarAction(this, 2), this), "status_bar_diy_unlock");
        } else {
            Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks before leaving; only the positive answer closes the page. */
    public void exitWithPrompt() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.diy_status_bar_exit_prompt)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    d.dismiss();
                    finish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        promptDialog = dialog;
        dialog.setOnDismissListener(d -> {
            if (promptDialog == dialog) {
                promptDialog = null;
            }
        });
        dialog.show();
    }

    /** Draws the first preview into preview.jpg of a new DIY status bar folder; returns its key, or null. */
    public String captureStatusBarPreview(Object unused) {
        if (binding.statusBarContainer.getChildCount() == 0) {
            return null;
        }
        View bar = binding.statusBarContainer.getChildAt(0);
        if (bar.getWidth() <= 0 || bar.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        String key = "diy_" + System.currentTimeMillis();
        File dir = DiyStorage.getStatusBarDiyFile(this, key);
        dir.mkdirs();
        File file = new File(dir, DiyStatusBarStorageConfig.PREVIEW_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return key;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the chosen bar and battery text colours as the config of the DIY status bar saved under key. */
    public void saveDiyBackground(String key) {
        if (key == null) {
            return;
        }
        JsonObject config = new JsonObject();
        config.addProperty("backgroundColor", defaultColor);
        config.addProperty("batteryPercentColor", selectedTextColor);
        try (FileOutputStream out = new FileOutputStream(new File(DiyStorage.getStatusBarDiyFile(this, key), DiyStatusBarStorageConfig.CONFIG_FILE_NAME))) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Toast.makeText(this, R.string.diy_status_bar_saved, Toast.LENGTH_SHORT).show();
    }
}
