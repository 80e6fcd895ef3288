package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores whether one rate-us trigger has been used up, as handleRateTrigger marks it: kinds 13 to
 * 22 each own one of RateUsDialog's flags (the same as MultiActionFunction's kinds 13 to 22).
 */
public final class RateUsFinishFlag implements Function1 {
    public final int kind;

    public RateUsFinishFlag(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        switch (this.kind) {
            case 13:
                RateUsDialog.flagL = flag;
                break;
            case 14:
                RateUsDialog.flagM = flag;
                break;
            case 15:
                RateUsDialog.flagN = flag;
                break;
            case 16:
                RateUsDialog.flagO = flag;
                break;
            case 17:
                RateUsDialog.flagP = flag;
                break;
            case 18:
                RateUsDialog.flagQ = flag;
                break;
            case 19:
                RateUsDialog.flagR = flag;
                break;
            case 20:
                RateUsDialog.flagS = flag;
                break;
            case 21:
                RateUsDialog.flagT = flag;
                break;
            default:
                RateUsDialog.flagU = flag;
                break;
        }
        return Unit.INSTANCE;
    }
}
