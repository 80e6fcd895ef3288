package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body a theme install page launches (ThemeAppMapper.applyThemeByName, kind 2):
 * the control centre takes the look of the named theme.
 */
public final class ThemeApplyTask implements Function2<Object, Object, Object> {
    public final InstallControlFragment fragment;
    public final String key;
    public final FragmentActivity activity;
    public final String name;
    public final int kind;

    public ThemeApplyTask(InstallControlFragment fragment, String key, FragmentActivity activity, String name, Continuation completion, int kind) {
        this.fragment = fragment;
        this.key = key;
        this.activity = activity;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ControlInstaller.install(activity, name, true);
        return Unit.INSTANCE;
    }
}
