package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback that takes one value (and may give one back). */
public interface SingleArgCallback extends Function1 {
}
