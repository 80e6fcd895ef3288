/*
 * Coroutine body that calls CellLoader.loadCells with the captured source, bounds, location and
 * clip flag, plus a range built from the first two entries of sizes. invoke creates a fresh copy
 * bound to the given continuation and starts it at once with Unit.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCellsSuspendFunction extends CoroutineLambda implements Function2 {
    public final CellSource source;
    public final CellLoader owner;
    public final Rect bounds;
    public final int[] location;
    public final boolean clip;
    public final ArrayList sizes;

    public LoadCellsSuspendFunction(CellLoader owner, CellSource source, Rect bounds, int[] location, boolean clip, ArrayList sizes, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
        this.bounds = bounds;
        this.location = location;
        this.clip = clip;
        this.sizes = sizes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; the new instance carries the same captured arguments with
        // the new completion.
        return (new LoadCellsSuspendFunction(this.owner, this.source, this.bounds, this.location, this.clip, this.sizes, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadCellsSuspendFunction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        ArrayList sizes = this.sizes;
        // sizes must hold at least two Numbers, which become an inclusive step-1 range: [3, 7]
        // gives 3..7, five values, while a first value above the second gives an empty range.
        IntProgression range = new IntProgression(((Number) sizes.get(0)).intValue(), ((Number) sizes.get(1)).intValue(), 1);
        return this.owner.loadCells(this.source, this.bounds, this.location, this.clip, range);
    }
}
