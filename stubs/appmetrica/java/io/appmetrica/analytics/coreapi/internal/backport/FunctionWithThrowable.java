// Stand-in for AppMetrica SDK's FunctionWithThrowable (not the real library): the one member its implementers override.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply(Object input) throws Throwable;
}
