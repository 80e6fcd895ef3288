package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;

import kotlin.jvm.functions.Function1;

/**
 * The list of controls that can be added to the control centre (the item_add rows of
 * CenterControllerHolder, types 0 to 5). Tapping a row hands its control to onPick.
 */
public final class ControllerBinder extends BaseListAdapter {
    public final Function1 onPick;

    public ControllerBinder(Function1 onPick) {
        this.onPick = onPick;
    }

    /** The add list offers controls, so a row has no delete button. */
    public static void bindDeleteButton(ControllerBinder adapter, ImageView deleteView, HomeCenterControllerModel item) {
        deleteView.setVisibility(View.GONE);
    }

    /** The row's caption: the control's type, e.g. DO_NOT_DISTURB shows "do not disturb". */
    public static void bindTypeName(ControllerBinder adapter, TextView nameView, HomeCenterControllerType type) {
        nameView.setText(type.name().toLowerCase(java.util.Locale.ROOT).replace('_', ' '));
    }

    @Override
    public BaseItemHolder createViewModel(int viewType) {
        return new CenterControllerHolder(this, viewType);
    }

    /** The CenterControllerHolder type of the row: the add layout that fits the control. */
    @Override
    public int getItemViewType(int position) {
        HomeCenterControllerType type = ((HomeCenterControllerModel) this.items.get(position)).getType();
        if (type == HomeCenterControllerType.DIY_LAUNCH_APP) {
            return 0;
        } else if (type == HomeCenterControllerType.DO_NOT_DISTURB) {
            return 1;
        } else if (type == HomeCenterControllerType.MUSIC) {
            return 3;
        } else if (type == HomeCenterControllerType.NETWORK_GROUP) {
            return 4;
        } else if (type == HomeCenterControllerType.BRIGHTNESS || type == HomeCenterControllerType.VOLUME) {
            return 5;
        }
        return 2;
    }
}
