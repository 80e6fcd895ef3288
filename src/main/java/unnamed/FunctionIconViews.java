package unnamed;

/** The views of one status bar function icon cell: its background, the icon and the selected mark. */
public final class FunctionIconViews {
    public final Object background;
    public final Object icon;
    public final Object selectMark;
    public final int kind;

    public FunctionIconViews(Object background, Object icon, Object selectMark, int kind) {
        this.background = background;
        this.icon = icon;
        this.selectMark = selectMark;
        this.kind = kind;
    }
}
