/*
 * Dispatchable that moves an ExpandableAdView between its layout and a full-screen ExpandActivity,
 * chosen by a kind code. Kind 0 stores the current parent and layout params in the view's
 * MultiHolder and starts the activity. Kind 2 puts the view back into the stored parent, clears
 * the holder and reports the collapse to the phase controller. Kind 1 empties the view and its
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.bidmachine.rendering.ad.view.ExpandActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ExpandRunnable implements Dispatchable {
    public final int kind;
    public final ExpandableAdView view;

    public ExpandRunnable(ExpandableAdView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void execute() {
        ExpandableAdView expandableAdView = this.view;
        switch (this.kind) {
            case 0:
                {
                    MultiHolder multiHolder = expandableAdView.holder;
                    multiHolder.getClass();
                    ViewParent parent = expandableAdView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        // The parent is held only weakly, so a parent that has been released by
                        // the time of the restore is skipped.
                        multiHolder.first = new WeakReference<>(viewGroup);
                        multiHolder.second = expandableAdView.getLayoutParams();
                        viewGroup.indexOfChild(expandableAdView);
                    }
                    try {
                        // The view is published in a static weak reference before the activity is
                        // started.
                        MathUtil.expandedView = new WeakReference<>(expandableAdView);
                        Context context = expandableAdView.getContext();
                        Context ctx = expandableAdView.getContext();
                        ctx.getClass();
                        context.startActivity(RemoteConfigService.createIntent(ctx, ExpandActivity.class));
                    } catch (Throwable t) {
                        expandableAdView.onExpandFailed();
                        MainThreadPoster.post(new ExpandRunnable(expandableAdView, 2));
                    }
                    return;
                }
            case 1:
                expandableAdView.container.removeAllViews();
                expandableAdView.removeAllViews();
                return;
            default:
                {
                    MultiHolder multiHolder = expandableAdView.holder;
                    multiHolder.getClass();
                    Reference reference = (WeakReference) multiHolder.first;
                    if (reference != null) {
                        ViewGroup viewGroup2 = (ViewGroup) reference.get();
                        if (viewGroup2 != null) {
                            MediaUtils.addViewSafely(viewGroup2, expandableAdView, (ViewGroup.LayoutParams) multiHolder.second);
                        }
                    }
                    // The reference is cleared and both holder slots are reset after restoring, so
                    // a second collapse with no expand in between restores nothing.
                    Reference reference2 = (WeakReference) multiHolder.first;
                    if (reference2 != null) {
                        reference2.clear();
                    }
                    multiHolder.first = null;
                    multiHolder.second = null;
                    AdState state = expandableAdView.state;
                    DebugFlags.log(state.info, false, "onCollapsed");
                    AdPhaseController controller = state.controller;
                    SwitchDispatcher dispatchable = new SwitchDispatcher(18);
                    int flags = DecoderFlags.flags;
                    // SwitchDispatcher 18 runs against the controller only when one is attached.
                    if (controller != null) {
                        dispatchable.execute(controller);
                    }
                    return;
                }
        }
    }
}
