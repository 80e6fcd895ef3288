package unnamed;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an app picker: each installed app (AppEntry) with its icon and label; a tap goes to
 * itemClickListener with the row's position. onPicked is what the picking is for.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object onPicked;
    public final List items = new ArrayList();
    public ListItemClickListener itemClickListener;

    public AppListAdapter(Object onPicked) {
        this.onPicked = onPicked;
    }

    public void setItems(List apps) {
        items.clear();
        if (apps != null) {
            items.addAll(apps);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_picker, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry app = (AppEntry) items.get(position);
        View row = holder.itemView;
        PackageManager packageManager = row.getContext().getPackageManager();
        ImageView icon = row.findViewById(R.id.app_picker_icon);
        TextView name = row.findViewById(R.id.app_picker_name);
        try {
            icon.setImageDrawable(packageManager.getApplicationIcon(app.packageName));
            name.setText(packageManager.getApplicationLabel(packageManager.getApplicationInfo(app.packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            // An app removed since the list was loaded shows its package name and no icon.
            icon.setImageDrawable(null);
            name.setText(app.packageName);
        }
        row.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(adapterPosition);
            }
        });
    }
}
