/*
 * Single-method interface that builds an OnResultListener from a DownloadConfig and LoadParams.
 */
package unnamed;

public interface ListenerFactory {
   OnResultListener createListener(DownloadConfig config, LoadParams params);
}
