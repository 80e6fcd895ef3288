/*
 * Tests whether a view item matches and reports its view type.
 */
package unnamed;

public interface ViewTypeMatcher {
    boolean matches(ViewItem item);

    int getViewType();
}
