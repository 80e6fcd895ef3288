package unnamed;

/** Told the page a pager shows, so it can enable or disable its buttons. */
public interface PageButtonListener {
    void setButtonEnabled(int pageIndex);
}
