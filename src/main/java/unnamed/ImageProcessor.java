package unnamed;

import android.app.Activity;

/**
 * Processes the picture at a URL for a screen and hands the result to callback (the AI image
 * widgets use it).
 */
public interface ImageProcessor {
    void process(Activity activity, String url, Object callback);
}
