package unnamed;

/** The animation settings AnimatedHost shares between its hosts (AnimatorUpdateHandler reads it). */
public final class AnimationConfig {
}
