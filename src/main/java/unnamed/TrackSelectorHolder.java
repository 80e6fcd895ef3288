package unnamed;

/** What a track selector reports to: the player's controller, told when selections must be made again. */
public final class TrackSelectorHolder {
    public final Controller controller;

    public TrackSelectorHolder(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void invalidate(int reason);
    }
}
