package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of item_add_network_group (CenterControllerHolder type 4), set one by one. */
public final class FetchInstance {
    public ImageView airplaneView;
    public ImageView backgroundView;
    public ImageView blueToothView;
    public ImageView deleteView;
    public ConstraintLayout layoutView;
    public ImageView mobileDataView;
    public TextView nameView;
    public ImageView wifiView;
}
