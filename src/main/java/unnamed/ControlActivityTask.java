package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The control page's favorite toggle (ControlButtonListener action 6), run in the activity's
 * lifecycle scope. Mode 1 stores the favorite again under the control's storage key, mode 2 removes the control from the favorites, mode 3 adds it; the button then
 * shows the new state.
 */
public final class ControlActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ControlActivity activity;
    public final int mode;

    public ControlActivityTask(ControlActivity activity, Continuation continuation, int mode) {
        super(2, continuation);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ControlActivityTask(activity, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ControlActivityTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        FavoriteModel model = new ViewModelProvider(activity, new AppViewModelFactory(activity.getApplication(), 2)).get(FavoriteModel.class);
        if (mode == 1) {
            // The stored favorite has another storage key than the control: store it again.
            model.insertOrReplace(activity, activity.control, null);
            return Unit.INSTANCE;
        }
        if (mode == 2) {
            if (activity.favoriteEntity != null) {
                model.deleteFavorite(activity, activity.favoriteEntity);
            }
            activity.favoriteEntity = null;
            activity.isToggled = false;
        } else {
            model.insertOrReplace(activity, activity.control, null);
            activity.isToggled = true;
        }
        activity.isFavorite = activity.isToggled;
        activity.binding.favoriteButton.setSelected(activity.isToggled);
        return Unit.INSTANCE;
    }
}
