package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.themekit.widgets.themes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread block that tells the user the screenshot's gallery copy failed: kind 4 when the
 * gallery refused the write, kind 5 for any other failure.
 */
public final class ScreenshotNoticeTask implements Function2<Object, Object, Object> {
    private final Context context;
    private final int kind;

    public ScreenshotNoticeTask(Context context, Continuation continuation, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Toast.makeText(context, R.string.screenshot_failed, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
