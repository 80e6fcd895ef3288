package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Sets components up: turns a registrar's components into the list that gets registered, and
 * builds a component's content (prepare builds it ahead, obtain builds and returns it).
 */
public interface Initializer {
    List processRegistrar(ComponentRegistrar registrar);

    void prepare(ComponentHolder component);

    Object obtain(ComponentHolder component);
}
