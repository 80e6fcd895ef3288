package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_icon_pack, one icon of an icon pack: the add button with its edit badge,
 * the ad label, the selection box, the target icon, the install button and the watermark panel.
 */
public final class IconPackItemBinding {
    public final ImageView add;
    public final ImageView edit;
    public final TextView iconAd;
    public final CheckBox iconSelect;
    public final ImageView target;
    public final TextView tvInstall;
    public final ImageView waterMaskContent;
    public final ImageView waterMaskInstall;
    public final ConstraintLayout waterMaskLayout;

    public IconPackItemBinding(ImageView add, ImageView edit, TextView iconAd, CheckBox iconSelect, ImageView target,
                               TextView tvInstall, ImageView waterMaskContent, ImageView waterMaskInstall,
                               ConstraintLayout waterMaskLayout) {
        this.add = add;
        this.edit = edit;
        this.iconAd = iconAd;
        this.iconSelect = iconSelect;
        this.target = target;
        this.tvInstall = tvInstall;
        this.waterMaskContent = waterMaskContent;
        this.waterMaskInstall = waterMaskInstall;
        this.waterMaskLayout = waterMaskLayout;
    }
}
