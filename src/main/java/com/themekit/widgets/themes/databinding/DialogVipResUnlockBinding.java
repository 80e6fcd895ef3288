package com.themekit.widgets.themes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_vip_res_unlock: the item's preview (one image view per item shape), the
 * watch-ad button with its label, icon and progress, and the close button.
 */
public final class DialogVipResUnlockBinding {
    public final ConstraintLayout root;
    public final TextView adBtn;
    public final ImageView adIcon;
    public final View bgBtn;
    public final ImageView bigthemeResImg;
    public final ImageView close;
    public final ProgressBar progress;
    public final ImageView resImg;
    public final ImageView widgetResImg;

    public DialogVipResUnlockBinding(ConstraintLayout root, TextView adBtn, ImageView adIcon, View bgBtn,
                                     ImageView bigthemeResImg, ImageView close, ProgressBar progress,
                                     ImageView resImg, ImageView widgetResImg) {
        this.root = root;
        this.adBtn = adBtn;
        this.adIcon = adIcon;
        this.bgBtn = bgBtn;
        this.bigthemeResImg = bigthemeResImg;
        this.close = close;
        this.progress = progress;
        this.resImg = resImg;
        this.widgetResImg = widgetResImg;
    }
}
