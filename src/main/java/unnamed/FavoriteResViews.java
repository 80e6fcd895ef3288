package unnamed;

/**
 * A view holder that serves several screens; each constructor says which views it keeps in which
 * slot, and each user casts a slot back to the view type it stored.
 */
public final class FavoriteResViews {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final int kind;

    /**
     * kind 23, the update dialog: the root layout (primary), its cancel button (tertiary), the
     * title (secondary) and the update button (quaternary).
     */
    public FavoriteResViews(Object root, Object cancel, Object title, Object confirm, int kind) {
        this.primary = root;
        this.tertiary = cancel;
        this.secondary = title;
        this.quaternary = confirm;
        this.kind = kind;
    }

    /** Kind 11, the DIY status bar icon screen: its view set, kept whole in primary. */
    public FavoriteResViews(DiyStatusBarIconViews views) {
        this.primary = views;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.kind = 11;
    }
}
