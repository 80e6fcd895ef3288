package unnamed;

/**
 * Told how saving a resource ended after its ad step: the result code and the saved file's path.
 */
public interface AdEventListener {
    void onSaveResult(int code, String savePath);
}
