package unnamed;

/** The source cards of one search result row; a tapped card goes to listener with its position. */
public final class SourceListAdapter extends RecyclerAdapter {
    public ListItemClickListener listener;

    @Override
    public BaseItemHolder createItemHolder(int viewType) {
        return new SourceCardHolder();
    }

    @Override
    public void onItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
