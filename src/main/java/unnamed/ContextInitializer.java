package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Hands out the application context of the context it was made with, on first use of a lazy value (DispatchAdapter's Context form). */
public final class ContextInitializer implements Function0 {
    public final Context context;
    public final int kind;

    public ContextInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getApplicationContext();
    }
}
