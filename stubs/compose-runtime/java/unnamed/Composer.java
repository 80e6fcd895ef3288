// A stand-in for Jetpack Compose's Composer, not the real library: the calls a composable makes to
// open and close its restart group.
package unnamed;

public interface Composer {
    void startRestartGroup(int key);

    /** Null when nothing read inside the group needs recomposition. */
    RestartScope endRestartGroup();
}
