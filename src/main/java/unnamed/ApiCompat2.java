/*
 * Static wrappers around newer Android framework calls, most of which pass their arguments to a
 * single platform method. Three set tint lists by method name on the clock view inside a
 * RemoteViews. The others cast a telephony callback, mark a job as expedited, build or clear blur
 * RenderEffects, apply a surface transaction on the next draw, and read rounded window corners. No
 * state is kept between calls.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.res.ColorStateList;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.telephony.TelephonyCallback;
import android.view.AttachedSurfaceControl;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RemoteViews;

import com.themekit.widgets.themes.R;

public abstract class ApiCompat2 {
    public static void setHourHandTint(RemoteViews remoteViews, ColorStateList colorStateList) {
        // The method name is invoked on the remote view when the RemoteViews is applied, so it
        // must name a setter that takes a ColorStateList.
        remoteViews.setColorStateList(R.id.clock, "setHourHandTintList", colorStateList);
    }

    public static void setMinuteHandTint(RemoteViews remoteViews, ColorStateList colorStateList) {
        remoteViews.setColorStateList(R.id.clock, "setMinuteHandTintList", colorStateList);
    }

    public static void setDialTint(RemoteViews remoteViews, ColorStateList colorStateList) {
        remoteViews.setColorStateList(R.id.clock, "setDialTintList", colorStateList);
    }

    public static TelephonyCallback asTelephonyCallback(Object callback) {
        // This is a plain cast, so an object that is not a TelephonyCallback fails here with
        // ClassCastException.
        return (TelephonyCallback) callback;
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    // Only references the constant; nothing is returned.
    public static void resolveNoneLogSessionId() {
    }

    public static RenderEffect createClampedBlur(float radiusX, float radiusY, RenderEffect renderEffect) {
        // CLAMP extends the edge pixels beyond the source bounds, so the blur does not pull in
        // transparent pixels at the edges.
        return RenderEffect.createBlurEffect(radiusX, radiusY, renderEffect, Shader.TileMode.CLAMP);
    }

    public static void clearViewRenderEffect(View view) {
        // Passing null removes any effect that was set earlier.
        view.setRenderEffect(null);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
        // 2 is RoundedCorner's bottom-right position; the result is null when the display has no
        // such corner.
        return windowInsets.getRoundedCorner(2);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        // 3 is RoundedCorner's bottom-left position; the result can be null in the same way.
        return windowInsets.getRoundedCorner(3);
    }
}
