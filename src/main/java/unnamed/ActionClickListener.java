/*
 * Routes clicks from two kinds of screen through one listener. The constructor used decides which
 * reference is set. A non-null host sends every click to the host branch; otherwise the kind field
 * picks the fragment branch. The confirm step builds a second listener of kind 2 and hands it to
 * the dialog, which is how the delete branch is reached. Deleting hides the list behind a spinner,
 * starts a background job on the IO context and drops the same keys from two shared in-memory
 * sets.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.elbelix.plugin.views.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One click handler for the theme download screen. Kind 0 opens the main screen on the theme tab,
 * kind 1 asks for confirmation, and any other kind deletes the selected keys.
 *
 * Built with a host activity instead, behaviour is picked by action: 0 closes the host, 1 leaves
 * edit mode, 2 enters edit mode and logs an event.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Both pairs hold the same number: each constructor copies its int into kind and action, and
     * leaves the other screen's reference null.
     */
    public final int kind;
    public final ThemeDownloadFragment fragment;

    public final int action;
    public final MyThemeActivity host;

    public ActionClickListener(ThemeDownloadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.action = kind;
        this.host = null;
    }

    public ActionClickListener(MyThemeActivity host, int index) {
        this.action = index;
        this.host = host;
        this.kind = index;
        this.fragment = null;
    }

    @Override
    public final void onClick(View view) {
        // A host takes priority over kind, so a listener made for the activity never touches the
        // fragment fields.
        if (this.host != null) {
            onHostClick();
            return;
        }
        int kind = this.kind;
        ThemeDownloadFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, and the click is then ignored rather than
                // starting MainActivity.
                if (activity != null) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("type", "theme");
                    activity.startActivity(intent);
                    // Finishing after starting the intent replaces this screen with the main one
                    // instead of leaving it underneath.
                    activity.finish();
                }
                break;
            }
            case 1:
                // Kind 2 falls into the default branch, so the listener given to the dialog
                // performs the delete.
                fragment.showDeleteDialog(new ActionClickListener(fragment, 2));
                break;
            default: {
                ArrayList list = fragment.getSelectedKeys();
                // The background job needs an attached activity, but the shared sets below are
                // pruned whenever keys exist, even when the fragment is detached.
                if (list != null && fragment.getActivity() != null) {
                    LoadingIndicatorView loadingIndicatorView = fragment.getBinding().loadingView;
                    // The spinner shows and the list hides while the job runs.
                    loadingIndicatorView.setVisibility(View.VISIBLE);
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);

                    CoroutineScope scope = ListFactory.getScope(fragment);
                    // Static read that initializes the dispatcher holder before launching
                    CoroutineDispatcher dispatcher = CoroutineContextHolder.defaultContext;
                    CoroutineUtils.launch(scope, CoroutineContextHolder.ioContext, null, new SuspendActionCoroutine(fragment, list, null, 4), 2);
                }
                if (list != null) {
                    Set set = CollectionUtil.toSet(list);
                    // Keys leave the ad-preference items before the task is posted to that state's
                    // handler, and then leave the deleted registry; with a null key list neither
                    // set changes.
                    AdPrefsState.items.removeAll((Collection) CollectionUtil.toSet((Iterable) set));
                    AdPrefsState.handler.post(new PostedTask(24));
                    Set deletedSet = CollectionUtil.toSet(list);
                    DeletedRegistry.items.removeAll((Collection) deletedSet);
                }
                break;
            }
        }

    }

    private void onHostClick() {
        int action = this.action;
        MyThemeActivity host = this.host;
        switch (action) {
            case 0 -> host.finish();
            case 1 -> {
                host.getEditController().exitEditMode();
                host.getBinding().editIcon.setVisibility(View.VISIBLE);
                host.getBinding().doneText.setVisibility(View.GONE);
            }
            case 2 -> {
                host.getEditController().enterEditMode();
                host.getBinding().editIcon.setVisibility(View.GONE);
                host.getBinding().doneText.setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent(host.getScreenName() + "_Edit_onClick");
            }
            // Any other action only resets the header to its non-editing look and leaves the edit
            // controller untouched.
            default -> {
                host.getBinding().editIcon.setVisibility(View.VISIBLE);
                host.getBinding().doneText.setVisibility(View.GONE);
            }
        }
    }
}
