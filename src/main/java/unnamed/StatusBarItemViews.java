package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.obtetix.lib.pag.PagAnimationImageView;

/** The views of one status bar style item: background, image, animation, remove and selected marks. */
public final class StatusBarItemViews {
    public final View bg;
    public final ImageView image;
    public final PagAnimationImageView pag;
    public final ImageView remove;
    public final ImageView select;

    public StatusBarItemViews(View bg, ImageView image, PagAnimationImageView pag, ImageView remove, ImageView select) {
        this.bg = bg;
        this.image = image;
        this.pag = pag;
        this.remove = remove;
        this.select = select;
    }
}
