package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds back ad events while an ad view is animating. registry has the animation of each view id;
 * currentViewId gives the view shown now (-1 or null: none).
 */
class AdAnimationEventInterceptor(
    @JvmField val registry: AnimationRegistry,
    @JvmField val currentViewId: () -> Int?
) {
    companion object {
        /** Only these events can be held back; the others always go through. */
        @JvmField
        val INTERCEPTED_EVENTS: Set<AdEventType> = setOf(AdEventType.CLICKED, AdEventType.CLOSED)
    }
}

/** The running animation of each ad view, by view id. */
class AnimationRegistry {
    @JvmField val animations = ConcurrentHashMap<Int, AnimationState>()
}
