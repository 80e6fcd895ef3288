package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * The search screen's history of searched words; its clear button (ClickDispatcher4 kind 8)
 * stores an empty history and then tells onHistoryCleared.
 */
public final class SearchHistoryView extends FrameLayout {
    public final Function0 onHistoryCleared;

    public SearchHistoryView(Context context, Function0 onHistoryCleared) {
        super(context);
        this.onHistoryCleared = onHistoryCleared;
    }

    public Context obtainContext() {
        return getContext();
    }
}
