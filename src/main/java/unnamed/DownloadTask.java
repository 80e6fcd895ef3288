/*
 * Holds a URL and the CompletableDeferred that carries its download result, with value equality
 * over both fields.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** A URL paired with the deferred result of its download. */
public final class DownloadTask {
  public final String url;
  public final CompletableDeferred deferred;

  public DownloadTask(String url, CompletableDeferred deferred) {
    this.url = url;
    this.deferred = deferred;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DownloadTask)) {
      return false;
    }
    DownloadTask other = (DownloadTask) o;
    // The URL is compared with areEqual and the deferred with its own equals, the same two fields
    // that hashCode combines as url hash times 31 plus deferred hash.
    return Intrinsics.areEqual(url, other.url) && deferred.equals(other.deferred);
  }

  @Override
  public final int hashCode() {
    return deferred.hashCode() + url.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "DownloadTask(url=" + url + ", deferred=" + deferred + ")";
  }
}
