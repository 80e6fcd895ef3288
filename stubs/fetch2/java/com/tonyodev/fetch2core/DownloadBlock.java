// A stand-in for Fetch2's DownloadBlock (com.tonyodev.fetch2core), not the real library: one
// byte range of a download.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
