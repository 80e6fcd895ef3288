package unnamed;

/** Listens to the control centre's tile grid (HomeControllerAdapter.listener); asks no members of its own. */
public interface ControllerListener {
}
