/*
 * Copies a playback log session id into a codec configuration's media format under the
 * log-session-id key, skipping the id that ApiHelper reports as none.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class LogSessionHelper {
  public static void applyLogSessionId(MediaCodecAdapter.Configuration context, LogSessionHolder logSessionMetricsSessionHandle) {
    LogSessionIdWrapper logSessionIdImpl = logSessionMetricsSessionHandle.sessionWrapper;
    // getClass() here only forces a NullPointerException when the wrapper is null, before its
    // field is read.
    logSessionIdImpl.getClass();
    LogSessionId logSessionId = logSessionIdImpl.logSessionId;
    if (ApiHelper.isNoneSessionId(logSessionId)) return;
    context.mediaFormat.setString("log-session-id", logSessionId.getStringId());
    return;
  }
}
