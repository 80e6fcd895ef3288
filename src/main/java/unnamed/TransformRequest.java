package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A caller waiting for a transform: resumed with the result or the failure message. */
public final class TransformRequest {
    public CancellableContinuation continuation;
}
