package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several roles; kind picks the role and delegate is the object it works on (cast to
 * the type that kind expects). Held only: kind 0 (the BaseResourceFragment whose pending unlock a
 * VipUnlockDialog resumes), kind 17 (a hint row's action button), the log backend's
 * DataEncoderRegistry (BackendConfig). A list adapter's listener (ConfigWrapper): kind 1 the
 * downloaded controls (DownloadControlFragment2), kind 7 a favorites list (FavoriteDetailsFragment);
 * kind 2 hears the chosen count of the DIY controls list (DownloadControlFragment).
 * An AdLoadingDialogFragment's listener: kind 19 the live wallpaper install page.
 */
public final class TypedDelegate implements ListItemClickListener, Function1<Integer, Unit>, AdLoadingListener {
    public final Object delegate;
    public final int kind;

    public TypedDelegate(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    /**
     * The number of chosen items in delete mode (kind 1 downloaded controls, kind 2 DIY controls):
     * the delete button says how many are chosen and works only while one is.
     */
    @Override
    public Unit invoke(Integer count) {
        BillListFragment fragment = (BillListFragment) this.delegate;
        TextView button = fragment.getBinding().actionView;
        button.setEnabled(count > 0);
        int name = this.kind == 2 ? R.string.diy : R.string.controls;
        button.setText(fragment.getString(R.string.chosen_n_res, count, fragment.getString(name)));
        return Unit.INSTANCE;
    }

    /**
     * A tapped item outside delete mode is opened and "<page name>_Item_onClick" is logged with its
     * key; with no attached activity nothing happens.
     */
    @Override
    public void onItemClick(int position) {
        switch (this.kind) {
            case 1: {
                DownloadControlFragment2 fragment = (DownloadControlFragment2) this.delegate;
                SourceBrief brief = fragment.getAdapter().getItems().get(position);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, ControlActivity.class);
                    intent.putExtra("EXTRA_CONTROL", brief);
                    intent.putExtra("extra_apply_success_list_entry", 3);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                    logItemClick(fragment.getControlTag(), brief);
                }
                return;
            }
            default: {
                FavoriteDetailsFragment fragment = (FavoriteDetailsFragment) this.delegate;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                SourceBrief brief = fragment.getAdapter().getItems().get(position);
                FlowCollectHelper.source = "favorite";
                // Opens the screen that matches the list's type (enum ordinals: 11 theme, 12 still
                // wallpaper, 13 icon, 14 widget, 15 live wallpaper, 19 control, 20 big theme).
                switch (fragment.itemType.ordinal()) {
                    case 11:
                    case 13:
                    case 20: {
                        Intent intent = new Intent(activity, ThemeActivity.class);
                        intent.putExtra("EXTRA_THEME", brief);
                        intent.putExtra("EXTRA_TYPE", ContentType.fromValue(brief.getSourceType()).name());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(intent);
                        break;
                    }
                    case 12:
                        // Wallpaper type 6 is a status bar wallpaper, which has its own screen.
                        if (brief.getWallpaperType() == 6) {
                            AudioUtils.startWallpaperStatusBar(activity, brief);
                        } else {
                            AccessibilityUtil.Companion.launchWallpaper(activity, brief, false, false, 0);
                        }
                        break;
                    case 14:
                        // The widget page is opened off the main thread, in the list's lifecycle.
                        CoroutineUtils.launch(ListFactory.lifecycleScope(fragment), CoroutineContextHolder.defaultContext, null,
                                new OpenTask(new FavoriteListPage(activity), brief, null, 10), 2);
                        break;
                    case 15:
                        LiveActivity.start(activity, brief, false);
                        break;
                    case 19: {
                        Intent intent = new Intent(activity, ControlDownloadActivity.class);
                        intent.putExtra("EXTRA_CONTROL", brief);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
                // Logged for every type, also one that opens no screen.
                logItemClick(fragment.getPageKey(), brief);
                return;
            }
        }
    }

    private static void logItemClick(String pageName, SourceBrief brief) {
        Bundle bundle = new Bundle();
        bundle.putString("key", brief.getKey());
        AnalyticsLogger.logEvent(bundle, pageName + "_Item_onClick");
    }

    /** The loading dialog's wait ended with an ad (kind 19): the live page tries its reward ad again, without the dialog. */
    @Override
    public void onAdReady() {
        ((LiveInstallFragment) this.delegate).showRewardAd(false);
    }

    /** The wait ended without an ad (kind 19): the retry without the dialog says none is ready. */
    @Override
    public void onAdNotReady() {
        ((LiveInstallFragment) this.delegate).showRewardAd(false);
    }
}
