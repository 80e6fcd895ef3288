package unnamed;

/** Holds a component. */
public class ComponentHolder {
    public Object component;
}
