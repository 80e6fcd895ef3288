package unnamed;

/** The answer of an ad SDK's asynchronous call: a result string, or the error. */
public interface AdCallbacks {
    void onResult(String result);

    void onFailure(PlayerError2 error);
}
