/*
 * A Function1 that binds an InputCombiner, two data sources and a config. On invoke it passes them
 * plus the argument to one of six static InputCombiner methods chosen by selector. Selector values
 * 0 to 4 each pick a distinct method; any other value, negatives included, goes to
 * combineFallback.
 */
package unnamed;

import yads.DataSourceA;
import yads.DataSourceD;
import yads.InputCombiner;
import yads.SourceConfig;
import kotlin.jvm.functions.Function1;

public final class SwitchDispatchFunction implements Function1 {
    /**
     * Fixed at construction, so one instance always dispatches to the same method.
     */
    public final int selector;
    public final InputCombiner combiner;
    public final DataSourceA firstSource;
    public final DataSourceD secondSource;
    public final SourceConfig config;

    /**
     * Selector comes last and is not validated here; out-of-range values only matter at invoke
     * time.
     */
    public SwitchDispatchFunction(InputCombiner inputCombiner, DataSourceA dataSourceA, DataSourceD dataSourceD, SourceConfig sourceConfig, int i) {
        this.selector = i;
        this.combiner = inputCombiner;
        this.firstSource = dataSourceA;
        this.secondSource = dataSourceD;
        this.config = sourceConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.selector) {
            case 0 -> InputCombiner.combineDynamic(this.combiner, this.firstSource, this.secondSource, this.config, obj);
            case 1 -> InputCombiner.combineDynamicNext(this.combiner, this.firstSource, this.secondSource, this.config, obj);
            case 2 -> InputCombiner.combineProduct(this.combiner, this.firstSource, this.secondSource, this.config, obj);
            case 3 -> InputCombiner.combineRequired(this.combiner, this.firstSource, this.secondSource, this.config, obj);
            case 4 -> InputCombiner.combineRequiredNext(this.combiner, this.firstSource, this.secondSource, this.config, obj);
            default -> InputCombiner.combineFallback(this.combiner, this.firstSource, this.secondSource, this.config, obj);
        };
    }
}
