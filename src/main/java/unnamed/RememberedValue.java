package unnamed;

/** A value kept by a composition, told when it is remembered, forgotten or abandoned. */
public interface RememberedValue {
    void onRemembered();

    void onForgotten();

    void abandon();
}
