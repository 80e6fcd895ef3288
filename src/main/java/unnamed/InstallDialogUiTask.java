package unnamed;

import android.view.View;
import android.widget.Toast;

import com.themekit.widgets.themes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The widget sheet's download on the main thread: variant 1 (starting) shows the progress views,
 * variant 3 (unpacked and loaded) hides them and turns the sheet to save mode, whose button hands
 * the widget to the listener; variant 2 (unpacking or loading failed) says so and closes the sheet.
 */
public final class InstallDialogUiTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetInstallDialog dialog;
    public final int variant;

    public InstallDialogUiTask(WidgetInstallDialog dialog, Continuation continuation, int variant) {
        super(2, continuation);
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InstallDialogUiTask(dialog, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstallDialogUiTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        if (variant == 1) {
            // The download is starting: the progress views show.
            dialog.binding.progressBar.setVisibility(View.VISIBLE);
            dialog.binding.progressText.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        dialog.binding.progressBar.setVisibility(View.GONE);
        dialog.binding.progressText.setVisibility(View.GONE);
        if (variant == 3) {
            dialog.applySaveMode();
        } else if (variant == 2) {
            Toast.makeText(dialog.getContext(), R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
