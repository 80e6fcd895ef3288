package unnamed;

import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.themekit.widgets.themes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The theme screen's end of a download, on the main thread: variant 2 (unpacked) turns on the themes
 * tab's download hint (DOWNLOAD_THEME_HINT) and shows the install button, variant 1 (unpacking
 * failed) says so and closes the screen.
 */
public final class ThemeUiTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeActivity activity;
    public final int variant;

    public ThemeUiTask(ThemeActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThemeUiTask(activity, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThemeUiTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        if (variant == 2) {
            PrefsHelper.putBoolean(activity, "DOWNLOAD_THEME_HINT", true);
            activity.showInstallReady();
        } else {
            Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
