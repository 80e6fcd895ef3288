/*
 * Holds app-wide static settings and lookup tables, computed once in the static initializer from
 * the default locale. It also provides helpers that open a link, open the app's store listing, and
 * copy a video from a content URI into a movies directory. The locale fields are fixed when the
 * class loads, so a later locale change is not reflected. The helpers report most failures with a
 * toast or a null return instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AppUtils4 {

    public static boolean enabled = true;
    public static boolean premiumMode = false;
    public static final Map holidayDates;
    /**
     * Fixed integer values keyed 1 through 18; for example, key 1 gives 6 and key 14 gives 9.
     */
    public static final Map<Integer, Integer> ratioMap = CollectionMapsKt.createLinkedMapOf(new AppCandidateEntry(1, 6), new AppCandidateEntry(2, 2), new AppCandidateEntry(3, 1), new AppCandidateEntry(4, 0), new AppCandidateEntry(5, 2), new AppCandidateEntry(6, 0), new AppCandidateEntry(7, 0), new AppCandidateEntry(8, 0), new AppCandidateEntry(9, 0), new AppCandidateEntry(10, 0), new AppCandidateEntry(11, 0), new AppCandidateEntry(12, 2), new AppCandidateEntry(13, 0), new AppCandidateEntry(14, 9), new AppCandidateEntry(15, 0), new AppCandidateEntry(16, 1), new AppCandidateEntry(17, 0), new AppCandidateEntry(18, 0));
    public static final String language;
    public static boolean debugMode = false;
    /**
     * Both dimensions start at Integer.MIN_VALUE, a value no measured size can take.
     */
    public static int cachedWidth = -2147483648;
    public static int cachedHeight = -2147483648;
    public static final boolean notUsLocale;

    static {

        // True unless the default locale's country code is US; for example, false for en_US and
        // true for en_GB.
        notUsLocale = !StringComparisons.equals(Locale.getDefault().getCountry(), "US", true);
        String _language;
        // Chinese locales keep the whole locale string so that regions stay distinct, e.g. zh_CN
        // becomes zh_cn and zh_TW becomes zh_tw. Every other language keeps only its code, e.g.
        // en.
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "zh")) {
            String locale = Locale.getDefault().toString();
            // The getClass calls only force a null check before the value is used.
            locale.getClass();
            // Locale.ROOT keeps the lowercasing independent of the device's own locale rules.
            String toLowerCase = locale.toLowerCase(Locale.ROOT);
            toLowerCase.getClass();
            _language = toLowerCase;
        } else {
            _language = Locale.getDefault().getLanguage();
        }

        language = _language;

        // Style option groups; the resulting map is not kept.
        CollectionMapsKt.putPairs(new LinkedHashMap<>(CollectionSizes.mapCapacity(10)), new AppCandidateEntry[]{new AppCandidateEntry("Artwork", ListFactory.listOf("Photography", "Illustration")), new AppCandidateEntry("Perspective", ListFactory.listOf("Close-up", "Portrait", "Landscape", "Top POV", "Distant POV", "Bottom POV")), new AppCandidateEntry("Lighting", ListFactory.listOf("Cold Lights", "Bright Lights", "Soft Lights", "Natural Lights", "Aura", "Luminous", "Dark", "Neon")), new AppCandidateEntry("Type", ListFactory.listOf("Sticker", "Stamp", "Poster", "Magazine", "Comic")), new AppCandidateEntry("Drawing", ListFactory.listOf("Ink", "Pencil", "Water Color")), new AppCandidateEntry("Illustration", ListFactory.listOf("Digital Art", "Cartoon Art", "Fantasy Art", "Street Art", "Hand-drawing", "Painting")), new AppCandidateEntry("Color Scheme", ListFactory.listOf("Colorful", "Black and white", "Vibrant", "Gradient", "Pastel colors", "Retrowave")), new AppCandidateEntry("Art Style", ListFactory.listOf("Surrealism", "Futurism", "Realistic", "Cubism")), new AppCandidateEntry("Style", ListFactory.listOf("Fantasy", "Ukiyoe", "Psychedelic", "Mystical", "Abstract")), new AppCandidateEntry("Detail", ListFactory.listOf("Minimal", "Artistic", "Complicated", "Ultra-detailed", "Photo-realistic"))});

        // Each holiday name maps to a list of five date strings in year/month/day form.
        holidayDates = CollectionMapsKt.createLinkedMapOf(new AppCandidateEntry("Black Friday", ListFactory.listOf("2023/11/24", "2024/11/29", "2025/11/28", "2026/11/27", "2027/11/26")), new AppCandidateEntry("Columbus Day", ListFactory.listOf("2023/10/09", "2024/10/14", "2025/10/13", "2026/10/12", "2027/10/11")), new AppCandidateEntry("Labor Day", ListFactory.listOf("2023/09/04", "2024/09/02", "2025/09/01", "2026/09/07", "2027/09/06")), new AppCandidateEntry("Father's Day", ListFactory.listOf("2023/06/18", "2024/06/16", "2025/06/15", "2026/06/21", "2027/06/20")), new AppCandidateEntry("Veteran's Day", ListFactory.listOf("2023/11/11", "2024/11/11", "2025/11/11", "2026/11/11", "2027/11/11")), new AppCandidateEntry("World Teachers' Day", ListFactory.listOf("2023/10/05", "2024/10/05", "2025/10/05", "2026/10/05", "2027/10/05")), new AppCandidateEntry("World Chocolate Day", ListFactory.listOf("2023/07/07", "2024/07/07", "2025/07/07", "2026/07/07", "2027/07/07")), new AppCandidateEntry("International Kissing Day", ListFactory.listOf("2023/07/06", "2024/07/06", "2025/07/06", "2026/07/06", "2027/07/06")), new AppCandidateEntry("Independence Day", ListFactory.listOf("2023/07/04", "2024/07/04", "2025/07/04", "2026/07/04", "2027/07/04")), new AppCandidateEntry("Flag Day", ListFactory.listOf("2023/06/14", "2024/06/14", "2025/06/14", "2026/06/14", "2027/06/14")), new AppCandidateEntry("Memorial Day", ListFactory.listOf("2023/05/29", "2024/05/27", "2025/05/26", "2026/05/25", "2027/05/31")), new AppCandidateEntry("Arbor Day", ListFactory.listOf("2023/04/28", "2024/04/26", "2025/04/25", "2026/04/24", "2027/04/30")), new AppCandidateEntry("Presidents' Day", ListFactory.listOf("2023/02/29", "2024/02/19", "2025/02/17", "2026/02/16", "2027/02/15")), new AppCandidateEntry("Lincoln's Birthday", ListFactory.listOf("2023/02/12", "2024/02/12", "2025/02/12", "2026/02/12", "2027/02/12")), new AppCandidateEntry("Easter", ListFactory.listOf("2023/04/09", "2024/05/31", "2025/04/20", "2026/04/05", "2027/03/28")), new AppCandidateEntry("Thanksgiving", ListFactory.listOf("2023/11/23", "2024/11/28", "2025/11/27", "2026/11/26", "2027/11/25")), new AppCandidateEntry("St.Patrick's Day", ListFactory.listOf("2023/03/17", "2024/03/17", "2025/03/17", "2026/03/17", "2027/03/17")), new AppCandidateEntry("Valentine's Day", ListFactory.listOf("2023/02/14", "2024/02/14", "2025/02/14", "2026/02/14", "2027/02/14")), new AppCandidateEntry("April Fool's Day", ListFactory.listOf("2023/04/01", "2024/04/01", "2025/04/01", "2026/04/01", "2027/04/01")), new AppCandidateEntry("Halloween", ListFactory.listOf("2023/10/31", "2024/10/31", "2025/10/31", "2026/10/31", "2027/10/31")), new AppCandidateEntry("Mother's Day", ListFactory.listOf("2023/05/14", "2024/05/12", "2025/05/11", "2026/05/10", "2027/05/09")), new AppCandidateEntry("Christmas", ListFactory.listOf("2022/12/25", "2023/12/25", "2024/12/25", "2025/12/25", "2026/12/25")), new AppCandidateEntry("New Year", ListFactory.listOf("2023/01/01", "2024/01/01", "2025/01/01", "2026/01/01", "2027/01/01")));

    }

    public static void openUrl(Context context, String url) {
        // A null context throws here, outside the try, instead of reaching the toast.
        context.getClass();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri uriParse = Uri.parse(url);
            intent.setData(uriParse);
            context.startActivity(intent);
        } catch (Throwable e) {
            Toast.makeText(context, R.string.toast_message_no_browser, Toast.LENGTH_SHORT).show();
        }
    }
    public static void openPlayStoreListing(Context context) {
        // Does nothing when the context or its package name is null.
        if (context != null) {
            String packageName = context.getPackageName();
            if (packageName == null) {
                return;
            }

            // The listing URI carries the package name plus a referrer query parameter.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3Dappstudio");
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            intent.addFlags(1208483840);
            // Restricting the intent to the store app's package makes the first attempt open the
            // listing there. If that fails, the same URI is retried without the package or flags,
            // so any app that handles it, such as a browser, can open it.
            intent.setPackage("com.android.vending");

            try {
                context.startActivity(intent);
            } catch (Exception e) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e1) {
                    // The not-found toast appears only when both attempts fail.
                    Toast.makeText(context, R.string.app_not_found, Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    public static File saveVideoToMovies(Context context, Uri videoUri) {
        // Names the copy after the current time in milliseconds, e.g. video_<millis>.mp4, so saves
        // made in different milliseconds do not overwrite each other.
        String fileName = "video_" + System.currentTimeMillis() + ".mp4";

        // The target directory is resolved once and cached in DiyStorage.tempDirCache; later calls
        // reuse it without checking it again.
        if (DiyStorage.tempDirCache.length() == 0) {
            String moviesDir = Environment.DIRECTORY_MOVIES;
            moviesDir.getClass();
            DiyStorage.tempDirCache = DiyStorage.getOrCreateDir(context, null, moviesDir);
        }

        String dir = DiyStorage.tempDirCache;
        File fullPath = new File(dir, fileName);

        try {

            InputStream input = context.getContentResolver().openInputStream(videoUri);
            // With no stream from the resolver, the path is returned even though no file was
            // written there.
            if (input == null) {
                return fullPath;
            }

            try {

                FileOutputStream output = new FileOutputStream(fullPath);

                try {
                    // Copies from the resolver stream to the new file in 8192-byte chunks.
                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable copyError) {
                    // On a copy failure, the error goes to ViewFinder.addSuppressed together with
                    // the output stream and is rethrown, so the close below is skipped.
                    ViewFinder.addSuppressed(output, copyError);
                    throw copyError;
                }

                // Streams are closed here only on the success path; each failure path goes through
                // addSuppressed instead.
                output.close();

            } catch (Throwable error) {
                ViewFinder.addSuppressed(input, error);
                throw error;
            }

            input.close();

        } catch (Exception e) {
            // Any Exception from opening, copying or closing is printed and becomes a null return;
            // other Throwables propagate to the caller.
            e.printStackTrace();
            return null;
        }

    return fullPath;

}

}
