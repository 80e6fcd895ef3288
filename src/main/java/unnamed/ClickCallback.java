package unnamed;

/** Told when an ad click has been handled (the link opened or given up). */
public interface ClickCallback {
    void complete();
}
