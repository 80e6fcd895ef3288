package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the media cache when it is first asked for (SwitchingCallable case 22). */
public final class MediaCacheProvider {
    public final Function0 cacheFactory;

    public MediaCacheProvider(Function0 cacheFactory) {
        this.cacheFactory = cacheFactory;
    }
}
