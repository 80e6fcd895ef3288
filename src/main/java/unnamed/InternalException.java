/*
 * Abstract checked exception with no members of its own.
 */
package unnamed;

@SuppressWarnings("serial")
public abstract class InternalException extends Exception {}
