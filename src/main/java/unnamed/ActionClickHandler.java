/*
 * Starts one of two screens from the given activity with an explicit intent when invoked. Kind 0
 * picks the compress screen and every other kind picks the battery check, not only kind 1. The
 * result is always Unit, so it fits a Kotlin no-argument callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.live.wallpaper.theme.background.launcher.free.activity.BatteryManagerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The promo cards under a cleanup result: kind 0 opens the compress screen, kind 1 the battery
 * check.
 */
public final class ActionClickHandler implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActionClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so a kind of 2 or more also opens the battery screen.
        Class screen = kind == 0 ? CleanupCompressActivity.class : BatteryManagerActivity.class;
        // The activity serves as the intent's context, so the new screen is started from it
        // directly.
        activity.startActivity(new Intent(activity, screen));
        // Function0 must return a value, and Unit is Kotlin's way of saying there is none.
        return Unit.INSTANCE;
    }
}
