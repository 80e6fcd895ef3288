package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A row of color swatches; the chosen color is currentColor (-1 when none of the swatches is
 * chosen). A tap chooses the swatch and hands its color to onColor.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
    public final int[] colors;
    public final Function1 onColor;
    private int currentColor = -1;
    private boolean colorChosen;

    public ColorAdapter(int[] colors, Function1 onColor) {
        this.colors = colors;
        this.onColor = onColor;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    /** -1, the callers' "none", rings no swatch. */
    public void setCurrentColor(int color) {
        choose(color, color != -1);
    }

    private void choose(int color, boolean chosen) {
        currentColor = color;
        colorChosen = chosen;
        notifyDataSetChanged();
    }

    /** Chooses color and returns its position in the row, or -1 when it is not one of the swatches. */
    public int selectColor(int color) {
        choose(color, true);
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        View view = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 6, size / 6, size / 6, size / 6);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int color = colors[position];
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        // The chosen swatch gets a white ring.
        boolean chosen = colorChosen && color == currentColor;
        swatch.setStroke(chosen ? 6 : 0, 0xFFFFFFFF);
        holder.itemView.setBackground(swatch);
        holder.itemView.setSelected(chosen);
        holder.itemView.setOnClickListener(v -> {
            choose(color, true);
            onColor.invoke(color);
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
