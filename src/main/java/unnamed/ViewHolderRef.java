package unnamed;

/** A detail panel's reference to the center controller that hosts it (MusicDetailsControllerView.controllerRef). */
public interface ViewHolderRef {
}
