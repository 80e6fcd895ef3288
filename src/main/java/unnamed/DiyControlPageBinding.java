package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.themekit.widgets.themes.R;

/** The views of activity_diy_control_page: the backdrop image and the container of the page fragment. */
public final class DiyControlPageBinding {
    public final FrameLayout root;
    public final ImageView previewImage;
    public final FrameLayout container;

    private DiyControlPageBinding(FrameLayout root, ImageView previewImage, FrameLayout container) {
        this.root = root;
        this.previewImage = previewImage;
        this.container = container;
    }

    public static DiyControlPageBinding bind(View root) {
        return new DiyControlPageBinding((FrameLayout) root, (ImageView) root.findViewById(R.id.preview_image),
                (FrameLayout) root.findViewById(R.id.diy_control_page_container));
    }
}
