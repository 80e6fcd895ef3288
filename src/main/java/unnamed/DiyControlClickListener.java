/*
 * Click handler for the DIY control editor. One class serves many buttons, each created with an
 * action index that selects what the click does to the shared DiyControlFragment. Most actions
 * change the fragment's fields and then call showPanelForTab to show the panel for currentTab.
 * Others restore values from previewConfig, start the install or unlock flow, or launch an image
 * or wallpaper picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.FreeWallpaperListActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;
import com.elbelix.plugin.model.DiyControlPreviewConfig;

public final class DiyControlClickListener implements View.OnClickListener {
    /**
     * Chosen at construction. Values 0 to 9 have their own cases, and any other value opens the
     * wallpaper list.
     */
    public final int action;
    public final DiyControlFragment fragment;

    public DiyControlClickListener(DiyControlFragment diyControlFragment, int i) {
        this.action = i;
        this.fragment = diyControlFragment;
    }

    @Override
    public final void onClick(View v) {
        DiyControlFragment diyControlFragment;
        DiyControlFragment diyControlFragment2;
        switch (this.action) {
            // Restores the whole preview config. If previewConfig is null nothing happens, not
            // even the tab reset.
            case 0:
                diyControlFragment = this.fragment;
                DiyControlPreviewConfig diyControlPreviewConfig = diyControlFragment.previewConfig;
                if (diyControlPreviewConfig != null) {
                    // The cached bitmap is recycled and the blur state cleared before the config
                    // is applied, so no stale blurred or unblurred background survives the reset.
                    diyControlFragment.recycleCachedBitmap();
                    diyControlFragment.applyConfig(diyControlPreviewConfig);
                    diyControlFragment.isBlurred = false;
                    diyControlFragment.unblurredBackground = null;
                    diyControlFragment.updateOpacityUi();
                    diyControlFragment.refreshSelectedTab();
                    diyControlFragment.pushConfigToPreview();
                    // The tab is set after the preview push, and showPanelForTab reads it straight
                    // away.
                    diyControlFragment.currentTab = 0;
                    diyControlFragment.showPanelForTab();
                }
                return;
            case 1:
                this.fragment.toggleBlur();
                return;
            case 2:
                diyControlFragment = this.fragment;
                diyControlFragment.currentTab = 1;
                diyControlFragment.showPanelForTab();
                return;
            case 3:
                diyControlFragment = this.fragment;
                diyControlFragment.currentTab = 2;
                diyControlFragment.showPanelForTab();
                return;
            // Installs directly once the content is unlocked. Otherwise it opens an unlock dialog,
            // but only while the fragment is attached to an activity.
            case 4:
                AnalyticsLogger.logEvent("A_Co_Diy_Install_onClick");
                diyControlFragment2 = this.fragment;
                if (diyControlFragment2.isUnlocked) {
                    // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed.
                    CoroutineUtils.launch(ListFactory.getLifecycleScope(diyControlFragment2.getViewLifecycleOwner()), null, null, new DiyControlInstallCoroutine(diyControlFragment2, null, 0), 3);
                    return;
                }
                androidx.fragment.app.FragmentActivity activity = diyControlFragment2.getActivity();
                if (activity != null) {
                    diyControlFragment2.defaultPath = null;
                    UnlockMode unlockMode = MediaUtils.getUnlockMode();
                    int columnCount = diyControlFragment2.unlockPrice();
                    LiveInstallHelper liveInstallHelper = new LiveInstallHelper(8, diyControlFragment2, activity);
                    DiyUnlockDialog unlockDialog = new DiyUnlockDialog(activity, unlockMode, columnCount, ContentType.DIY_CONTROL, liveInstallHelper);
                    // The dialog is kept on the fragment, and its dismiss listener gets both the
                    // fragment and the dialog.
                    diyControlFragment2.loadingDialog = unlockDialog;
                    unlockDialog.setOnDismissListener(new DiyControlDismissListener(diyControlFragment2, unlockDialog, 0));
                    unlockDialog.show();
                    return;
                }
                return;
            // Restores only shape, SVG alpha and the two colours, with colours passed through
            // normalizeColor. The background and blur state are left as they are.
            case 5:
                diyControlFragment = this.fragment;
                DiyControlPreviewConfig diyControlPreviewConfig2 = diyControlFragment.previewConfig;
                if (diyControlPreviewConfig2 != null) {
                    diyControlFragment.shape = diyControlPreviewConfig2.getShape();
                    diyControlFragment.svgAlpha = diyControlPreviewConfig2.getSvgAlpha();
                    DiyControlPreviewConfig.Companion companion3 = DiyControlPreviewConfig.Companion;
                    diyControlFragment.svgBaseColor = companion3.normalizeColor(diyControlPreviewConfig2.getSvgBaseColor());
                    diyControlFragment.fontColor = companion3.normalizeColor(diyControlPreviewConfig2.getFontColor());
                    diyControlFragment.updateOpacityUi();
                    diyControlFragment.refreshSelectedTab();
                    diyControlFragment.pushConfigToPreview();
                }
                // Unlike case 0, the return to tab 0 happens even when previewConfig is null.
                diyControlFragment.currentTab = 0;
                diyControlFragment.showPanelForTab();
                return;
            case 6:
                diyControlFragment = this.fragment;
                diyControlFragment.currentTab = 0;
                diyControlFragment.showPanelForTab();
                return;
            // Restores only the background, with the same bitmap recycle and blur reset as case 0.
            // It calls updateCallback rather than updateOpacityUi and refreshSelectedTab.
            case 7:
                diyControlFragment2 = this.fragment;
                DiyControlPreviewConfig diyControlPreviewConfig3 = diyControlFragment2.previewConfig;
                if (diyControlPreviewConfig3 != null) {
                    diyControlFragment2.recycleCachedBitmap();
                    diyControlFragment2.background = diyControlPreviewConfig3.getBackground();
                    diyControlFragment2.isBlurred = false;
                    diyControlFragment2.unblurredBackground = null;
                    diyControlFragment2.updateCallback();
                    diyControlFragment2.pushConfigToPreview();
                }
                diyControlFragment2.currentTab = 0;
                diyControlFragment2.showPanelForTab();
                return;
            case 8:
                diyControlFragment = this.fragment;
                diyControlFragment.currentTab = 0;
                diyControlFragment.showPanelForTab();
                return;
            case 9:
                // Gallery-only image pick, cropped to 1080 x 2338
                ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(null, this.fragment);
                imagePickerBuilder.source = ImageSource.GALLERY;
                imagePickerBuilder.setCrop(1080.0F, 2338.0F);
                imagePickerBuilder.launch();
                return;
            default:
                androidx.fragment.app.FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    // Request code 1001 identifies this result when it comes back to the
                    // fragment's onActivityResult.
                    this.fragment.startActivityForResult(new Intent(activity2, FreeWallpaperListActivity.class), 1001);
                    return;
                }
                return;
        }
    }
}
