package unnamed;

/**
 * One status bar style choice: a built-in image (a resource id or a loadable model), or a custom
 * one, with the path of its animation, and whether it is the chosen one.
 */
public final class StatusBarResourceMode {
    public boolean custom;
    public String path;
    public Object image;
    public boolean selected;
}
