package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.themekit.widgets.themes.R;

import java.io.File;

/**
 * A photo or video tile of a cleanup list: its picture, size, choose mark and "compressed" badge.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final FileCleanAdapter adapter;
    public final ImageView thumbnailView;
    public final TextView title;
    public final ImageView check;
    public final View badge;

    public ThumbnailViewHolder(FileCleanAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
        this.title = (TextView) view.findViewById(R.id.title);
        this.check = (ImageView) view.findViewById(R.id.check);
        this.badge = view.findViewById(R.id.badge);
    }

    /** The badge marks files the list shows as compressed. */
    public final void bindBadge(CleanFileItem item) {
        boolean compressed = adapter.showCompressedBadge && adapter.selectedKeys.contains(item.id);
        badge.setVisibility(compressed ? View.VISIBLE : View.GONE);
    }

    /** Loads the file's picture (a path or a media store content URI). */
    public final void bindThumbnail(CleanFileItem item) {
        String path = item.path;
        Object model = path.startsWith("content://") ? Uri.parse(path) : new File(path);
        Glide.with(thumbnailView).load(model).centerCrop().placeholder(R.drawable.bg_cleanup_strip_thumb).into(thumbnailView);
    }
}
