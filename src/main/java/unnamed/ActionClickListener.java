package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.elbelix.plugin.views.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * One click handler for the theme download screen. Kind 0 opens the main screen on the theme tab,
 * kind 1 asks for confirmation, and any other kind deletes the selected keys.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ThemeDownloadFragment fragment;

    public ActionClickListener(ThemeDownloadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ThemeDownloadFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("type", "theme");
                    activity.startActivity(intent);
                    // The current activity is finished, so pressing back from the main screen does
                    // not return here.
                    activity.finish();
                }
                break;
            }
            case 1:
                // The dialog is given a kind 2 listener, so confirming it runs the default
                // (delete) branch.
                fragment.showConfirmDialog(new ActionClickListener(fragment, 2));
                break;
            default: {
                ArrayList list = fragment.getSelectedKeys();
                // The UI swap and the background job need an attached activity. The store cleanup
                // below runs whenever list is non-null, even when the fragment is detached.
                if (list != null && fragment.getActivity() != null) {
                    LoadingIndicatorView loadingIndicatorView = (LoadingIndicatorView) fragment.getBinding().loadingView;
                    // 0 is VISIBLE and 8 is GONE, so the spinner shows and the list hides while
                    // the job runs.
                    loadingIndicatorView.setVisibility(0);
                    ((RecyclerView) fragment.getBinding().recyclerView).setVisibility(8);

                    CoroutineScope scope = ListFactory.getScope(fragment);
                    // Static read that initializes the dispatcher holder before launching
                    BaseDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    CoroutineUtils.launch(scope, CoroutineContextHolder.ioContext, null, new SuspendActionCoroutine(fragment, list, null, 4), 2);
                }
                if (list != null) {
                    AdPrefsState state = AdPrefsState.INSTANCE;
                    Set set = CollectionUtils.toSet(list);
                    AdPrefsState.items.removeAll((Collection) CollectionUtils.toSet((Iterable) set));
                    AdPrefsState.handler.post(new SimpleTask(24));
                    DeletedRegistry registry = DeletedRegistry.INSTANCE;
                    Set deletedSet = CollectionUtils.toSet(list);
                    DeletedRegistry.items.removeAll((Collection) deletedSet);
                }
                break;
            }
        }

    }
}
