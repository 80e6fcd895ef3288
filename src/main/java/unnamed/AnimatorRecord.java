package unnamed;

/** One animator handed the shared listener. */
public final class AnimatorRecord {
}
