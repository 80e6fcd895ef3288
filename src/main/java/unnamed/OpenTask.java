/*
 * Starts WidgetActivity for the held source brief, using the page's context, each time it is
 * invoked. It ignores both arguments and returns Unit.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that opens a favorite widget's page off the main thread (kind 10). */
public final class OpenTask implements Function2<Object, Object, Object> {
    public final FavoriteListPage page;
    public final SourceBrief brief;
    public final int kind;

    /**
     * The completion argument is not stored; kind is kept as given.
     */
    public OpenTask(FavoriteListPage page, SourceBrief brief, Continuation completion, int kind) {
        this.page = page;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        WidgetActivity.start(page.context(), brief);
        return Unit.INSTANCE;
    }
}
