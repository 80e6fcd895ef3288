package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a theme's control list: the control's image (binding.imageView). */
public final class ControlItemHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public ControlItemHolder(View itemView, View imageView) {
        super(itemView);
        this.binding = new Binding(imageView);
    }

    public static final class Binding {
        public final View imageView;

        public Binding(View imageView) {
            this.imageView = imageView;
        }
    }
}
