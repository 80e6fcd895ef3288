package unnamed;

import java.io.IOException;

/**
 * Transfer lifecycle callbacks. Every event carries the index, stream id and ad args. All except
 * cancel and pause also carry load details.
 */
public interface TransferListener {
    void onCancelled(int index, StreamId streamId, AdArgs adArgs);

    void onCompleted(int index, StreamId streamId, LoadDetails loadDetails, AdArgs adArgs);

    void onFailed(int index, StreamId streamId, LoadDetails loadDetails, AdArgs adArgs, IOException iOException, boolean errorFlag);

    void onPaused(int index, StreamId streamId, AdArgs adArgs);

    void onProgress(int index, StreamId streamId, LoadDetails loadDetails, AdArgs adArgs, int count);

    void onResumed(int index, StreamId streamId, LoadDetails loadDetails, AdArgs adArgs);
}
