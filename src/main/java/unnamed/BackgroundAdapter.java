/*
 * Shows each entry of colors as a square swatch in a RecyclerView; a tap frames the tapped swatch,
 * redraws the list and passes that colour int to onColor.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * The preset background colours of the extra-large widget; selectedPosition is the chosen one,
 * -1 when the background is a picture or a custom colour.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    public final int[] colors;
    public final Function1 onColor;
    public int selectedPosition = -1;

    public BackgroundAdapter(int[] colors, Function1 onColor) {
        this.colors = colors;
        this.onColor = onColor;
    }

    /**
     * Any position, -1 included, is stored as is; notifyDataSetChanged rebinds every swatch, so
     * the one framed before loses its stroke.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each swatch is 40 dp square with a margin of an eighth of its side: at density 2.0 that
        // is 80 px with 10 px on each side.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        View view = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(colors[position]);
        swatch.setCornerRadius(8f);
        // The chosen swatch gets a white frame.
        swatch.setStroke(position == selectedPosition ? 6 : 0, 0xFFFFFFFF);
        holder.itemView.setBackground(swatch);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because the bound one can be stale; NO_POSITION,
            // during a pending layout change, makes the tap do nothing.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                setSelectedPosition(at);
                onColor.invoke(colors[at]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
