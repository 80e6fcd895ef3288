package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A recommended category row on the search screen; a tap opens that category's list (ClickActionHandler kind 25). */
public final class SearchRecommendHolder extends RecyclerView.ViewHolder {
    public SearchRecommendHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
