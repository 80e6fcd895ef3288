package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a fresh value on demand; kind 24 makes the empty attribute store of a client's installed plugins. */
public final class DispatchingFactory implements Function0<Object> {
    public final int kind;

    public DispatchingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Attributes();
    }
}
