/*
 * Forwards a stored ValidationResult to the AdProcessCallback passed as the single argument, and
 * the mode picks which callback method runs. Each call returns Unit.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdFailNotifier extends Lambda implements Function1 {
    public final ValidationResult adData;
    public final int mode;

    public AdFailNotifier(ValidationResult adData, int mode) {
        super(1);
        this.mode = mode;
        this.adData = adData;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValidationResult validationResult = this.adData;
        // The default branch comes first in the source but runs only when mode is not 0. For
        // example, mode 1 calls processShowFail and mode 0 calls processLoadFail; a null callback
        // throws at getClass.
        switch (mode) {
            default: {
                AdProcessCallback adProcessCallback = (AdProcessCallback) object;
                adProcessCallback.getClass();
                adProcessCallback.processShowFail(validationResult);
                return unit;
            }
            case 0: {
                AdProcessCallback adProcessCallback = (AdProcessCallback) object;
                adProcessCallback.getClass();
                adProcessCallback.processLoadFail(validationResult);
                return unit;
            }
        }
    }
}
