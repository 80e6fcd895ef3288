package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.themekit.widgets.themes.R;

/** The views of activity_diy_control_editor: the backdrop image and the editor's container. */
public final class DiyControlEditorBinding {
    public final FrameLayout root;
    public final ImageView previewImage;
    public final FrameLayout container;

    private DiyControlEditorBinding(FrameLayout root, ImageView previewImage, FrameLayout container) {
        this.root = root;
        this.previewImage = previewImage;
        this.container = container;
    }

    public static DiyControlEditorBinding bind(View root) {
        return new DiyControlEditorBinding((FrameLayout) root, (ImageView) root.findViewById(R.id.preview_image),
                (FrameLayout) root.findViewById(R.id.diy_control_editor_container));
    }
}
