/*
 * Continuation that resumes BitmapSource.loadBitmap by calling it again with itself as the
 * continuation, each time the coroutine continues.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object data;
    public Object result;
    public final BitmapSource BitmapSource;
    public BitmapCache BitmapCache;
    public int label;
    public Bitmap Bitmap;
    public ResultContinuation(BitmapSource BitmapSource, Continuation completion) {
        super(completion);
       this.BitmapSource =BitmapSource;
    }

    
    @Override
    public final Object invokeSuspend(Object result) {
        
        // The resumed value is saved before re-entry. The sign bit is ORed into label and the low
        // bits are kept, so label 1 becomes 0x80000001.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null; only this continuation is supplied.
        return this.BitmapSource.loadBitmap(null, null, this);
    }
}
