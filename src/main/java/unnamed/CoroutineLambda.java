/*
 * Base class for coroutine lambda bodies that records their arity. toString uses the superclass
 * form while a completion continuation is attached, and otherwise renders the lambda through
 * Reflections.factory.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineLambda extends RestrictedContinuationImpl implements FunctionBase {
    private final int arity;

    public CoroutineLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String access = Reflections.factory.renderLambdaToString(this);
        return access;
    }
}
