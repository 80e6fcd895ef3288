/*
 * Keeps deeplink state in static fields that all callers share. storeDeferredDeeplink records the
 * incoming Uri and sets a boolean preference. parseJumpTarget turns an "allcontent" Uri into a
 * JumpTargetData holding type and category key. consumeJumpTarget hands the pending target out
 * once, and reportDeeplinkResult logs the outcome.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData;

import java.util.List;

public final class DeeplinkHelper {
   public static final List KNOWN_TYPES = ListFactory.listOf(new String[]{"wallpaper", "live", "control", "icon", "theme", "widget", "discover", "diy_control", "diy_status_bar", "cleaner", "search"});
   public static Uri deeplinkUri;
   public static JumpTargetData jumpTarget;
   public static final DeeplinkHelper INSTANCE = new DeeplinkHelper();

   public static void storeDeferredDeeplink(Context context, Uri uri) {
      // A null uri does nothing at all, so the preference flag is not set.
      if (uri != null) {
         deeplinkUri = uri;
         String text = uri.toString();
         // Only a non-blank Uri string is logged as received, but the Uri and the flag are stored
         // either way.
         if (text != null && !StringUtils.isBlank(text)) {
            AnalyticsLogger.logEvent("A_Deeplink_Receive");
         }

         // Below API 26 the flag is written through PrefsUtil. From 26 on it goes straight into
         // the same "ad_mediation_prefs" file with apply(), which writes to disk asynchronously.
         if (Build.VERSION.SDK_INT < 26) {
            PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_DEFERRED_DEEPLINK", Boolean.TRUE);
            return;
         }
         SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
         preferences.edit().putBoolean("PREF_DEFERRED_DEEPLINK", true).apply();
      }
   }

   public static JumpTargetData parseJumpTarget(Uri uri) {
      if (uri != null) {
         String host = uri.getHost();
         // Only the host is checked. A missing "type" or "categorykey" parameter gives a null in
         // that field, because getQueryParameter returns null when a parameter is absent.
         if (host != null && host.equals("allcontent")) {
            return new JumpTargetData(uri.getQueryParameter("type"), uri.getQueryParameter("categorykey"));
         }
      }

      return null;
   }

   // Hands out the pending target only to the screen of its type, and clears it.
   public static JumpTargetData consumeJumpTarget(String type) {
      JumpTargetData current = jumpTarget;
      // With no pending target and a null type, areEqual(null, null) is true. In that case the
      // target is still cleared and null is returned.
      if (Intrinsics.areEqual(current != null ? current.getType() : null, type)) {
         JumpTargetData target = jumpTarget;
         // The target is read before clearing, because clearJumpTarget nulls the field.
         clearJumpTarget();
         return target;
      }

      return null;
   }

   public static void clearJumpTarget() {
      jumpTarget = null;
      // JumpTargetStore is reset together with the field, so the two stay in step.
      JumpTargetStore.current.update(null);
   }

   public static void reportDeeplinkResult(boolean success) {
      Bundle bundle = new Bundle();
      bundle.putString("status", success ? "success" : "failed");
      AnalyticsLogger.logEventWithParams(bundle, "A_Deeplink_Result");
   }
}
