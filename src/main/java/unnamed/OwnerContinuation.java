/*
 * Holds the suspended state of FetchDownloader.enqueueDownload, including three saved strings and
 * a DownloadListener, and resumes that call when invoked.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public DownloadListener cursor;
    public Object result;
    public int labelBits;
    public final FetchDownloader owner;


    public OwnerContinuation(FetchDownloader fetchDownloader, Continuation continuation) {
        super(continuation);
        this.owner = fetchDownloader;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption; enqueueDownload is re-entered with
        // null arguments and this object, so its state must come from these fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.enqueueDownload(null, null, null, null, null, this);
    }
}
