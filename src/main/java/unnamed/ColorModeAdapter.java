package unnamed;

/**
 * The colour choices of the widget editor: each row is a WidgetEditColorSelectMode, drawn by the
 * multi-type holder's colour-select kind (10).
 */
public final class ColorModeAdapter extends RecyclerAdapter {
    @Override
    public final BaseItemHolder createItemHolder(int viewType) {
        return new MultiTypeViewHolder(10);
    }
}
