package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** An MRAID ad view: its state and its layout properties. */
public class MraidView extends FrameLayout {
    public final MraidProperties properties = new MraidProperties();
    private MraidViewState viewState = MraidViewState.LOADING;

    public MraidView(Context context) {
        super(context);
    }

    public MraidViewState getMraidViewState() {
        return viewState;
    }

    public void setViewState(MraidViewState state) {
        this.viewState = state;
    }

    /** Whether the ad may be hidden now: not while it loads and not once hidden. */
    public boolean canHide() {
        return viewState != MraidViewState.LOADING && viewState != MraidViewState.HIDDEN;
    }

    /** Back from expanded to the default state. */
    public void collapse() {
        setViewState(MraidViewState.DEFAULT);
    }

    /** Moves the view to the position (a null parent keeps the one it has). */
    public static void applyPosition(MraidView view, ViewPosition position, ViewGroup parent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = position.x;
            ((ViewGroup.MarginLayoutParams) params).topMargin = position.y;
        }
        if (params != null) {
            params.width = position.width;
            params.height = position.height;
            view.setLayoutParams(params);
        }
    }
}
