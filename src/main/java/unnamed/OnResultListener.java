package unnamed;

/**
 * Single-method callback that is handed one ResultData.
 */
public interface OnResultListener {

    void onResult(ResultData result);
}
