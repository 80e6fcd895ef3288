/*
 * Resumption object for BitmapLoader.load as a Kotlin suspend function, keeping its label, result
 * and a bitmap across suspension.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;
    public Bitmap bitmap;
    public final BitmapLoader owner;

    public SuspendContinuation4(BitmapLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call, so load reads its state from this
        // object instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
