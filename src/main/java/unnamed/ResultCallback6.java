package unnamed;

/**
 * Callback that receives one ResultData.
 */
public interface ResultCallback6 {
    void onResult(ResultData result);
}
