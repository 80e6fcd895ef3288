package unnamed;

/** Does something with one object (SwitchDispatcher runs an ad phase's collapse through it). */
public interface ObjectAction {
    void execute(Object arg);
}
