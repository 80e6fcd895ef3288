/*
 * Holds the resumption state for WeatherManager.fetchWeather: invokeSuspend saves the result, sets
 * the sign bit of label to mark a resumed call, and calls fetchWeather again with 0.0f for both
 * floats and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public PositionContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WeatherManager.fetchWeather(0.0f, 0.0f, this);
    }
}
