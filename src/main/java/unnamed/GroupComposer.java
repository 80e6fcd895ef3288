package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composer a remembered value is kept by (AudioUtils.rememberKeyed): its groups, the values
 * remembered in them, the composition locals it provides and the side effects run after it applies.
 */
public abstract class GroupComposer {
    /** What rememberedValue gives where nothing was remembered yet. */
    public static final Object EMPTY = new Object();

    /** The hash of the keys of the groups that lead to the current one. */
    public int compositeKeyHash;

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup(boolean changed);

    /** The value provided for a composition local key. */
    public abstract Object consume(Object key);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    /** Runs effect once the current composition is applied. */
    public abstract void recordSideEffect(Function0 effect);

    public static void schedule(Function0 effect, GroupComposer composer) {
        composer.recordSideEffect(effect);
    }
}
