package unnamed;

/** Hears what an MRAID presenter does with its ad. */
public interface MraidListener {
    void onHide(MraidPresenter presenter);
}
