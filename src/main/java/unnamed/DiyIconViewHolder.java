/*
 * Shows one icon of a DIY icon pack in a list row. bindViews finds the preview image once. bind
 * then resolves the icon's JPG file from packDir and the item's icon value through DiyStorage, and
 * loads it with Glide. A missing file falls back to an add-install drawable; an existing file is
 * center-cropped and drawn with 7dp rounded corners. packDir is read on every bind, so it must
 * hold the pack's directory before rows are bound.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPack;
import com.themekit.widgets.themes.R;

import java.io.File;

public final class DiyIconViewHolder extends BaseItemHolder {

    public ImageView preview;

    public String packDir;

    @Override
    public final int getLayoutId() {
        return R.layout.item_one_icon;
    }

    @Override
    public final void bindViews() {
        View view = itemView;
        if (view != null) {
            this.preview = (ImageView) view.findViewById(R.id.preview);
        }
    }

    @Override
    public final void bind(int position, Object item) {
        String wallpaperDirCache;
        DiyIconPack diyIconPack = (DiyIconPack) item;
        // getClass throws NullPointerException for a null item, so a null item fails here before
        // any view is touched.
        diyIconPack.getClass();
        ImageView imageView = this.preview;
        if (imageView != null) {
            wallpaperDirCache = DiyStorage.wallpaperDirCache;
            Context context = imageView.getContext();
            File iconDiyJpgFile = DiyStorage.getIconDiyJpgFile(context, this.packDir, diyIconPack.getIcon());
            // Anything other than an existing regular file shows the add icon instead, such as a
            // missing path or a path that is a directory.
            if (!iconDiyJpgFile.exists() || !iconDiyJpgFile.isFile()) {
                com.bumptech.glide.Glide.with(imageView).load(R.drawable.ic_diy_add_install).into(imageView);
                return;
            }
            // 7dp is 21 px at density 3.0. The int cast drops any fraction.
            int dip2px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0f, imageView.getContext().getResources().getDisplayMetrics());
            com.bumptech.glide.Glide.with(imageView).load(iconDiyJpgFile).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dip2px)).into(imageView);
        }
    }

    public DiyIconViewHolder(int type) {
        super(type);
    }
}
