/*
 * A ValueMapper whose invoke call sends its input to one of thirty static yads helpers, picked by
 * the variant fixed at construction, and returns that helper's result.
 */
package unnamed;

import yads.la5;

public final class ConverterDispatcher implements ValueMapper {
    /**
     * Values 0 to 28 pick a specific case, and any other value, including a negative one, falls
     * through to the default n61.a call.
     */
    public final int variant;

    public ConverterDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts the input: cases 5, 10, 12, 14, 17, 19 and the default need a String, 15
        // a Float, 11 an eg0 and 18 an lj1, so an input of the wrong type throws
        // ClassCastException. Example: variant 14 passes a String to la5.a.
        switch (this.variant) {
            case 0:
                input = yads.j61.c(input);
                break;
            case 1:
                input = yads.j61.d(input);
                break;
            case 2:
                input = yads.jj1.a(input);
                break;
            case 3:
                input = yads.jj1.b(input);
                break;
            case 4:
                input = yads.jj1.c(input);
                break;
            case 5:
                input = yads.ju0.a((String) input);
                break;
            case 6:
                input = yads.k11.a(input);
                break;
            case 7:
                input = yads.k51.a(input);
                break;
            case 8:
                input = yads.k51.b(input);
                break;
            case 9:
                input = yads.k51.c(input);
                break;
            case 10:
                input = yads.kb1.a((String) input);
                break;
            case 11:
                input = yads.kj5.a((yads.eg0) input);
                break;
            case 12:
                input = yads.kk1.a((String) input);
                break;
            case 13:
                input = yads.ks0.a(input);
                break;
            case 14:
                input = la5.a((String) input);
                break;
            case 15:
                input = yads.lj.a((Float) input);
                break;
            case 16:
                input = yads.lr0.a(input);
                break;
            case 17:
                input = yads.lu0.a((String) input);
                break;
            case 18:
                input = yads.mf1.a((yads.lj1) input);
                break;
            case 19:
                input = yads.ms0.a((String) input);
                break;
            case 20:
                input = yads.mv1.a(input);
                break;
            case 21:
                input = yads.mv1.c(input);
                break;
            case 22:
                input = yads.n41.a(input);
                break;
            case 23:
                input = yads.n41.e(input);
                break;
            case 24:
                input = yads.n41.g(input);
                break;
            case 25:
                input = yads.n41.b(input);
                break;
            case 26:
                input = yads.n41.c(input);
                break;
            case 27:
                input = yads.n41.d(input);
                break;
            case 28:
                input = yads.n41.f(input);
                break;
            default:
                input = yads.n61.a((String) input);
        }

        // The input variable now holds the mapped value, so the result is whatever the chosen
        // helper returned.
        return input;
    }
}
