package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** The screen a favorites list is shown in, which the list's tapped items are opened from. */
public final class FavoriteListPage {
    public final FragmentActivity activity;

    public FavoriteListPage(FragmentActivity activity) {
        this.activity = activity;
    }

    public Context context() {
        return activity;
    }
}
