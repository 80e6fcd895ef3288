/*
 * Adapter whose holder factory ignores the view type and builds a MultiTypeViewHolder(6) for every
 * position.
 */
package unnamed;

public final class ChildViewFactory extends RecyclerAdapter {
    @Override
    public final BaseItemHolder createItemHolder(int viewType) {
        return new MultiTypeViewHolder(6);
    }
}
