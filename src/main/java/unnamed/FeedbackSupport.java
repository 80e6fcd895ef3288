/*
 * Assembles data for a Zendesk support request: fixed custom fields, a JSON payload of device, app
 * and feedback-category details, and a list of category codes. FeedbackMode entries form a tree.
 * collectModes flattens that tree into a map keyed by code, and findModeByCode looks codes up in
 * the map held by lazyModeMap. Both JSON and code building put a mode's parent first when it has
 * one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import zendesk.support.CustomField;

public abstract class FeedbackSupport {

    public static List buildCustomFields(Context context) {
        // The numeric ids are fixed field keys; only the middle value depends on the running app.
        return ListFactory.listOf(new CustomField[]{
                new CustomField(51744666011033L, "themekit"),
                new CustomField(51744994913049L, context.getPackageName()),
                new CustomField(51744618410137L, "android")
        });
    }

    public static String buildFeedbackJson(
            Context context,
            String email,
            String rating,
            String userName,
            String questionDesc,
            FeedbackMode feedbackMode
    ) {
        try {
            // A parent type of -1 means the mode has no parent category.
            int parentType = feedbackMode.getParentType();
            boolean hasParent = parentType != -1;
            int type = feedbackMode.getType();

            String appVersion = "Unknown";
            // If the package lookup throws, the version stays "Unknown" and the rest of the
            // payload is still built.
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (Exception ignored) {
            }

            JSONObject json = new JSONObject();
            json.put("systemVersion", Build.VERSION.RELEASE);
            json.put("submitSource", feedbackMode.getSubmitSource());
            json.put("appVersion", appVersion);

            // A child mode is sent as its parent's type with its own type as subType. A top-level
            // mode sends only its own type.
            if (hasParent) {
                json.put("type", parentType);
                json.put("subType", type);
            } else {
                json.put("type", type);
            }

            json.put("devVersion", Build.MODEL);
            json.put("questionDesc", questionDesc);
            json.put("rating", rating);
            json.put("country", Locale.getDefault().getCountry());
            json.put("userName", userName);
            json.put("email", email);

            String jsonStr = json.toString();
            return jsonStr;
        } catch (Throwable thrown) {
            // Checked exceptions from JSONObject.put come out unchanged, with no wrapping, even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static List buildModeCodes(FeedbackMode feedbackMode) {
        // With no parent code the list is [code, "", "21.1"]. With a parent it is [parentCode,
        // code, "21.1"].
        String firstCode = feedbackMode.getParentCode() == null ? feedbackMode.getCode() : feedbackMode.getParentCode();
        String secondCode = feedbackMode.getParentCode() == null ? "" : feedbackMode.getCode();
        return ListFactory.listOf(new String[]{
                firstCode,
                secondCode,
                "21.1"
        });
    }

    /**
     * Walks depth-first, putting each parent before its children. A duplicate code replaces the
     * earlier mode but keeps its first insertion position in the LinkedHashMap.
     */
    public static final void collectModes(LinkedHashMap map, FeedbackMode feedbackMode) {
        map.put(feedbackMode.getCode(), feedbackMode);
        Iterator it = feedbackMode.getChildren().iterator();
        while (it.hasNext()) {
            collectModes(map, (FeedbackMode) it.next());
        }
    }

    /**
     * Returns null when no collected mode has this code.
     */
    public static FeedbackMode findModeByCode(String code) {
        Map map = (Map) lazyModeMap.getValue();
        return (FeedbackMode) map.get(code);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final LazyValue2 lazyCategories =
            new LazyValue2(
                    new IndexedProvider(7)
            );

    /**
     * findModeByCode reads this value as a Map from code to FeedbackMode.
     */
    public static final LazyValue2 lazyModeMap =
            new LazyValue2(
                    new IndexedProvider(8)
            );
}
