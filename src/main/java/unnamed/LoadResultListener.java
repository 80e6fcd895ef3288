package unnamed;

/** Starts loading a URL and is told how the load ended. */
public interface LoadResultListener {
    void onLoadResult(String url, String result);

    void loadUrl(String url);
}
