/*
 * Builds the view holder for a CategoryTabAdapter row. It keeps the title text view, then, if the
 * row has a cl_container layout, rewrites that container's margins and size in pixels from dp
 * values converted with the adapter's activity display metrics.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleView;

    public ContainerViewHolder(CategoryTabAdapter categoryTabAdapter, View view, String str) {
        super(view);
        // getClass on a null reference throws NullPointerException, so str and the title view must
        // both be non-null.
        str.getClass();
        View findViewById = view.findViewById(R.id.title);
        findViewById.getClass();
        this.titleView = (AppCompatTextView) findViewById;
        View findViewById2 = (ConstraintLayout) view.findViewById(R.id.cl_container);
        if (findViewById2 != null) {
            ViewGroup.LayoutParams layoutParams = findViewById2.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = null;
            if (layoutParams != null) {
                // Existing params must already be margin params, otherwise ClassCastException.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                // The activity's display metrics set the dp-to-pixel scale, so margins follow the
                // density of the screen showing the list.
                Context context = categoryTabAdapter.activity;
                AppConfig.getInstance().getClass();
                context.getClass();
                // At density 2.0 this gives 10 px side margins and a 24 px bottom
                // margin, truncated by the int cast.
                int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, context.getResources().getDisplayMetrics());
                AppConfig.getInstance().getClass();
                context.getClass();
                int applyDimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, context.getResources().getDisplayMetrics());
                AppConfig.getInstance().getClass();
                params.setMargins(applyDimension, 0, applyDimension2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, context.getResources().getDisplayMetrics()));
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the container fills the row's
                // width and takes the height of its content.
                params.width = -1;
                params.height = -2;
                layoutParams2 = params;
            }
            findViewById2.setLayoutParams(layoutParams2);
        }
    }
}
