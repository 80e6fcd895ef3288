package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composes a ComposeHostView's content again with the flags it was first composed with. */
public final class ComposeHostRestart extends Lambda implements Function2 {
    public final ComposeHostView view;
    public final int changed;

    public ComposeHostRestart(ComposeHostView view, int changed) {
        super(2);
        this.view = view;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        view.content(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
