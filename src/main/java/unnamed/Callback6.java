package unnamed;

/** Takes the result an activity started for a result returned. */
public interface Callback6 {
    void onActivityResult(Object result);
}
