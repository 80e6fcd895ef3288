package unnamed;

/**
 * Supplies a ViewBehavior; this interface sets no rule on null or caching.
 */
public interface BehaviorProvider {
   ViewBehavior getBehavior();
}
