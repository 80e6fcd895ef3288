package unnamed;

/**
 * Base of the helpers that register broadcast receivers with the flags the platform asks for
 * (gms's zao); the helpers work through static methods, so the base has no members of its own.
 */
public abstract class ReceiverCompatBase {
}
