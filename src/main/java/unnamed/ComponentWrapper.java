package unnamed;

/** A component holder whose content is built on demand. */
public class ComponentWrapper extends ComponentHolder {
    public final Object content;

    public ComponentWrapper(Object content) {
        this.content = content;
    }
}
