/*
 * When the owner is created, registers three result launchers for gallery, document and camera,
 * each routed to a PickerResultCallback given a distinct index. launchCamera records the output
 * URI and starts the camera launcher. onCreate must run first, or launchCamera throws an
 * uninitialized property error.
 */
package unnamed;

import android.net.Uri;

public final class ImagePickerController implements LifecycleCallbacks {
    public final ResultRegistry registry;
    public final PickerCallbacks callbacks;
    public final ThunkFunction helper;
    public ResultLauncher galleryLauncher;
    public ResultLauncher documentLauncher;
    public ResultLauncher cameraLauncher;
    /**
     * Output URI from the latest launchCamera call, set even when launching then throws.
     */
    public Uri pendingUri;

    public ImagePickerController(ResultRegistry registry, PickerCallbacks callbacks, ThunkFunction helper) {
        this.helper = helper;
        this.registry = registry;
        this.callbacks = callbacks;
    }

    @Override
    public void onCreate(LifecycleHost owner) {
        galleryLauncher = registry.register("GALLERY_PICKER", owner, new GalleryContract(), new PickerResultCallback(this, 2));
        documentLauncher = registry.register("DOCUMENT_PICKER", owner, new ResultContract(0), new PickerResultCallback(this, 1));
        cameraLauncher = registry.register("TAKE_PICTURE", owner, new ResultContract(4), new PickerResultCallback(this, 0));
    }

    public final void launchCamera(Uri outputUri) {
        pendingUri = outputUri;
        ResultLauncher launcher = cameraLauncher;
        Object input = outputUri;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
            throw null;
        }
        launcher.launch(input, null);
    }
}
