package unnamed;

import android.os.Trace;

/** Creates a component through its own factory inside a trace section named after it. */
public final class NamedFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final RegistrarComponent component;

    public NamedFactory(int kind, String name, RegistrarComponent component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
