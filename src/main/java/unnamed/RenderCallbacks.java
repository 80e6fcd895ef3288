package unnamed;

/** The callbacks of a render client; listener hears the renderer's events. */
public class RenderCallbacks {
    public Object listener;
}
