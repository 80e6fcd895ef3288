/*
 * Holds the icon, document-type label, title, meta text and check-mark views of one list row,
 * along with the adapter that owns the row. All five views are looked up once in the constructor,
 * so later binding reuses them without searching the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

public final class DocumentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FileCleanAdapter adapter;
    public final ImageView check;
    public final TextView docType;
    public final ImageView icon;
    public final TextView meta;
    public final TextView title;

    public DocumentViewHolder(FileCleanAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View iconView = view.findViewById(R.id.icon);
        // getClass() works as a null check. If the layout lacks any of these ids, construction
        // fails with NullPointerException instead of failing later during binding.
        iconView.getClass();
        icon = (ImageView) iconView;
        View docTypeView = view.findViewById(R.id.doc_type);
        docTypeView.getClass();
        docType = (TextView) docTypeView;
        View titleView = view.findViewById(R.id.title);
        titleView.getClass();
        title = (TextView) titleView;
        View metaView = view.findViewById(R.id.meta);
        metaView.getClass();
        meta = (TextView) metaView;
        View checkView = view.findViewById(R.id.check);
        checkView.getClass();
        check = (ImageView) checkView;
    }
}
