package unnamed;

import android.os.Environment;

/** Where saved images go in the gallery: the same folder the pre-Android 10 path writes to. */
public final class CustomEventMapping {
    public static final String relativePath = Environment.DIRECTORY_PICTURES + "/Theme_Compressed";

    private CustomEventMapping() {
    }
}
