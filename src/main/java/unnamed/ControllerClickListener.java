package unnamed;

import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;

/** A row of the add list was tapped: its control goes to the list's onPick. kind names the row type. */
public final class ControllerClickListener implements View.OnClickListener {
    public final ControllerBinder adapter;
    public final HomeCenterControllerModel model;
    public final int kind;

    public ControllerClickListener(ControllerBinder adapter, HomeCenterControllerModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onPick != null) {
            adapter.onPick.invoke(model);
        }
    }
}
