/*
 * Click listener that runs a stored no-argument function on each click.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class InvokingClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 target;

    public InvokingClickListener(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View arg0) {
        int kind = this.kind;
        Function0 target = this.target;
        // Every kind, including values outside 0 to 2, invokes target the same way and ignores the
        // clicked view, so kind never changes the behaviour.
        switch (kind) {
            case 0:
                target.invoke();
                return;
            case 1:
                target.invoke();
                return;
            case 2:
                target.invoke();
                return;
            default:
                target.invoke();
                return;
        }
    }
}
