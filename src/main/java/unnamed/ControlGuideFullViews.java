package unnamed;

/**
 * A screen's views, set one by one after lookup (the cutout screen: canvas, close button, image
 * frame, its three panels and the loading overlay).
 */
public final class ControlGuideFullViews {
    public Object root;
    public Object canvas;
    public Object close;
    public Object cutoutImage;
    public Object editPanel;
    public Object pickPanel;
    public Object resultPanel;
    public Object loading;
}
