package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view that counts the clicks it passed on (ClickActionHandler kind 26). */
public class CountingView extends FrameLayout implements CountingHandler {
    public int clickCount;

    public CountingView(Context context) {
        super(context);
    }

    public CountingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void count(int n) {
        clickCount += n;
    }
}
