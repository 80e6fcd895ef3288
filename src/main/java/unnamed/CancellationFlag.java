package unnamed;

/** Something a caller can mark as cancelled. */
public interface CancellationFlag {
    void setCancelled(boolean cancelled);
}
