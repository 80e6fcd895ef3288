package unnamed;

/**
 * A screen's views, set one by one after lookup (the cutout screen: canvas, close button, image
 * frame, its three panels and the loading overlay; the feedback dialog's views).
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
    // The feedback dialog's views.
    public Object btn;
    public Object content;
    public Object contentNest;
    public Object img;
    public Object subTitle;
    public Object title;
    // A widget theme card's views.
    public Object bgUnlock;
    public Object iconAd;
    public Object install;
    public Object preview;
    public Object tvUnlock;
    public Object waterMaskContent;
    public Object waterMaskInstall;
    public Object waterMaskLayout;

    public ControlGuideFullViews() {
    }

    /** The feedback dialog: root, button, close, text box, its scroller, picture, subtitle, title. */
    public ControlGuideFullViews(Object root, Object btn, Object close, Object content, Object contentNest,
                                 Object img, Object subTitle, Object title) {
        this.root = root;
        this.btn = btn;
        this.close = close;
        this.content = content;
        this.contentNest = contentNest;
        this.img = img;
        this.subTitle = subTitle;
        this.title = title;
    }
}
