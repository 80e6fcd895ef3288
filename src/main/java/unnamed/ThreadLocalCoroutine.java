/*
 * Coroutine that resumes its delegate while managing thread-context elements. The constructor adds
 * ThreadLocalKey to the context when it is absent and, for non-dispatched delegates, records the
 * previous thread-context value as a per-thread pair. afterResume first undoes that saved state,
 * then resumes the delegate inside the delegate's own context, and afterwards restores the
 * previous value unless isNotReused reports that the state is still in use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreadLocalCoroutine extends CoroutineSupport {

    public final ThreadLocal<AppCandidateEntry> contextHolder = new ThreadLocal<>();
    /**
     * Set once a pair is first saved and never cleared, so later checks rely on the ThreadLocal
     * contents.
     */
    private volatile boolean threadLocalIsSet;

    public ThreadLocalCoroutine(BitmapCache context, Continuation<?> delegate) {
        super(
                (context.get(ThreadLocalKey.KEY) == null) ? context.plus(ThreadLocalKey.KEY) : context,
                delegate
        );

        // Save the current thread context unless the delegate's context already carries a DispatchedCoroutine
        Object threadLocal = delegate.getContext().get(AdHelper.TWO_TYPE);
        boolean isDispatched = threadLocal instanceof DispatchedCoroutine;

        if (!isDispatched) {
            Object oldValue = ContinuationHelper.updateThreadContext(context, null);
            ContinuationHelper.restoreThreadContext(context, oldValue);
            saveContext(context, oldValue);
        }
    }

    @Override
    public final void onCancelled() {
        cleanupThreadLocal();
    }

    public boolean isNotReused() {
        // Returns false only when a pair was saved at some point and none remains on this thread;
        // the ThreadLocal is cleared in either case.
        boolean isReusable = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !isReusable;
    }

    public void cleanupThreadLocal() {
        if (threadLocalIsSet) {
            AppCandidateEntry payload = contextHolder.get();
            if (payload != null) ContinuationHelper.restoreThreadContext((BitmapCache) payload.context, payload.value);
            contextHolder.remove();
        }
    }

    public void saveContext(BitmapCache context, Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(new AppCandidateEntry(context, oldValue));
    }

    @Override
    public final void afterResume(Object ex) {
        cleanupThreadLocal();
        Object result = TextUtitls.unwrapResult(ex);
        Continuation<Object> delegate = (Continuation<Object>) this.delegate;
        BitmapCache context = delegate.getContext();
        Object oldValue = ContinuationHelper.updateThreadContext(context, null);
        // A coroutine is attached for the restore decision only when updateThreadContext actually
        // changed something.
        ThreadLocalCoroutine coChannel = (oldValue != ContinuationHelper.UNDEFINED)
                ? (ThreadLocalCoroutine) ControlLauncher.attachCoroutine(delegate, context, oldValue) : null;
        try {
            delegate.resumeWith(result);
        } catch (Throwable ex2) {
            // The previous context is restored on failure as well, before the exception is
            // rethrown.
            if (coChannel == null || coChannel.isNotReused()) {
                ContinuationHelper.restoreThreadContext(context, oldValue);
            }
            throw ex2;
        }

        if (coChannel == null || coChannel.isNotReused()) {
            ContinuationHelper.restoreThreadContext(context, oldValue);
        }
    }
}
