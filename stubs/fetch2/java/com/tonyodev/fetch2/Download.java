// A stand-in for Fetch2's Download (com.tonyodev.fetch2), not the real library: a download record;
// DownloadInfo is the one implementation.
package com.tonyodev.fetch2;

import java.io.Serializable;

public interface Download extends Serializable {
}
