// A stand-in for the ImagePicker library's camera provider (not the real library): the file the
// camera wrote the photo to, if any.
package unnamed;

import java.io.File;

public class CameraFileHolder {
    public File cameraFile;
}
