package unnamed;

import android.content.Context;
import android.widget.Toast;

/** A short toast with the given text. */
public final class ToastMaker {
    private ToastMaker() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
