/*
 * Compose host view that keeps its content lambda in a snapshot mutable state, so replacing the
 * lambda recomposes the view. setContent stores the lambda, marks the composition to be created on
 * attach, and creates it at once if the view is already attached. content() invokes the stored
 * lambda and registers itself as the restart block. The constructor registers an attach listener
 * and a pooling-container release listener and gives both to the disposer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends ComposeViewBase {

    @NotNull
    public final ParcelableSnapshotMutableState contentState;

    public boolean createOnAttach;

    @Override
    @NotNull
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    public ComposeHostView(@NotNull Context context) {
        super(context, null, 0);
        // Children and padding are not clipped, so composed content may draw outside the view's
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);
        AttachStateListener attachListener = new AttachStateListener(this, 6);
        addOnAttachStateChangeListener(attachListener);
        PoolingReleaseListener releaseListener = new PoolingReleaseListener(this);
        PoolingListenerHolder poolingContainerListener = MediaUtilsExtra.getPoolingContainerHolder(this);
        poolingContainerListener.listeners.add(releaseListener);
        disposer = new CompositionDisposer(this, attachListener, releaseListener, 6);
        // Starts as null, so content() draws nothing until setContent is called.
        this.contentState = SnapshotStates.mutableStateOf(null, UnitType.DEFAULT_POLICY);
    }

    @Override
    public final void content(final int changed, Composer composer) {
        composer.startRestartGroup(420213850);
        Function2 suspendFunction2 = (Function2) this.contentState.getValue();
        if (suspendFunction2 != null) {
            suspendFunction2.invoke(composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // On restart, ComposeHostRestart re-enters content with the same changed value.
        restartScope.updateBlock = new ComposeHostRestart(this, changed);
    }

    public static /* synthetic */ void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        // False until setContent first runs, so attaching an empty view builds no composition.
        return this.createOnAttach;
    }

    public final void setContent(@NotNull Function2 suspendFunction2) {
        this.createOnAttach = true;
        this.contentState.setValue(suspendFunction2);
        if (isAttachedToWindow()) {
            if (parentReference == null && !isAttachedToWindow()) {
                CoroutineErrors.illegalState("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                return;
            }
            createComposition();
        }
    }
}
