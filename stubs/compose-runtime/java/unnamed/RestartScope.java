// A stand-in for a Jetpack Compose runtime internal (the recompose scope), not the real library: the
// scope a restart group ends with; updateBlock is the block that composes the group again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;
}
