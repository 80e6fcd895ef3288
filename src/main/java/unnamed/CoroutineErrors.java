/*
 * Holds static helpers that throw an unchecked exception at once on every call:
 * IllegalStateException for most, IllegalArgumentException for three, and
 * UnsupportedOperationException, NullPointerException, IndexOutOfBoundsException,
 * NoSuchElementException or Kotlin's NoWhenBranchMatchedException for one each.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers the code calls in place of Kotlin's error(), check() and the like: each
 * throws, so a caller never goes on past it.
 */
public final class CoroutineErrors {
    /**
     * Private, so the class is reached only through its static methods and never instantiated.
     */
    private CoroutineErrors() {
    }

    /**
     * Declared void although it never returns normally, so Java callers that need a value or must
     * end a branch still have to follow the call with a return or throw.
     */
    public static void illegalState(Object message) {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException();
    }

    public static void fail(Object message) {
        throw new IllegalStateException();
    }

    public static void failWithMessage(Object message) {
        throw new IllegalStateException();
    }

    public static void raise(Object message) {
        throw new IllegalStateException();
    }

    public static void error(Object message) {
        throw new IllegalStateException();
    }

    public static void throwError(Object message) {
        throw new IllegalStateException();
    }

    public static void reportError(Object message) {
        throw new IllegalStateException();
    }

    public static void reportInvalidState(Object message) {
        throw new IllegalStateException();
    }

    public static void throwUnsupportedOperation(Object message) {
        throw new UnsupportedOperationException();
    }

    public static void failNull(Object message) {
        throw new NullPointerException();
    }

    public static void failIndex() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * This and the next two are the only helpers that throw IllegalArgumentException, for a bad
     * argument rather than a bad state.
     */
    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException();
    }

    public static void reportInvalidArgument(Object message) {
        throw new IllegalArgumentException();
    }

    public static void reportLocal(Object message) {
        throw new IllegalArgumentException();
    }

    public static void reportIllegalState() {
        throw new IllegalStateException();
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }

    public static void throwUnreachable() {
        throw new IllegalStateException();
    }

    /**
     * Throws Kotlin's own type for an unmatched when, where the others use java.lang and java.util
     * types.
     */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void check(Object message) {
        throw new IllegalStateException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
