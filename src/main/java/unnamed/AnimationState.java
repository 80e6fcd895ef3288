package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of one animation: the values and payloads of its current frame (reused and
 * overwritten frame by frame), and whether it is running right now.
 */
public final class AnimationState {
    public float firstValue;
    public float secondValue;
    public Object firstPayload;
    public Object secondPayload;
    public float thirdValue;
    public float fourthValue;
    public float fifthValue;
    public final AtomicBoolean running = new AtomicBoolean(false);

    /** flags is unused; every field starts empty. */
    public AnimationState(int flags) {
    }
}
