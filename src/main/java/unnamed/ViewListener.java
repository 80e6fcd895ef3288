package unnamed;

import android.view.View;

/** Asked to move a pager back one page from a view's click; true when the click was handled. */
public interface ViewListener {
    boolean scrollToPreviousPage(View view);
}
