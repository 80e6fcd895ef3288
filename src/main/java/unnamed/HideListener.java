package unnamed;

/** Told when the view or dialog it watches is hidden. */
public interface HideListener {
    void onHide();
}
