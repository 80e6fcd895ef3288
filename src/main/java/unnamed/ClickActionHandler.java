/*
 * Puts many unrelated click behaviours behind one View.OnClickListener. The constructor captures a
 * case id and two objects; onClick switches on the id, casts the two objects to the types that
 * branch expects and acts on them. Branches dismiss dialogs, start activities, toggle or clear
 * adapter items, show a sort popup or a tab dialog, and route installs through
 * AppHelper.showInstallRewardAd. Each id must be paired with objects of the right types in the
 * right order, or the casts throw ClassCastException at click time; any id outside 0 to 28 takes
 * the wallpaper-install branch.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupFullListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesDetailsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.model.CategoryRecommend;
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveImageMode;
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode;
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView;
import com.live.wallpaper.theme.background.launcher.free.view.MultipleItemsPerRowLayout;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;
import com.elbelix.plugin.views.RoundedCornerImageView;
import com.themekit.widgets.themes.R;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class ClickActionHandler implements View.OnClickListener {


    // IconPackDiyActivity
    public ClickActionHandler(IconPackDiyActivity activity, AlertDialog alertDialog) {
        // Fixes the case to 17, storing the dialog in first and the activity in second, which is
        // the order branch 17 reads them.
        this.caseId = 17;
        this.second = activity;
        this.first = alertDialog;
    }

    /**
     * The parameter named second goes into the field first and the parameter named first into the
     * field second, so callers pass the objects in the order each branch reads first and then
     * second.
     */
    public ClickActionHandler(int caseId, Object second, Object first) {
        this.caseId = caseId;
        this.first = second;
        this.second = first;
    }

    /**
     * Chooses the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int caseId;
    /**
     * Runtime type depends on caseId; each branch casts it to the type it needs.
     */
    public final Object first;
    public final Object second;

    @Override
    public void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                AlertDialog cb = (AlertDialog)
                        this.first;
                LifecycleAction bg = (LifecycleAction) this.second;
                // Dismissing before the action runs means the dialog is already closed even if the
                // action throws.
                cb.dismiss();
                bg.invoke();

                return;
            }
            case 1: {
                ThemeTabFragment tabFragment = (ThemeTabFragment) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;

                Intent intent = new Intent(activity, SettingsActivity.class);
                // The activity is only the intent's context; the fragment starts it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tabFragment.startActivity(intent);

                return;
            }
            case 2: {
                ConfigEditor configEditor = (ConfigEditor) this.first;
                ConfigAdapter configAdapter = (ConfigAdapter) this.second;
                // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to an
                // item, for example during a removal animation; such clicks are ignored.
                int position =
                        configEditor.getBindingAdapterPosition();
                if (position != -1) {
                    ProductItem item = (ProductItem)
                            configAdapter.getCurrentList().get(position);
                    // Flips the flag on the item object inside the current list; the list itself
                    // is not replaced.
                    item.selected = !item.selected;
                    // Passes "expand" as a change payload, which reaches the adapter's
                    // payload-aware bind for a partial rebind of that row.
                    configAdapter.notifyItemChanged(position, "expand");
                }
                return;
            }
            case 3: {
                EditText editText = (EditText) this.first;
                ConfigEditor editorViewConfigs =
                        (ConfigEditor) this.second;

                // Puts back the sanitized text shown in the value view.
                String original = ValueFormatter.format(((TextView)
                        editorViewConfigs.binding.activeValue).getText().toString());

                editText.setText(original);
                Toast.makeText(view.getContext(), "restored to original value", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                FragmentActivity activity =
                        (FragmentActivity) this.first;
                InstallControlFragment fragment = (InstallControlFragment) this.second;

                // resourceViewModel and both reads of key must be set before the click; if any is
                // missing, the Kotlin helper throws instead of showing the ad.
                ResourceUnlockRepository repository = fragment.resourceViewModel;
                if (repository != null) {
                    String key =
                            fragment.key;
                    if (key != null) {
                        // The reward-ad path is built from the fragment key and the "control"
                        // segment, while the plain key is passed separately below.
                        String joined = AppHelper.joinPath(key, "control");
                        String key2 =
                                fragment.key;
                        if (key2 != null) {
                            int idx = 5;
                            // Arguments are the activity, repository, path, watermark event name,
                            // key and content type; the two callbacks capture the fragment with
                            // ids 5 and 0, and 768 is passed through unchanged.
                            AppHelper.showInstallRewardAd(
                                    activity,
                                    repository,
                                    joined,
                                    "theme_install_control_item_watermark",
                                    key2,
                                    "control",
                                    new ControlAdCallback(
                                            fragment,
                                            idx
                                    ),

                                    new ControlAdDismissCallback(
                                        fragment,
                                        0
                                    ),

                                    768
                            );
                        } else Intrinsics.throwUninitializedPropertyAccessException("key");
                    } else Intrinsics.throwUninitializedPropertyAccessException("key");
                } else Intrinsics.throwUninitializedPropertyAccessException("resourceViewModel");
                return;
            }
            case 5: {
                ThemeControlHolder controlHolder =
                        (ThemeControlHolder) this.first;
                ControlItemHolder itemHolder = (ControlItemHolder) this.second;

                // Does nothing when no click invoker is registered; otherwise it hands over the
                // item's rounded image view.
                TaskInvoker clickInvoker = controlHolder.clickInvoker;
                if (clickInvoker != null)
                    clickInvoker.invoke(
                            (RoundedCornerImageView) itemHolder.binding.imageView
                    );
                return;
            }
            case 6: {
                AlertDialog dialog = (AlertDialog) this.first;
                DiyControlEditorActivity diyActivity =
                        (DiyControlEditorActivity) this.second;

                // The dialog is dismissed before finish so it does not outlive the activity's
                // window.
                dialog.dismiss();
                diyActivity.finish();

                return;
            }
            case 7: {
                AlertDialog dialog = (AlertDialog) this.first;
                DiyStatusBarActivity statusBarActivity =
                        (DiyStatusBarActivity) this.second;

                // Same dismiss-then-finish order as branch 6, for the status bar editor.
                dialog.dismiss();
                statusBarActivity.finish();

                return;
            }
            case 8: {
                DiyWallpaperActivity wallpaperActivity =
                        (DiyWallpaperActivity) this.first;
                DiyLiveImageMode imageMode = (DiyLiveImageMode) this.second;
                // This is the mode's own index value, not its position in currentImages; the loop
                // below maps one to the other.
                int index =
                        imageMode.getIndex();
                int i =
                        DiyWallpaperActivity.wallpaperFlag;
                DiyLiveWallpaperModel liveModel = wallpaperActivity.diyModel;
                Object b = null;
                if (liveModel != null) {
                    // Resets the content image for that index, and the returned value becomes the
                    // mode's new image path; with no model, b stays null.
                    b = liveModel.resetContentImageMapIndex(index);
                }

                // Loading is shown and tab 1 selected before the list entry is updated and the
                // preview refreshed.
                wallpaperActivity.showLoading(true);
                wallpaperActivity.updateTab(1);

                ArrayList<DiyLiveImageMode> modes = wallpaperActivity.currentImages;
                Iterator<DiyLiveImageMode> iterator =
                        modes.iterator();
                int counter = 0;
                int index2 = -1;
                // Linear search for the first mode with the same index; for example, indexes [3,
                // 5, 7] and index 5 give position 1.
                while (true) {
                    if (iterator.hasNext()) {
                        DiyLiveImageMode liveImageMode = iterator.next();
                        int imageIndex = liveImageMode.getIndex();
                        if (imageIndex == index) {
                            index2 = counter;
                            break;
                        } else
                            counter++;
                    } else {
                        break;
                    }
                }

                // If no mode matched, index2 stays -1 and get throws IndexOutOfBoundsException, so
                // the clicked mode has to be present in currentImages.
                DiyLiveImageMode diyLiveImageMode = modes.get(index2);
                String s = "";
                // A null reset result becomes an empty path.
                String imgPath = b != null ? ((String) b) : s;

                diyLiveImageMode.setImg(imgPath);
                // Refreshes the preview with false, then hides the binding's container.
                wallpaperActivity.refreshPreview(false);
                wallpaperActivity.getBinding().container.setVisibility(View.GONE);

                return;
            }
            case 9: {
                PreviewViewHolder viewHolder =
                        (PreviewViewHolder) this.first;
                AppCandidateEntry entry = (AppCandidateEntry) this.second;

                // entry.first must be a Number, or the cast below throws; its int value becomes
                // EXTRA_TYPE.
                Context context = viewHolder.getContext();
                int i =
                        FavoritesDetailsActivity.typeFlag;
                Context context2 = viewHolder.getContext();
                int jj =
                        ((Number) entry.first).intValue();
                Intent intent = new Intent(
                        context2,
                        FavoritesDetailsActivity.class
                );
                // NEW_TASK lets the start succeed even when the holder's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_TYPE", jj);
                context.startActivity(intent);

                return;
            }
            case 10: {
                FeedBackLinerLayout layout =
                        (FeedBackLinerLayout) this.first;
                RadioButton radioButton = (RadioButton) this.second;

                FeedBackLinerLayout.b(layout, radioButton, view);
                return;
            }
            case 11: {
                FeedbackDialogAdapter dialogAdapter =
                        (FeedbackDialogAdapter) this.first;
                FeedbackUploadMode uploadMode = (FeedbackUploadMode) this.second;

                // Forwards the clicked upload mode to the adapter's callback, and does nothing if
                // none is set.
                Function1 cb = dialogAdapter.callback;
                if (cb != null)
                    cb.invoke(uploadMode);

                return;
            }
            case 12: {
                ConfigItemViewHolder itemViewHolder =
                        (ConfigItemViewHolder) this.first;
                ConfigAdapter configAdapter = (ConfigAdapter) this.second;

                // Position is checked against -1 for an unbound holder, and the lookup below reads
                // the position again.
                int position =
                        itemViewHolder.getAdapterPosition();
                if (position != -1) {
                    String key =
                            ((ConfigEntry) configAdapter.getCurrentList().get(
                                    itemViewHolder.getAdapterPosition()
                            )).key;
                    // The item's key goes to the adapter's host, which is not null-checked and
                    // must therefore be set.
                    DispatchingLambda2 dispatchingLambda2 = configAdapter.host;
                    dispatchingLambda2.invoke(key);
                }

                return;
            }
            case 13: {
                CleanupListPresenter presenter =
                        (CleanupListPresenter) this.first;
                final CleanupSessionState handler = (CleanupSessionState) this.second;

                // Kotlin-style null check: getClass throws NullPointerException if view is null.
                view.getClass();

                CleanupFullListActivity activity2 = (CleanupFullListActivity) presenter.context;
                CleanupFullListViews sortState = (CleanupFullListViews) presenter.binding;

                PopupWindow popupWindow = (PopupWindow) presenter.pending;
                // Toggles the popup: a click while it is showing dismisses it, and otherwise a new
                // popup is built and shown.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    View contentView = LayoutInflater.from(activity2).inflate(R.layout.popup_cleanup_sort, null, false);

                    // Both options start in the unselected colour; the time and size options later
                    // get listeners tagged 0 and 1 respectively.
                    int textColor = sortState.unselectedColor;
                    contentView.setBackgroundResource(R.drawable.bg_cleanup_sort_popup);
                    final TextView timeView = (TextView) contentView.findViewById(R.id.option_time);
                    final TextView sizeView = (TextView) contentView.findViewById(R.id.option_size);

                    timeView.setText(sortState.sortTimeText);
                    sizeView.setText(sortState.sortSizeText);

                    timeView.setTextColor(textColor);
                    sizeView.setTextColor(textColor);

                    // -2 is WRAP_CONTENT for width and height, and true makes the popup focusable
                    // so it receives touches and the back key.
                    final PopupWindow popupWindow2 = new PopupWindow(contentView, -2, -2, true);
                    popupWindow2.setOutsideTouchable(true);
                    // A transparent background together with outside-touchable lets a tap outside
                    // the popup dismiss it.
                    popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow2.setElevation(0.0f);

                    popupWindow2.setOnDismissListener(new SortDismissListener(presenter));

                    // Stored so that the next click finds the popup showing and dismisses it.
                    presenter.pending = popupWindow2;

                    timeView.setOnClickListener(new SortClickListener(handler, popupWindow2, 0));

                    sizeView.setOnClickListener(new SortClickListener(handler, popupWindow2, 1));

                    // An UNSPECIFIED spec lets the content report its natural size before it is
                    // shown.
                    int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    contentView.measure(spec, spec);
                    // Aligns the popup's right edge with the anchor's right edge; a 300px anchor
                    // and a 200px popup give x = 100.
                    int x = view.getWidth() - contentView.getMeasuredWidth();
                    // y is 2dp: 6px at density 3.0.
                    int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, activity2.getResources().getDisplayMetrics());

                    popupWindow2.showAsDropDown(view, x, y);
                } else {
                    PopupWindow popupWindow3 = (PopupWindow) presenter.pending;
                    if (popupWindow3 != null) {
                        popupWindow3.dismiss();
                    }
                }
                return;
            }
            case 14: {
                final HomeControllerAdapter adapter =
                        (HomeControllerAdapter) this.first;
                final GridToggleBinding binding = (GridToggleBinding) this.second;
                // Clicks that arrive while an animation runs are ignored.
                if (!adapter.animating) {
                    boolean bl = DiyControllerThemeHelper.useDiyConfig;
                    // With the DIY config active, the static image is hidden so that only the
                    // animation view shows.
                    if (bl) {
                        binding.imageView.setVisibility(View.GONE);
                    }
                    binding.animationView.update();
                }

                return;
            }
            case 15: {
                final HomeControllerAdapter adapter =
                        (HomeControllerAdapter) this.first;
                final GridToggleBinding binding = (GridToggleBinding) this.second;
                if (adapter.animating)
                    return;

                // Same as branch 14, but the image is never hidden.
                binding.animationView.update();

                return;
            }
            case 16: {
                Source src = (Source) this.first;
                DiyIconPackItem item = (DiyIconPackItem) this.second;

                // Three outcomes: the launcher cannot pin shortcuts, the app lacks the shortcut
                // permission, or an icon ad is shown with a callback that holds the source and the
                // item.
                boolean shortcutSupported = androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(
                        view.getContext()
                );
                if (shortcutSupported) {
                    Context context = view.getContext();
                    context.getClass();

                    boolean hasPermission = BatteryCapacityUtils.hasShortcutPermission(context);
                    if (hasPermission) {
                        String prefix = IconPickerFragment.contentType;
                        // The ad placement name is contentType followed by "_install_icon".
                        String pref = prefix.concat("_install_icon");
                        FragmentActivity activity3 = src.activity;
                        InstallIconCallback callback = new InstallIconCallback(
                                src,
                                item,
                                0
                        );
                        AdHelper.showIconClickAd$default(
                                activity3,
                                pref,
                                callback,
                                8
                        );
                    } else {
                        Context context2 = view.getContext();
                        context2.getClass();
                        // A Toast duration of 1 equals Toast.LENGTH_LONG; the settings screen
                        // opens first and the toast explains why.
                        int flags = 1;
                        BatteryCapacityUtils.openAppPermissionSettings(context2);
                        Toast.makeText(
                                view.getContext(),
                                R.string.permission_install_des,
                                flags
                        ).show();
                    }

                } else {
                    // Duration 1 is Toast.LENGTH_LONG here as well.
                    int duration = 1;
                    Toast.makeText(
                            view.getContext(),
                            R.string.shortcut_error_not_support,
                            duration
                    ).show();
                }
                return;
            }

            case 17: {
                IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity) this.second;
                AlertDialog dialog = (AlertDialog) this.first;
                // The dialog is dismissed whether or not the activity currently holds a fragment.
                IconPackDiyFragment fragment =
                        iconPackDiyActivity.getFragment();
                if (fragment != null)
                    fragment.applyAllPacks();
                dialog.dismiss();
                return;
            }
            case 18: {
                PreviewViewHolder viewHolder =
                        (PreviewViewHolder) this.first;
                String path = (String) this.second;
                // The holder's listener must be an ImageDragAdapter, or the cast throws.
                final ImageDragAdapter adapter = (ImageDragAdapter) viewHolder.listener;

                // Read-only view over the adapter's items, so later set calls on items show
                // through it.
                List<String> itemsSnapshot = Collections.unmodifiableList(adapter.items);
                if (itemsSnapshot == null)
                    return;
                final int count = itemsSnapshot.size();

                // Only the first item equal to path is cleared; any duplicates remain.
                for (int i =
                     0; i < count; i++) {
                    final String it = itemsSnapshot.get(i);
                    if (Intrinsics.areEqual(it, path)) {
                        // Writing an empty string instead of removing the item keeps the list size
                        // and all later positions unchanged.
                        adapter.items.set(i, "");
                        adapter.notifyItemChanged(i);
                        // Without an owner, only the adapter is updated.
                        final CallbackDispatcher owner = adapter.owner;
                        if (owner != null) {
                            final WidgetDiyActivity activity =
                                    (WidgetDiyActivity) owner.target;
                            activity.updateValue("");
                            final WidgetDiyBinding activityIconInstallBinding =
                                    activity.binding;
                            // binding and imageDragAdapter must be initialised; otherwise the
                            // Kotlin helper throws, so the throw null after it is never reached.
                            if (activityIconInstallBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final View bigActionButton =
                                    activityIconInstallBinding.bigActionButton;
                            final ImageDragAdapter imageDragAdapter =
                                    activity.imageDragAdapter;
                            if (imageDragAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageDragAdapter");
                                throw null;
                            }
                            // The button stays enabled only while filledItemCount is above zero
                            // after the clear.
                            bigActionButton.setEnabled(imageDragAdapter.filledItemCount() > 0);
                        }
                        return;
                    }
                }
                return;
            }
            case 19: {
                FragmentActivity activity = (FragmentActivity) this.first;
                LiveInstallFragment liveInstallFragment = (LiveInstallFragment) this.second;

                // Live-wallpaper counterpart of branch 4, using early throws instead of nested
                // checks; resourceViewModel and key must be set.
                ResourceUnlockRepository repository = liveInstallFragment.resourceViewModel;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceViewModel");
                    throw null;
                }
                String joinPath = liveInstallFragment.key;
                if (joinPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                String joinedPath = AppHelper.joinPath(joinPath, "live");
                String key2 = liveInstallFragment.key;
                if (key2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                LiveInstallCallback liveInstallCallback = new LiveInstallCallback(
                        liveInstallFragment,
                        5
                );
                // The dismiss callback is passed as a method reference to invoke on a dispatcher
                // holding the fragment and id 11.
                DispatchingSupplier liveWatermarkDismissCallback = new DispatchingSupplier(liveInstallFragment, 11);

                AppHelper.showInstallRewardAd(
                        activity,
                        repository,
                        joinedPath,
                        "theme_install_live_item_watermark",
                        key2,
                        "live",
                        liveInstallCallback,
                        liveWatermarkDismissCallback::invoke,
                        768
                );
                return;
            }
            case 20: {
                VideoPlayerPresenter videoPlayerPresenter = (VideoPlayerPresenter) this.first;
                View view2 = (TextureView) this.second;

                // Nothing happens unless the data holder, its URI, the URI's path and the media
                // player are all present; the holder must be a VideoDataSource.
                VideoDataHolder dataHolder = videoPlayerPresenter.dataHolder;
                if (dataHolder != null) {
                    Uri uri = ((VideoDataSource) dataHolder).uri;
                    if (uri != null) {
                        String path = uri.getPath();
                        if (path != null) {
                            MediaPlayer mediaPlayer =
                                    videoPlayerPresenter.mediaPlayer;
                            if (mediaPlayer != null) {
                                Logger2.reportMessage("Video has been clicked");

                                // Resume position in milliseconds; it stays 0 unless the player is
                                // prepared and playing, so a paused video starts again from the
                                // beginning.
                                int n = 0;
                                videoPlayerPresenter.clicked = true;
                                if (videoPlayerPresenter.isPrepared() && mediaPlayer.isPlaying()) {
                                    n = mediaPlayer.getCurrentPosition();
                                }

                                // The position is read before release, because a released player
                                // can no longer report it.
                                videoPlayerPresenter.release();

                                Context context = view2.getContext();

                                VideoPlayerPresenter videoPlayerVA =
                                        VideoPlayerActivity.e;

                                Context context2 = view2.getContext();
                                context2.getClass();

                                VideoInfoHolder videoInfoHolderVA =
                                        videoPlayerPresenter.infoHolder;

                                VideoPlayInfo playInfo = null;
                                if (videoInfoHolderVA != null) {
                                    playInfo = videoInfoHolderVA.getPlayInfo();
                                }

                                VideoPlayerActivity.e = videoPlayerPresenter;

                                VideoPlayerActivity.f = playInfo;


                                Intent intent = new Intent(
                                        context2,
                                        VideoPlayerActivity.class
                                );

                                // The player activity receives the file path and the seek position
                                // as extras.
                                intent.putExtra("io.bidmachine.fileUri", path);
                                intent.putExtra("io.bidmachine.seekTo", n);


                                // A failure to start the activity is logged rather than
                                // propagated.
                                try {
                                    boolean z = context instanceof Activity;

                                    // NEW_TASK is required when an activity is started from a
                                    // non-Activity context.
                                    if (!z) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }

                                    context.startActivity(intent);
                                } catch (Throwable throwable) {
                                    Logger2.reportException(throwable);
                                }
                            }
                        }
                    }
                }


                return;
            }
            case 21: {
                MultipleItemsPerRowLayout rowLayout =
                        (MultipleItemsPerRowLayout) this.first;
                View view3 = (LinearLayout) this.second;

                // The clicked row's tag must be a non-null String: getClass throws on null, and
                // the cast throws on other types.
                TagSelectionListener tagSelectionListener = rowLayout.listener;
                if (tagSelectionListener != null) {
                    Object tag = view3.getTag();
                    tag.getClass();
                    String tagKey = (String) tag;
                    tagSelectionListener.onTagSelected(tagKey);
                }
                return;
            }
            case 22: {
                CategoryTabAdapter tabAdapter =
                        (CategoryTabAdapter) this.first;
                ContainerViewHolder containerViewHolder = (ContainerViewHolder) this.second;

                // Jumps to the tab without smooth scrolling, then dismisses the tab dialog;
                // tabListener is not null-checked.
                int adapterPosition =
                        containerViewHolder.getAdapterPosition();
                ViewPager2 viewPager = tabAdapter.viewPager;
                viewPager.setCurrentItem(adapterPosition, false);
                CategoryTabListener tabListener =
                        tabAdapter.tabListener;
                tabListener.dismiss();
                return;
            }
            case 23: {
                Context context = (Context) this.first;
                NavigatePagerView pagerView = (NavigatePagerView) this.second;
                FragmentManager fragmentManager = null;
                // Only a FragmentActivity context can host the dialog; with any other context the
                // click does nothing.
                if (context instanceof FragmentActivity) {
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                }
                if (fragmentManager != null) {
                    int[] location = new int[2];
                    // Screen coordinates of the pager, later given to the dialog as its anchor
                    // location.
                    pagerView.getLocationOnScreen(location);
                    Locale locale = Locale.getDefault();
                    String language = locale.getLanguage();
                    language.getClass();
                    int columnCount = 3;
                    CategoryTabListener tabListener = new CategoryTabListener();
                    Bundle args = new Bundle();

                    // Arguments are three columns and the current language code, for example "en".
                    args.putInt("column-count", columnCount);
                    args.putString("language", language);
                    tabListener.setArguments(args);

                    ViewPager2 pager = pagerView.viewPager;
                    // The dialog's viewPager is only assigned when the pager view has one.
                    if (pager != null) {
                        tabListener.viewPager = pager;
                    }

                    // The observer is added before show, so it sees the dialog's lifecycle from
                    // creation onward.
                    tabListener.getLifecycle().addObserver(new PagerLifecycleObserver(pagerView));

                    tabListener.anchorLocation = location;
                    tabListener.show(fragmentManager, "");
                    AppConfig.getInstance().getClass();

                    // The pager is hidden but keeps its layout space.
                    pagerView.setVisibility(View.INVISIBLE);
                }

                return;
            }
            case 24: {
                FragmentActivity activity =
                        (FragmentActivity) this.first;
                DialogFragment dialogFragment =
                        (UpdateNotifyDialogFragment) this.second;

                AppUtils4.openPlayStoreListing(activity);
                // dismissAllowingStateLoss avoids an IllegalStateException if the activity's state
                // was already saved, for example once the store listing has opened.
                dialogFragment.dismissAllowingStateLoss();

                return;
            }
            case 25: {
                CategoryRecommend recommend =
                        (CategoryRecommend) this.first;
                SearchRecommendHolder holder = (SearchRecommendHolder) this.second;

                // Recommendations without a key are ignored.
                String key = recommend.getKey();
                if (key == null)
                    return;
                Context context = holder.getContext();
                Context context3 = holder.getContext();
                int type = recommend.getType();

                String name = recommend.getName();

                // The intent carries the type, key, title and source "search_recommend", and
                // ContextLookup launches it from a second read of the holder's context.
                Intent intent = new Intent(
                        context3,
                        SearchSourceListActivity.class
                );
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_TYPE", type);

                intent.putExtra("EXTRA_CATEGORY_KEY", key);

                intent.putExtra("EXTRA_TITLE", name);

                intent.putExtra("EXTRA_FROM", "search_recommend");
                ContextLookup.launch(context, intent);

                return;
            }
            case 26: {
                final CountingHandler countingHandler =
                        (CountingView) this.first;
                final View.OnClickListener listener = (View.OnClickListener) this.second;
                // The wrapped listener runs first, and the count rises by 1 only if that listener
                // returns normally.
                listener.onClick(view);
                countingHandler.count(1);
                return;
            }
            case 27: {
                FeedbackDialogFragment fragment =
                        (FeedbackDialogFragment) this.first;

                View view4 = (View) this.second;

                // A detached fragment has no context, so the keyboard is then left as it is.
                Context context =
                        fragment.getContext();
                if (context != null) {
                    // Hides the soft keyboard for the window that owns view4, with flags 0.
                    Object systemService = context.getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(
                            view4.getWindowToken(),
                            0
                    );
                }
                return;
            }
            case 28: {
                WallpaperFragment wallpaperFragment =
                        (WallpaperFragment) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;

                // Same as branch 1, but started from the wallpaper fragment.
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                wallpaperFragment.startActivity(intent);

                return;
            }
            default: {
                WallpaperInstallFragment installFragment =
                        (WallpaperInstallFragment) this.first;
                String tag = (String) this.second;

                // Runs for every caseId not matched above; it does nothing if the fragment is
                // detached, and a missing resourceViewModel or key throws.
                FragmentActivity activity = installFragment.getActivity();
                if (activity != null) {
                    ResourceUnlockRepository repository = installFragment.resourceViewModel;
                    if (repository != null) {
                        String key = installFragment.key;
                        if (key != null) {
                            // The tag feeds both the path segment and the dismiss task with id 28.
                            String joinedPath = AppHelper.joinPath(key, tag);
                            String key2 = installFragment.key;
                            if (key2 != null) {
                                int idx = 1;
                                WallpaperInstallCallback wallpaperInstallCallback = new WallpaperInstallCallback(
                                        installFragment,
                                        idx
                                );
                                int id = 28;
                                DispatchTask watermarkDismissCallback = new DispatchTask(
                                        id,
                                        installFragment,
                                        tag
                                );

                                // Same call shape as branches 4 and 19, but with the wallpaper
                                // watermark event and content type.
                                AppHelper.showInstallRewardAd(
                                        activity,
                                        repository,
                                        joinedPath,
                                        "theme_install_wallpaper_item_watermark",
                                        key2,
                                        "wallpaper",
                                        wallpaperInstallCallback,
                                        watermarkDismissCallback::invoke,
                                        768
                                );

                            } else Intrinsics.throwUninitializedPropertyAccessException("key");
                        } else Intrinsics.throwUninitializedPropertyAccessException("key");
                    } else Intrinsics.throwUninitializedPropertyAccessException("resourceViewModel");
                }

                return;
            }
        }
    }
}
