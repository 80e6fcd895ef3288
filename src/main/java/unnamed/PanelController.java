package unnamed;

/** Controls a panel that a click opens or closes. */
public interface PanelController {
    void handleClick();
}
