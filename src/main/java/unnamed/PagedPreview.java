package unnamed;

/**
 * A preview pager's host: PageChangeRouter (kind 2) records the selected page here.
 */
public class PagedPreview {
    public int currentPosition;
}
