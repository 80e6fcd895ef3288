package unnamed;

/** A role DelegatingCallback is typed with; no caller calls a member of it. */
public interface BackCallback {
}
