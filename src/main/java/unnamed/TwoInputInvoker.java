/*
 * A Function1 that holds four data sources and display metrics and passes them, together with its
 * Long argument, to InputCombiner. The variant fixed at construction chooses the ordered
 * combination for 0 and the reversed one otherwise. Each call returns whatever that combination
 * produces, without caching.
 */
package unnamed;

import android.util.DisplayMetrics;

import yads.DataSourceA;
import yads.DataSourceB;
import yads.DataSourceC;
import yads.DataSourceD;
import yads.InputCombiner;
import kotlin.jvm.functions.Function1;

public final class TwoInputInvoker implements Function1 {
    public final int variant;
    public final DataSourceA firstInput;
    public final DataSourceB secondInput;
    public final DataSourceC thirdInput;
    public final DataSourceD fourthInput;
    public final DisplayMetrics displayMetrics;

    public TwoInputInvoker(DataSourceA dataSourceA, DataSourceB dataSourceB, DataSourceC dataSourceC, DataSourceD dataSourceD, DisplayMetrics displayMetrics, int i) {
        this.variant = i;
        this.firstInput = dataSourceA;
        this.secondInput = dataSourceB;
        this.thirdInput = dataSourceC;
        this.fourthInput = dataSourceD;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Long; any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        long jLongValue = (Long) obj;
        int variant = this.variant;
        DisplayMetrics displayMetrics = this.displayMetrics;
        DataSourceD dataSourceD = this.fourthInput;
        DataSourceC dataSourceC = this.thirdInput;
        DataSourceB dataSourceB = this.secondInput;
        DataSourceA dataSourceA = this.firstInput;
        switch (variant) {
            case 0:
                return InputCombiner.combineOrdered(dataSourceA, dataSourceB, dataSourceC, dataSourceD, displayMetrics, jLongValue);
            // Every variant other than 0, including negative values, takes the reversed
            // combination.
            default:
                return InputCombiner.combineReversed(dataSourceA, dataSourceB, dataSourceC, dataSourceD, displayMetrics, jLongValue);
        }
    }
}
