/*
 * Zero-argument provider whose invoke picks one of thirty branches by index. Most branches return
 * the result of one static call, and any index outside 0 to 28 falls through to the call after the
 * switch. Index 7 builds a two-level feedback menu from string resources. Index 8 passes each
 * entry of FeedbackSupport.lazyCategories to collectModes with one shared LinkedHashMap and
 * returns that map. Nothing is cached, so each invoke runs its branch again.
 */
package unnamed;

import android.content.Context;

import com.inmobi.media.X3;
import com.inmobi.media.Y5;
import com.inmobi.media.Zg;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode;
import com.themekit.widgets.themes.R;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class IndexedProvider
        implements ThunkFunction, kotlin.jvm.functions.Function0 {

    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return X3.b();
            }
            case 1: {
                return Y5.a();
            }
            case 2: {
                return Y5.D();
            }
            case 3: {
                return Y5.d();
            }
            case 4: {
                return Y5.b();
            }
            case 5: {
                return Y5.C();
            }
            case 6: {
                return Y5.c();
            }
            case 7: {
                // Prefer the context held by the reference, fall back to the application
                Reference contextRef = WidgetSettings.contextRef;
                Context context;
                // The assignment inside the condition reads the reference only once, so a context
                // cleared between the check and the getString calls below cannot slip through as
                // null.
                if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                    context = ThemeApplication.instance;
                }
                // Titles come from getString at call time, so they follow the resources of
                // whichever context was chosen.
                String giveFeedbackTitle = context.getString(R.string.give_feedback);
                String giveFeedbackSubtitle = context.getString(R.string.give_feedback_subtitle);
                // Each leaf passes its parent's id as the fourth argument and an empty child list.
                // Across all leaves the eighth argument equals the parent's position in the
                // returned list (0, 1 or 2), and the ninth numbers the leaves 0 through 14 in
                // order. The boolean is true only for content_you_like.
                FeedbackMode bugsMode = new FeedbackMode("bugs", context.getString(R.string.bugs), "", "give_feedback", kotlin.collections.CollectionsKt.emptyList(), false, -1, 0, 0);
                FeedbackMode suggestionsMode = new FeedbackMode("suggestions", context.getString(R.string.suggestions), "", "give_feedback", kotlin.collections.CollectionsKt.emptyList(), false, -1, 0, 1);
                FeedbackMode likedContentMode = new FeedbackMode("content_you_like", context.getString(R.string.content_you_like), "", "give_feedback", kotlin.collections.CollectionsKt.emptyList(), true, -1, 0, 2);

                List feedbackList = ListFactory.listOf(new FeedbackMode[]{bugsMode, suggestionsMode, likedContentMode});
                // Top-level entries pass null as parent, -1 as the eighth argument and their own
                // position, 0 to 3, as the ninth, matching the order of the list returned below.
                FeedbackMode root = new FeedbackMode("give_feedback", giveFeedbackTitle, giveFeedbackSubtitle, null, feedbackList, false, -1, -1, 0);
                // Nine leaves, numbered 3 to 11, sit under report_issue with parent position 1.
                FeedbackMode reportIssueMode = new FeedbackMode(
                        "report_issue",
                        context.getString(R.string.report_issue),
                        context.getString(R.string.report_issue_subtitle),
                        null,
                        ListFactory.listOf(new FeedbackMode[]{
                                new FeedbackMode("its_spam", context.getString(R.string.its_spam), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 3),
                                new FeedbackMode("nudity_sexual", context.getString(R.string.nudity_sexual), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 4),
                                new FeedbackMode("dont_like", context.getString(R.string.dont_like), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 5),
                                new FeedbackMode("hate_speech", context.getString(R.string.hate_speech_symbols), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 6),
                                new FeedbackMode("bullying_harassment", context.getString(R.string.bullying_harassment), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 7),
                                new FeedbackMode("violence_dangerous", context.getString(R.string.violence_dangerous), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 8),
                                new FeedbackMode("scam_or_fraud", context.getString(R.string.sor), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 9),
                                new FeedbackMode("intellectual_property_violation", context.getString(R.string.intellectuall_proerty_violation), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 10),
                                new FeedbackMode("something_else", context.getString(R.string.something_else), "", "report_issue", kotlin.collections.CollectionsKt.emptyList(), false, -1, 1, 11)
                        }), false, -1, -1, 1);

                // Three leaves, numbered 12 to 14, sit under get_help with parent position 2.
                FeedbackMode getHelpMode = new FeedbackMode(
                        "get_help",
                        context.getString(R.string.get_help),
                        context.getString(R.string.get_help_subtitle),
                        null,
                        ListFactory.listOf(new FeedbackMode[]{
                                new FeedbackMode("manage_subscription", context.getString(R.string.manage_subscription), "", "get_help", kotlin.collections.CollectionsKt.emptyList(), false, -1, 2, 12),
                                new FeedbackMode("request_refund", context.getString(R.string.request_refund), "", "get_help", kotlin.collections.CollectionsKt.emptyList(), false, -1, 2, 13),
                                new FeedbackMode("app_features", context.getString(R.string.app_features), "", "get_help", kotlin.collections.CollectionsKt.emptyList(), false, -1, 2, 14)
                        }),
                        false, -1, -1, 2);

                // other_issues is a top-level entry with no children and position 3.
                FeedbackMode otherIssuesMode = new FeedbackMode("other_issues", context.getString(R.string.other_issues), "", null, kotlin.collections.CollectionsKt.emptyList(), false, -1, -1, 3);

                // This order fixes the positions that the leaves' eighth arguments refer to;
                // reordering it without updating those numbers breaks the match.
                return ListFactory.listOf(new FeedbackMode[]{root, reportIssueMode, getHelpMode, otherIssuesMode});
            }
            case 8: {
                // A LinkedHashMap keeps entries in insertion order, so later iteration sees them
                // in the order they were added while walking the categories.
                LinkedHashMap modesById = new LinkedHashMap<>();
                // The cast assumes the value is a list of FeedbackMode; any other element type
                // fails when next() is cast.
                Iterator<FeedbackMode> iterator =
                        ((List<FeedbackMode>) FeedbackSupport.lazyCategories.getValue()).iterator();
                // The loop stops when the iterator is exhausted, so an empty category list returns
                // an empty map.
                for (; ; ) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    FeedbackSupport.collectModes(modesById, iterator.next());
                }
                return modesById;
            }
            case 9: {
                return Zg.c();
            }
            case 10: {
                return Zg.b();
            }
            case 11: {
                return Zg.a();
            }
            case 12: {
                return com.inmobi.media.am.a();
            }
            case 13: {
                return yads.b54.a();
            }
            case 14: {
                return yads.bf.a();
            }
            case 15: {
                return yads.bs1.a(null);
            }
            case 16: {
                return yads.c05.h();
            }
            case 17: {
                return yads.cf2.a();
            }
            case 18: {
                return yads.cg3.a();
            }
            case 19: {
                return yads.d54.a();
            }
            case 20: {
                return yads.d91.a();
            }
            case 21: {
                return yads.df.a();
            }
            case 22: {
                return yads.df.b();
            }
            case 23: {
                // This branch passes an explicit null scope, while index 24 calls the no-argument
                // overload.
                return yads.di2.a((CoroutineScope) null);
            }
            case 24: {
                return yads.di2.a();
            }
            case 25: {
                return yads.di2.b();
            }
            case 26: {
                return yads.dm4.a();
            }
            case 27: {
                Object result = com.inmobi.media.e.a();

                return result;
            }
            case 28: {
                return yads.ep0.b();
            }
        }
        // Reached for any index not matched above, including negative ones.
        return yads.ep0.a();
    }
}
