/*
 * Holds the suspended state of MediaStoreScanner.scanVideos between resumptions. Its int and
 * object slots keep locals such as the session, callback, query, uri, closeable and cursor, and
 * label records where execution continues.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CursorLoadContinuation extends ContinuationImpl {
  public int I$0;
  public int I$1;
  public int I$2;
  public int I$3;
  public int I$4;
  public int I$5;
  public Object result;
  public int label;
  public ScanSession L$0;
  public ScanCallback L$1;
  public ScanQuery L$2;
  public Uri L$3;
  public Closeable L$4;
  public Cursor L$5;
  public int I$6;
  public int I$7;
  public int I$8;
  public final MediaStoreScanner owner;

  public CursorLoadContinuation(MediaStoreScanner videoScanner, Continuation videoScanner2) {
    super(videoScanner2);
    owner = videoScanner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Setting the sign bit of label follows Kotlin's convention for marking a resumption;
    // scanVideos is re-entered with this continuation and null arguments.
    label |= Integer.MIN_VALUE;
    return MediaStoreScanner.scanVideos(owner, null, null, this);
  }
}
