// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK is absent, so its
// factories make nothing (null).
package yads;

import android.util.DisplayMetrics;

public class InputCombiner {
    public static Object combineOrdered(DataSourceA a, DataSourceB b, DataSourceC c, DataSourceD d, DisplayMetrics metrics, long value) {
        return null;
    }

    public static Object combineReversed(DataSourceA a, DataSourceB b, DataSourceC c, DataSourceD d, DisplayMetrics metrics, long value) {
        return null;
    }

    public static Object combineDynamic(InputCombiner combiner, DataSourceA first, DataSourceD second, Object config, Object value) {
        return null;
    }

    public static Object combineDynamicNext(InputCombiner combiner, DataSourceA first, DataSourceD second, Object config, Object value) {
        return null;
    }

    public static Object combineProduct(InputCombiner combiner, DataSourceA first, DataSourceD second, Object config, Object value) {
        return null;
    }

    public static Object combineRequired(InputCombiner combiner, DataSourceA first, DataSourceD second, Object config, Object value) {
        return null;
    }

    public static Object combineRequiredNext(InputCombiner combiner, DataSourceA first, DataSourceD second, Object config, Object value) {
        return null;
    }

    public static Object combineFallback(InputCombiner combiner, DataSourceA first, DataSourceD second, Object config, Object value) {
        return null;
    }
}
