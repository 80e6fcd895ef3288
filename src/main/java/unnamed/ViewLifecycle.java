package unnamed;

/** A view's clicks and recycling, as its holder passes them on. */
public interface ViewLifecycle {
    void clickView();

    void onRecycle();
}
