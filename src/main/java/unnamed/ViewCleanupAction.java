/*
 * Tears down a media view. It cancels animations on the three views in the holder, cancels the
 * tracked job and the whole scope, releases the player, clears and forgets the pending image
 * request, and clears Glide's load on the image view. It then removes the lifecycle observer.
 * Returns Unit only when an observer was removed; otherwise it returns null after the same
 * cleanup.
 */
package unnamed;

import android.app.Activity;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ViewCleanupAction implements ThunkFunction {

    /**
     * Its secondary, tertiary and quaternary slots must hold a View, an ImageView and a
     * TextureView, or the casts in invoke throw.
     */
    public final MultiRoleHolder viewHolder;
    public final ValueHolder disposableRef;
    public final CoroutineScope scope;
    public final ValueHolder imageTargetRef;
    public final Activity activity;
    public final ValueHolder lifecycleObserverRef;
    public final ObjectHolder listenerRef;
    public final ObjectHolder targetRef;
    public final LifecycleOwner lifecycleOwner;

    public ViewCleanupAction(MultiRoleHolder multiRoleHolder, ValueHolder valueHolder, CoroutineScope scopeHolder, ValueHolder valueHolder2, Activity activity, ValueHolder valueHolder3, ObjectHolder valueHolder4, ObjectHolder valueHolder5, LifecycleOwner lifecycleOwner) {
        this.viewHolder = multiRoleHolder;
        this.disposableRef = valueHolder;
        this.scope = scopeHolder;
        this.imageTargetRef = valueHolder2;
        this.activity = activity;
        this.lifecycleObserverRef = valueHolder3;
        this.listenerRef = valueHolder4;
        this.targetRef = valueHolder5;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        MultiRoleHolder viewHolder = this.viewHolder;
        ((View) viewHolder.secondary).animate().cancel();
        View imageView = (ImageView) viewHolder.tertiary;
        imageView.animate().cancel();
        ((TextureView) viewHolder.quaternary).animate().cancel();
        Job coroutine = (Job) this.disposableRef.value;
        if (coroutine != null) {
            // The job is cancelled on its own before the scope it may belong to is cancelled.
            coroutine.cancel(null);
        }
        Coroutines.cancel(this.scope, null);
        MediaUtils.releasePlayer(this.listenerRef, this.targetRef);
        ValueHolder valueHolder = this.imageTargetRef;
        Request imageTarget = (Request) valueHolder.value;
        if (imageTarget != null) {
            imageTarget.clear();
        }
        // Cleared so a later call finds no request to clear again.
        valueHolder.value = null;
        RequestManager e = com.bumptech.glide.Glide.with(this.activity.getApplicationContext());
        // Clears whatever Glide load targets the image view, beyond the tracked request cleared
        // above.
        e.clear(new ViewClearTarget(imageView));
        StateListener stateListener = (StateListener) this.lifecycleObserverRef.value;
        // Without an observer, an owner or a lifecycle, removal is skipped and null is returned.
        if (stateListener != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            if (lifecycleOwner != null) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(stateListener);
                    return Unit.INSTANCE;
                }
            }
        }
        return null;
    }
}
