/*
 * Seven load states, declared in order from Idle to Expired.
 */
package unnamed;

public enum LoadState3 {
    Idle,
    Requesting,
    Loading,
    Success,
    Failed,
    Destroyed,
    Expired
}
