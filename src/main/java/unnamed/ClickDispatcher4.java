/*
 * Routes click events from many unrelated views through one listener, choosing the behaviour by
 * the integer kind fixed at construction and casting the stored target to the type that kind
 * expects. The branches cover player settings and track selection for two control-view types,
 * overflow animations, search history and hot tags, source list editing, onboarding paging, guide
 * overlay dismissal, closing a video, and wallpaper install or unlock. The listener keeps no state
 * beyond its two fields, so each click reads and changes only its target. Whoever creates it must
 * pair each kind with a target of the matching type, or the cast in onClick throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.RemoteConfigActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StartNavigationActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarGuideActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode;
import com.live.wallpaper.theme.background.launcher.free.view.MultipleItemsPerRowLayout;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.obtetix.lib.pag.PagAnimationView;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.SecondGuideOverlayView;
import com.elbelix.widget.wallpaper.centercontroller.views.VolumeDetailsControllerView;
import com.themekit.widgets.themes.R;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;

import zendesk.support.request.RequestActivity;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 28 have their own cases and every other value, negative
     * ones included, falls to the default wallpaper status bar branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast on every click to the type the kind needs, so a mismatched pair
     * only fails when the view is clicked.
     */
    public final Object target;

    public ClickDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 3 and 21 to 24 form parallel sets for MediaControlView and PlayerControlView:
        // audio reset, settings row, text reset and overflow toggle.
        switch (kind) {
            case 0:
                TrackListAdapter trackAdapter = (TrackListAdapter) target;
                MediaControlView controlView = trackAdapter.owner;
                Player exoPlayerHostV2 = controlView.player;
                // Without a player, or when command 29 is not available, the click does nothing
                // and the settings window stays open.
                if (exoPlayerHostV2 != null && exoPlayerHostV2.isCommandAvailable(29)) {
                    TrackSelectionParameters params = controlView.player.getTrackSelectionParameters();
                    // getClass() throws NullPointerException on a null result, so a missing
                    // parameters object fails here instead of inside buildUpon.
                    params.getClass();
                    TrackSelectionParameters.Builder builder = params.buildUpon();
                    // Clearing the overrides of track type 1 and re-enabling that type hands the
                    // choice back to automatic selection, which is why subtitle slot 1 is then set
                    // to the auto label.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    controlView.player.setTrackSelectionParameters(builder.build());
                    controlView.settingsAdapter.subTexts[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.settingsWindow.dismiss();
                }
                break;
            case 1:
                SettingViewHolder settingViewHolder = (SettingViewHolder) target;
                MediaControlView settingsOwner = settingViewHolder.owner;
                // Row 0 opens the playback speed list and row 1 the audio track list, both
                // anchored on the settings button; any other position, including NO_POSITION (-1)
                // for a row that is no longer bound, just closes the window.
                int bindingAdapterPosition = settingViewHolder.getBindingAdapterPosition();
                View settingsButton = settingsOwner.settingsButton;
                if (bindingAdapterPosition == 0) {
                    PlaybackSpeedAdapter item = settingsOwner.playbackSpeedAdapter;
                    settingsButton.getClass();
                    settingsOwner.displaySettingsWindow(item, settingsButton);
                } else if (bindingAdapterPosition == 1) {
                    TrackListAdapter item2 = settingsOwner.audioTrackAdapter;
                    settingsButton.getClass();
                    settingsOwner.displaySettingsWindow(item2, settingsButton);
                } else {
                    settingsOwner.settingsWindow.dismiss();
                }
                break;
            case 2:
                TrackListAdapter textTrackAdapter = (TrackListAdapter) target;
                MediaControlView textControlView = textTrackAdapter.owner;
                Player exoPlayerHostV22 = textControlView.player;
                if (exoPlayerHostV22 != null && exoPlayerHostV22.isCommandAvailable(29)) {
                    TrackSelectionParameters params2 = textControlView.player.getTrackSelectionParameters();
                    params2.getClass();
                    TrackSelectionParameters.Builder textBuilder = params2.buildUpon();
                    textBuilder.clearOverridesOfType(3);
                    // -3 is ~2 in two's complement, so every selection flag bit except the one
                    // with value 2 is ignored when picking a text track.
                    textBuilder.setIgnoredTextSelectionFlags(-3);
                    // An empty preferred-language list and no undetermined-language selection,
                    // together with cleared type 3 overrides, return text tracks to the default
                    // choice.
                    textBuilder.setPreferredTextLanguages(new String[0]);
                    textBuilder.setSelectUndeterminedTextLanguage(false);
                    textControlView.player.setTrackSelectionParameters(textBuilder.build());
                    textControlView.settingsWindow.dismiss();
                }
                break;
            case 3:
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) target;
                // Hide timers are reset first so the controls do not auto-hide while the overflow
                // animates; a view with neither overflow id only gets this reset.
                layoutManager.resetHideCallbacks();
                if (v.getId() == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start();
                }
                break;
            case 4:
                ((RateUsStyle3Views) target).description.getText().clear();
                break;
            case 5:
                RemoteConfigActivity remoteConfigActivity = (RemoteConfigActivity) target;
                remoteConfigActivity.finish();
                break;
            case 6:
                RequestActivity.j((RequestActivity) target, v);
                break;
            case 7:
                AnimationOptions animationOptions = (AnimationOptions) ((MultiTypeViewHolder2) target).viewRefs;
                // getClass() on both results acts as a null check, so a missing options object or
                // config instance throws before the fragment is touched.
                animationOptions.getClass();
                AppConfig.getInstance().getClass();
                FragmentActivity activity = ((SearchFragment) animationOptions.fragment).getActivity();
                // If the fragment is detached or no feedback mode has the code "content_you_like",
                // the click is silently ignored.
                if (activity != null) {
                    FeedbackMode modeByCode = FeedbackSupport.findModeByCode("content_you_like");
                    if (modeByCode != null) {
                        // Source 2 is set on the returned mode object before it is passed to
                        // openFeedback, so that method sees it.
                        modeByCode.setSubmitSource(2);
                        ModeDispatcher.openFeedback(activity, "", modeByCode, "");
                        break;
                    }
                }
                break;
            case 8:
                SearchHistoryView historyView = (SearchHistoryView) target;
                Context context = historyView.obtainContext();
                // Below API 26 the key is cleared through PrefsUtil; from 26 up it is written
                // straight into the private "ad_mediation_prefs" file; either way it holds an
                // empty string afterwards.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.putString("ad_mediation_prefs", "PREF_KEY_SEARCH_KEY", "");
                } else {
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                    sharedPreferences.getClass();
                    sharedPreferences.edit().putString("PREF_KEY_SEARCH_KEY", "").apply();
                }
                // The cleared-history callback runs after the stored key is emptied, so anything
                // it reloads already sees no history.
                historyView.onHistoryCleared.invoke();
                Bundle bundle = new Bundle();
                bundle.putString("item", "DELETE");
                AnalyticsLogger.logEventWithParams(bundle, "A_SearchA_History_onClick");
                break;
            case 9:
                HotTagHeader hotTagHeader = (HotTagHeader) target;
                HotTagBinding binding = hotTagHeader.binding;
                if (binding != null) {
                    MultipleItemsPerRowLayout multipleItemsPerRowLayout = binding.primary;
                    List list = multipleItemsPerRowLayout.items;
                    if (list != null) {
                        int visibleCount = multipleItemsPerRowLayout.visibleCount;
                        // Skipped when nothing is shown yet (0) or everything already fits; for
                        // items A,B,C,D,E with visibleCount 2 the new order is C,D,E,A,B.
                        if (visibleCount > 0 && visibleCount < list.size()) {
                            // Rotate the tags so the ones not shown yet come first.
                            ArrayList rotated = CollectionUtil.toArrayList(list.subList(multipleItemsPerRowLayout.visibleCount, list.size()));
                            rotated.addAll(list.subList(0, multipleItemsPerRowLayout.visibleCount));
                            multipleItemsPerRowLayout.items = rotated;
                        }
                    }
                }
                HotTagBinding binding2 = hotTagHeader.binding;
                if (binding2 != null) {
                    // Relayout runs even when no rotation happened, so the refresh button always
                    // redraws the tags.
                    binding2.primary.layoutItems();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("item", "REFRESH");
                AnalyticsLogger.logEventWithParams(bundle2, "A_SearchA_HotTag_onClick");
                break;
            case 10:
                SearchSourceListActivity searchSourceListActivity = (SearchSourceListActivity) target;
                searchSourceListActivity.finish();
                break;
            case 11:
                ListFragment listFragment = (ListFragment) target;
                // The same button toggles edit mode: a second press while editing only finishes
                // editing.
                if (listFragment.editing) {
                    listFragment.finishEditing();
                } else {
                    ThemeUnlockViewModel viewModelDown = listFragment.getViewModel();
                    // The view model is checked against both interfaces separately, so a model
                    // implementing both gets both its paged list and its source list initialised
                    // before editing starts.
                    SourceBriefSearchProvider sourceBriefSearchProvider = viewModelDown instanceof SourceBriefSearchProvider ? (SourceBriefSearchProvider) viewModelDown : null;
                    if (sourceBriefSearchProvider != null) {
                        sourceBriefSearchProvider.initPagedList();
                    }
                    ThemeUnlockViewModel viewModelDown2 = listFragment.getViewModel();
                    SourceRepository sourceRepository = viewModelDown2 instanceof SourceRepository ? (SourceRepository) viewModelDown2 : null;
                    if (sourceRepository != null) {
                        sourceRepository.initSourceList();
                    }
                    listFragment.startEditing();
                }
                break;
            case 12:
                SecondGuideOverlayView secondGuideOverlayView = (SecondGuideOverlayView) target;
                SecondGuideOverlayView.Binding dispatchHolder2 = secondGuideOverlayView.getBinding();
                PAGView pagAnimationView = dispatchHolder2.animationView;
                // Both locals refer to the same animationView field, typed once as PAGView and
                // once as PagAnimationView.
                PagAnimationView pagAnimationView2 = dispatchHolder2.animationView;
                pagAnimationView.stop();
                secondGuideOverlayView.setVisibility(View.GONE);
                ThunkFunction dismissCallback = secondGuideOverlayView.onDismiss;
                // The dismiss callback runs after the overlay is hidden but before the callbacks
                // are cleared; nulling them afterwards keeps a later click from firing onDismiss
                // or onNext again.
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                pagAnimationView2.stop();
                pagAnimationView2.clearAnimation();
                secondGuideOverlayView.onDismiss = null;
                secondGuideOverlayView.onNext = null;
                break;
            case 13:
                SoundImageView.c((SoundImageView) target, v);
                break;
            case 14:
                SourceListFragment sourceListFragment = (SourceListFragment) target;
                ThemeUnlockViewModel viewModelDown3 = sourceListFragment.getViewModel();
                SourceRepository sourceRepository2 = viewModelDown3 instanceof SourceRepository ? (SourceRepository) viewModelDown3 : null;
                if (sourceRepository2 != null) {
                    sourceRepository2.initSourceList();
                }
                // The source list is re-initialised first so refresh works from fresh data.
                sourceListFragment.refresh();
                break;
            case 15:
                ((Runnable) target).run();
                break;
            case 16:
                StartNavigationActivity startNavigationActivity = (StartNavigationActivity) target;
                startNavigationActivity.clickCount++;
                // With a count starting at 0, the first three clicks page forward and the fourth
                // leaves for VipActivity.
                if (startNavigationActivity.clickCount > 3) {
                    Intent intent = new Intent(startNavigationActivity, VipActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("fromWhere", "first_open");
                    intent.putExtra("FIRST_OPEN", true);
                    intent.putExtra("SHOW_RATE_US", false);
                    // The current intent's extras are added after the explicit ones, so any
                    // incoming extra with the same key replaces the value set above.
                    intent.putExtras(startNavigationActivity.getIntent());
                    startNavigationActivity.startActivity(intent);
                    // Finishing after the start removes the navigation screen, so back does not
                    // return to it.
                    startNavigationActivity.finish();
                    break;
                } else {
                    startNavigationActivity.showNextPage();
                    break;
                }
            case 17:
                ((StatusBarGuideActivity) target).finish();
                break;
            case 18:
                ((StatusBarInstallActivity) target).finish();
                break;
            case 19:
                StyleCpt.h((StyleCpt) target, v);
                break;
            case 20:
                PlayerControlView.handleClick((PlayerControlView) target);
                break;
            case 21:
                TrackListAdapter2 item3 = (TrackListAdapter2) target;
                PlayerControlView playerControlView = item3.owner;
                Player fragmentHostV2 = playerControlView.player;
                if (fragmentHostV2 != null) {
                    TrackSelectionParameters params3 = fragmentHostV2.getTrackSelectionParameters();
                    // Re-reads the same player field; the parameters were taken from it just
                    // before.
                    fragmentHostV2 = playerControlView.player;
                    params3.getClass();
                    TrackSelectionParameters.Builder builder3 = params3.buildUpon();
                    builder3.clearOverridesOfType(1);
                    builder3.setTrackTypeDisabled(1, false);
                    fragmentHostV2.setTrackSelectionParameters(builder3.build());
                    playerControlView.settingsAdapter.subTexts[1] = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    playerControlView.settingsWindow.dismiss();
                }
                break;
            case 22:
                SettingViewHolder2 settingViewHolder2 = (SettingViewHolder2) target;
                PlayerControlView playerControlView2 = settingViewHolder2.owner;
                // Same row mapping as kind 1 but read through getAdapterPosition.
                int adapterPosition = settingViewHolder2.getAdapterPosition();
                View settingsButton2 = playerControlView2.settingsButton;
                if (adapterPosition == 0) {
                    PlaybackSpeedAdapter item4 = playerControlView2.playbackSpeedAdapter;
                    settingsButton2.getClass();
                    playerControlView2.displaySettingsWindow(item4, settingsButton2);
                } else if (adapterPosition == 1) {
                    TrackListAdapter2 item5 = playerControlView2.audioTrackAdapter;
                    settingsButton2.getClass();
                    playerControlView2.displaySettingsWindow(item5, settingsButton2);
                } else {
                    playerControlView2.settingsWindow.dismiss();
                }
                break;
            case 23:
                TrackListAdapter2 item6 = (TrackListAdapter2) target;
                PlayerControlView playerControlView3 = item6.owner;
                Player fragmentHostV22 = playerControlView3.player;
                if (fragmentHostV22 != null) {
                    TrackSelectionParameters trackSelectionParams = fragmentHostV22.getTrackSelectionParameters();
                    fragmentHostV22 = playerControlView3.player;
                    trackSelectionParams.getClass();
                    TrackSelectionParameters.Builder builder4 = trackSelectionParams.buildUpon();
                    builder4.clearOverridesOfType(3);
                    // Unlike kind 2, preferred languages and the undetermined-language setting are
                    // left as they were; only type 3 overrides and the ignored flags change.
                    builder4.setIgnoredTextSelectionFlags(-3);
                    fragmentHostV22.setTrackSelectionParameters(builder4.build());
                    playerControlView3.settingsWindow.dismiss();
                }
                break;
            case 24:
                ControlsLayoutManager layoutManager2 = (ControlsLayoutManager) target;
                layoutManager2.resetHideCallbacks();
                if (v.getId() == R.id.exo_overflow_show) {
                    layoutManager2.overflowShowAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    layoutManager2.overflowHideAnimator.start();
                }
                break;
            case 25:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                VideoPlaybackListener listener = videoPlayerActivity.d;
                if (listener != null) {
                    VideoView videoView = videoPlayerActivity.c;
                    // The listener gets the current position only while the video is playing; a
                    // paused, stopped or absent VideoView reports 0.
                    listener.onClosed((videoView != null && videoView.isPlaying()) ? videoView.getCurrentPosition() : 0L, false);
                }
                // Clears the static field so nothing keeps a reference after this close.
                VideoPlayerActivity.e = null;
                // The RunnableDispatcher with kind 18 is queued on the UI thread before finish is
                // called.
                videoPlayerActivity.runOnUiThread(new RunnableDispatcher(videoPlayerActivity, 18));
                videoPlayerActivity.finish();
                break;
            case 26:
                DetailsNavigationListener panelHost = ((VolumeDetailsControllerView) target).getDetailsListener();
                if (panelHost != null) {
                    ((CenterControllerView) panelHost).hideDetailsPanel();
                    break;
                }
                break;
            case 27:
                ((WallpaperFragment) target).loadContent();
                break;
            case 28:
                ((WallpaperInstallFragment) target).onInstallClick();
                break;
            default:
                WallpaperStatusBarFragment wallpaperStatusBarFragment = (WallpaperStatusBarFragment) target;
                // The unlock flow starts only when the wallpaper is not installed, unlocked or
                // purchased; if any of the three flags is set, installation starts directly.
                if (!wallpaperStatusBarFragment.isInstalled && !wallpaperStatusBarFragment.isUnlocked && !wallpaperStatusBarFragment.isPurchased) {
                    // The unlock request gets the action (kind 3) and the result (kind 0)
                    // handlers, and the click is logged after the request is made.
                    AnalyticsLogger.requestUnlock(wallpaperStatusBarFragment, "wallpaper_status_bar_install_status", new StatusBarUnlockAction(wallpaperStatusBarFragment, 3), true, new StatusBarUnlockResult(wallpaperStatusBarFragment, 0));
                    AnalyticsLogger.logEvent("A_Wa_InstallSb_Sb_Unlock_onClick");
                    break;
                } else {
                    wallpaperStatusBarFragment.onInstallClick();
                    break;
                }
        }
    }
}
