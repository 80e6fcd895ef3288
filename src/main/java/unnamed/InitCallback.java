package unnamed;

/** Told once an ad SDK has finished initialising. */
public interface InitCallback {
    void onInitialized();
}
