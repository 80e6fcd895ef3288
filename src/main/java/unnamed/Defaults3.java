package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class Defaults3 {
    public static final CoroutineDispatcher DEFAULT_STYLE;

    static {
        // The same object as Dispatchers.Default, not a new instance.
        DEFAULT_STYLE = Dispatchers.getDefault();
    }

}
