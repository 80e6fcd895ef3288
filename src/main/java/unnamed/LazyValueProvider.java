package unnamed;

/** Makes a value when it is first needed (SwitchingCallable case 0 asks it). */
public interface LazyValueProvider {
    Object provide();
}
