/*
 * Exposes measurement registration calls as ListenableFutures: each implemented method starts a
 * suspend task with async in a scope built from Defaults3.DEFAULT_STYLE and converts the resulting
 * deferred into a future. Source registration, trigger registration and the status query each use
 * a different suspend task type, which receives this registrar and the call's arguments.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UriEventRegistrar extends MeasurementFuturesApi {
    /**
     * Measurement client given at construction; the suspend tasks are handed this registrar, not
     * the client.
     */
    public final MeasurementClient source;

    public UriEventRegistrar(@NotNull MeasurementClient measurementManager) {
        this.source = measurementManager;
    }

    @Override
    @NotNull
    public ListenableFuture registerSource(@NotNull Uri trigger, @Nullable InputEvent inputEvent) {
        // A null trigger throws here, before any coroutine starts, so the caller sees the failure
        // directly and not through the future.
        trigger.getClass();
        return ComposeUtils.asListenableFuture(CoroutineUtils.async(Coroutines.createScope(Defaults3.DEFAULT_STYLE), null, null, new MultiCaseSuspendTask(this, trigger, inputEvent, null, 23), 3));
    }

    @NotNull
    public ListenableFuture getMeasurementApiStatus() {
        // Takes no arguments, so its task receives only this registrar.
        return ComposeUtils.asListenableFuture(CoroutineUtils.async(Coroutines.createScope(Defaults3.DEFAULT_STYLE), null, null, new IndexedSuspendTask(this, null, 20), 3));
    }

    @NotNull
    public ListenableFuture registerTrigger(@NotNull Uri trigger) {
        trigger.getClass();
        return ComposeUtils.asListenableFuture(CoroutineUtils.async(Coroutines.createScope(Defaults3.DEFAULT_STYLE), null, null, new UriSuspendTask(this, trigger, null, 24), 3));
    }

    @NotNull
    public ListenableFuture registerWebSource(@NotNull WebSourceRequest request) {
        throw null;
    }

    @NotNull
    public ListenableFuture registerWebTrigger(@NotNull WebTriggerRequest request) {
        throw null;
    }

    @NotNull
    public ListenableFuture registerWebTriggerRequest(@NotNull WebTriggerRegistrationRequest request) {
        throw null;
    }
}
