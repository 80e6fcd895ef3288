package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A node of a vector image tree (the role of Compose's VNode). When it changes it tells its
 * listener, which the group holding it hands on, so the image is drawn again.
 */
public abstract class VNode {
    public Function1 listener;

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    public final void notifyChanged() {
        Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
