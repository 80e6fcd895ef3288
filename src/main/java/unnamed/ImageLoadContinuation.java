/*
 * Holds the saved state of a suspending segmentBitmap call. On resumption, invokeSuspend stores
 * the result, sets the top bit of label, and calls segmentBitmap again with this object so it
 * continues from its recorded label.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImageLoadContinuation extends ContinuationImpl {

    public Bitmap bitmap;

    public final SubjectSegmenter loader;
    public Object result;
    public int label;

    public ImageLoadContinuation(SubjectSegmenter subjectSegmenter, Continuation baseContinuation) {
        super(baseContinuation);
        this.loader = subjectSegmenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.loader.segmentBitmap(null, this);
    }
}
