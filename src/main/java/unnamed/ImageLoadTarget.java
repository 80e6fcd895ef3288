package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target for loads whose result goes to a host that is not a plain ImageView: the loaded
 * resource arrives in onResourceReady(Object), and the error drawable of a failed load in
 * onDrawableReady.
 */
public abstract class ImageLoadTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource);

    /** The drawable to show after a failed load (null when the request set none). */
    public void onDrawableReady(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onDrawableReady(errorDrawable);
    }
}
