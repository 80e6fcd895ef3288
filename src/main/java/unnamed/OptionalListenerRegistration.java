package unnamed;

/** A listener registration that may be absent; SwitchingCallable case 16 hands it back as is. */
public interface OptionalListenerRegistration {
}
