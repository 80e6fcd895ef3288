package unnamed;

/**
 * The item-click handler a favorites section row (PreviewViewHolder) gives its inner list: the
 * section (type and its favorites), the section's content type and the row.
 */
public final class FavoriteClickHandler {
    public final AppCandidateEntry section;
    public final ContentType category;
    public final PreviewViewHolder holder;
    public final int kind;

    public FavoriteClickHandler(AppCandidateEntry section, ContentType category, PreviewViewHolder holder, int kind) {
        this.section = section;
        this.category = category;
        this.holder = holder;
        this.kind = kind;
    }
}
