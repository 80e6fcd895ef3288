/*
 * Handles clicks on a DIY wallpaper editing screen with a single listener class, where actionId,
 * fixed at construction, picks what the click does to the held activity. The actions include
 * running a refresh coroutine with the save-failed message, stopping the Lottie animation and
 * applying the wallpaper or showing the unlock dialog. Others switch to tab 1, reset every edit,
 * choose an edit mode, pick a new image from the gallery or the wallpaper list, or close the
 * screen. Any id without its own branch behaves like 3.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.FreeWallpaperListActivity
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveImageMode
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier

import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch

import java.io.File
import java.util.ArrayList

class DiyActionClickListener(
    val activity: DiyWallpaperActivity,
    val actionId: Int,
) : View.OnClickListener {
        override fun onClick(v: View) {
            val activity = activity
            when (actionId) {
                0 -> {
                    // Launched in the activity's lifecycleScope, so the coroutine is cancelled
                    // when the activity is destroyed; the save-failed string id and true are
                    // passed through unchanged.
                    activity.lifecycleScope.launch { RefreshCustomViewsCoroutine.run(0, activity, R.string.wps_save_failed, true) }
                }
                1 -> {
                    (activity.getBinding().lottieView as LottieAnimationView).setVisibility(View.GONE)
                    (activity.getBinding().lottieView as LottieAnimationView).cancelAnimation()
                }
                2 -> {
                    // Unlocked or purchased content applies at once. Premium content applies
                    // directly only without a watermark tier: with hasWatermarkTier false it
                    // applies, and with true it shows the dialog with true. Anything else shows
                    // the dialog with false.
                    if (activity.isUnlocked || activity.isPurchased) {
                        activity.applyWallpaper()
                    } else if (activity.isPremium) {
                        val unlockMode = MediaUtils.getUnlockMode()
                        if (hasWatermarkTier(unlockMode)) {
                            activity.showUnlockDialog(true)
                        } else {
                            activity.applyWallpaper()
                        }
                    } else {
                        activity.showUnlockDialog(false)
                    }
                }
                3 -> {
                    // Same steps as the else branch: select tab 1, switch the panel, hide the
                    // tips.
                    activity.selectTab(1)
                    activity.switchPanel()
                    activity.getBinding().tipsLayout.setVisibility(View.GONE)
                }
                4 -> {
                    val diyLiveWallpaperModel = activity.diyModel
                    // Clears the model's last-save state only when a model exists.
                    if (diyLiveWallpaperModel != null) {
                        diyLiveWallpaperModel.resetLastSave()
                    }
                    val originalImages = activity.originalImages
                    // Rebuilds the current list from the originals, passing each through copy(),
                    // so later edits act on those results rather than on the stored original
                    // entries.
                    val resetImages = ArrayList<DiyLiveImageMode>(CollectionUtil.collectionSizeOrDefault(originalImages, 10))
                    val it = originalImages.iterator()
                    while (it.hasNext()) {
                        resetImages.add((it.next() as DiyLiveImageMode).copy())
                    }
                    // The fresh list is stored first, so the adapter receives the same list the
                    // activity now holds.
                    activity.currentImages = ArrayList<DiyLiveImageMode>(resetImages)
                    (activity.imageAdapter.value as DiyImageAdapter).submitImages(activity.currentImages)
                    val childCount = (activity.getBinding().maskContainer as FrameLayout).getChildCount()
                    // Only DiyEditMaskView children are reset, with scale back to 1, rotation and
                    // translation to 0 and the change flag cleared; other children are skipped.
                    for (index in 0..<childCount) {
                        val childAt = (activity.getBinding().maskContainer as FrameLayout).getChildAt(index)
                        if (childAt !is DiyEditMaskView) {
                            continue
                        }
                        val diyEditMaskView = childAt as DiyEditMaskView
                        val diyEditBinding = diyEditMaskView.binding
                        diyEditBinding.contentView.setScaleX(1.0f)
                        diyEditBinding.contentView.setScaleY(1.0f)
                        diyEditBinding.contentView.setRotation(0.0f)
                        diyEditBinding.contentView.setTranslationX(0.0f)
                        diyEditBinding.contentView.setTranslationY(0.0f)
                        diyEditMaskView.change = false
                    }
                    activity.refreshPreview(true)
                    // The background restore is posted to the root layout, so it runs after this
                    // click handler returns; it gets the model's last background path, or null
                    // when there is no model.
                    val savedModel = activity.diyModel
                    (activity.getBinding().rootLayout as ConstraintLayout).post(TaskRunnable3(16, activity, if (savedModel != null) savedModel.lastBackgroundPath else null))
                }
                5 -> {
                    // Ids 5 and 6 select edit modes 1 and 2, while ids 7 to 10 all select mode 0.
                    activity.selectEditMode(1)
                }
                6 -> {
                    activity.selectEditMode(2)
                }
                7 -> {
                    activity.selectEditMode(0)
                }
                8 -> {
                    activity.selectEditMode(0)
                }
                9 -> {
                    activity.selectEditMode(0)
                }
                10 -> {
                    activity.selectEditMode(0)
                }
                11 -> {
                    // The flag is set before the picker launches. The picked image is cropped with
                    // the two values given to crop and saved in a DIY_PREPARATION folder under the
                    // DIY storage for the model's key, with a fallback key when there is no model.
                    activity.isPickingImage = true
                    val picker = ImagePickerBuilder(activity, null)
                    picker.source = ImageSource.GALLERY
                    val model = activity.diyModel
                    val key: String = model?.key ?: ""
                    picker.saveDir = File(DiyStorage.getDiyLiveFile(activity, key), "DIY_PREPARATION").absolutePath
                    picker.crop(886f, 1920f)
                    picker.start()
                }
                12 -> {
                    activity.isPickingImage = true
                    // The chosen wallpaper comes back through the activity result, tagged with
                    // request code 1001.
                    activity.startActivityForResult(Intent(activity, FreeWallpaperListActivity::class.java), 1001)
                }
                13 -> {
                    activity.finish()
                }
                else -> {
                    // Catches every id not listed above, negatives included, and repeats branch 3.
                    activity.selectTab(1)
                    activity.switchPanel()
                    activity.getBinding().tipsLayout.setVisibility(View.GONE)
                }
            }
        }
    }
