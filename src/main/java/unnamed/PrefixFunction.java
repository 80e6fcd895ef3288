/*
 * Five-argument Kotlin Lambda that turns an array of sizes into an array of positions; variant
 * picks the rule. Variant 0 computes offsets in-line, while variant 1 and every other value pass
 * the work to PositionArranger. Each branch returns the unit value rm8.a.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class PrefixFunction extends Lambda implements pg3 {
    /**
     * Both shared instances take five arguments and differ only in variant, 0 and 1.
     */
    public static final PrefixFunction PREFIX_SUM = new PrefixFunction(5, 0);
    public static final PrefixFunction PREFIX_SUM_SCATTER = new PrefixFunction(5, 1);
    public final int variant;

    public PrefixFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // The arguments are, in order, an int, an int[] of sizes, a Callback, a Dispatcher and an
        // int[] for the output.
        int variant = this.variant;
        int i = 0;
        rm8 unit = rm8.a;
        switch (variant) {
            case 0:
                ((Number) p1).intValue();
                int[] intValues = (int[])
                        p2;
                Callback callback = (Callback) p3;
                Dispatcher dispatcher = (Dispatcher) p4;
                int[] intValues2 = (int[])
                        p5;
                // These getClass calls throw NullPointerException for a null sizes array,
                // callback, dispatcher or output array before any work is done.
                intValues.getClass();
                callback.getClass();
                dispatcher.getClass();
                intValues2.getClass();
                int length = intValues.length;
                int offset = 0;
                // Each output slot gets the sum of all sizes before it.
                for (int outIndex = 0; i < length; outIndex++) {
                    int indexValue = intValues[i];
                    // Exclusive prefix sum: sizes {3, 5, 2} give outputs {0, 3, 8}, so the last
                    // size is never written. The output array must be at least as long as the
                    // sizes array.
                    intValues2[outIndex] = offset;
                    offset += indexValue;
                    i++;
                }
                return unit;
            case 1:
                int intValue = ((Number) p1).intValue();
                intValues = (int[])
                        p2;
                callback = (Callback) p3;
                dispatcher = (Dispatcher) p4;
                intValues2 = (int[])
                        p5;
                intValues.getClass();
                callback.getClass();
                dispatcher.getClass();
                intValues2.getClass();
                // Variant 1 passes the int argument and both arrays on to the horizontal arranger.
                PositionArranger.horizontal.arrange(dispatcher, intValue, intValues, callback, intValues2);
                return unit;
            default:
                intValue = ((Number) p1).intValue();
                intValues = (int[])
                        p2;
                callback = (Callback) p3;
                dispatcher = (Dispatcher) p4;
                intValues2 = (int[])
                        p5;
                intValues.getClass();
                callback.getClass();
                dispatcher.getClass();
                intValues2.getClass();
                // Any other variant calls place with the last flag set to false.
                PositionArranger.place(intValue, intValues, intValues2, false);
                return unit;
        }
    }
}
