package unnamed;

/** The control centre's tile grid callback (HomeControllerAdapter.callback); asks no members of its own. */
public interface ControllerCallback {
}
