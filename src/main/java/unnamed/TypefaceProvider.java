/*
 * Declares no members of its own and only marks a FontProvider subtype.
 */
package unnamed;

public interface TypefaceProvider extends FontProvider {
}
