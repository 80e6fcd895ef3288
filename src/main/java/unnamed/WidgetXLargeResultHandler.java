/*
 * Routes activity results for the extra-large widget editing screen; the mode chosen at
 * construction picks the branch. Modes 0 and 1 take an image URI returned with RESULT_OK and
 * either hand it to the image processor or open the cutout screen with it, and a result code of 64
 * shows the crop-failure toast. Mode 2 applies a returned file path to the doll item being edited
 * and reloads its preview. Any other mode stores a picked background URI and refreshes the
 * preview.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.themekit.widgets.themes.R;

import java.io.File;

// Receives the activity results of WidgetXLargeActivity; mode tells which launcher delivered the result.
public final class WidgetXLargeResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * 0 and 1 select the image branches, 2 the doll-edit branch, and any other value the
     * background pick.
     */
    public final int mode;
    /**
     * Activity whose launchers, adapters and editing state the branches read and update.
     */
    public final WidgetXLargeActivity activity;

    public WidgetXLargeResultHandler(WidgetXLargeActivity widgetXLargeActivity, int i2) {
        this.mode = i2;
        this.activity = widgetXLargeActivity;
    }

    @Override // unnamed.ResultCallback
    public final void onActivityResult(Object obj) {
        int i2 = this.mode;
        WidgetXLargeActivity widgetXLargeActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (i2) {
            // Mode 0 passes a URI returned with RESULT_OK to the image processor with callback
            // WidgetXLargeCallback kind 7; missing data or a missing URI ends quietly.
            case 0:
                int i4 = result.getResultCode();
                if (i4 == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri theLastUrl = data.getData();
                        if (theLastUrl != null) {
                            ((ImageProcessor) widgetXLargeActivity.imageProcessor.getValue()).process(widgetXLargeActivity, theLastUrl.toString(), new WidgetXLargeCallback(widgetXLargeActivity, 7));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // 64 is tested only after RESULT_OK fails, so other codes such as a cancel do
                // nothing.
                if (i4 == 64) {
                    Toast.makeText(widgetXLargeActivity, R.string.crop_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Mode 1 differs from mode 0 only on success: the URI becomes the data of an intent
            // for the cutout screen, started through cutoutLauncher.
            case 1:
                int i6 = result.getResultCode();
                if (i6 == -1) {
                    Intent data2 = result.getData();
                    if (data2 != null) {
                        Uri theLastUrl2 = data2.getData();
                        if (theLastUrl2 != null) {
                            androidx.activity.result.ActivityResultLauncher cutoutLauncher = widgetXLargeActivity.cutoutLauncher;
                            Intent cutoutIntent = new Intent(widgetXLargeActivity, CutoutActivity.class).setData(theLastUrl2);
                            cutoutLauncher.launch(cutoutIntent, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (i6 == 64) {
                    Toast.makeText(widgetXLargeActivity, R.string.crop_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                // The position is read and reset to -1 before the result code is checked, so a
                // cancelled or failed edit also clears the editing marker.
                int i7 = widgetXLargeActivity.editingPosition;
                widgetXLargeActivity.editingPosition = -1;
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("extra_result_path");
                        // A -1 position or a missing path ends here, and an index past the
                        // adapter's item list is also ignored.
                        if (stringExtra != null && i7 >= 0) {
                            RecyclerAdapter recyclerAdapter = widgetXLargeActivity.dollAdapter;
                            if (recyclerAdapter != null) {
                                if (i7 < recyclerAdapter.items.size()) {
                                    RecyclerAdapter recyclerAdapter2 = widgetXLargeActivity.dollAdapter;
                                    if (recyclerAdapter2 != null) {
                                        DollItem item = (DollItem) recyclerAdapter2.items.get(i7);
                                        // The item records the new path and is marked not cleared
                                        // before only its row is rebound.
                                        item.customPath = stringExtra;
                                        item.cleared = false;
                                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = widgetXLargeActivity.dollAdapter;
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i7);
                                            // getOrNull yields null when no doll view exists at
                                            // that position, which skips the preview update.
                                            ImageView imageView = (ImageView) CollectionUtil.getOrNull(i7, widgetXLargeActivity.getDollViews());
                                            if (imageView != null) {
                                                // The file is loaded with hardware bitmaps
                                                // disallowed into the doll view, which is then made
                                                // visible.
                                                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(imageView).load(new File(stringExtra));
                                                requestBuilder.getClass();
                                                ((com.bumptech.glide.RequestBuilder) requestBuilder.set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE)).into(imageView);
                                                imageView.setVisibility(View.VISIBLE);
                                                return;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dollAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("dollAdapter");
                                    throw null;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dollAdapter");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any other mode stores the picked URI as the background, deselects the background
            // adapter with -1 and refreshes the preview.
            default:
                if (result.getResultCode() == -1) {
                    Intent data3 = result.getData();
                    if (data3 != null) {
                        Uri data4 = data3.getData();
                        if (data4 != null) {
                            widgetXLargeActivity.backgroundUri = data4;
                            BackgroundAdapter backgroundAdapter = widgetXLargeActivity.backgroundAdapter;
                            if (backgroundAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                                throw null;
                            }
                            backgroundAdapter.setSelectedPosition(-1);
                            widgetXLargeActivity.updatePreview();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
