/*
 * Two-valued outcome of a permission request.
 */
package unnamed;

public enum PermissionResult {
    GRANTED,
    DENIED;
}
