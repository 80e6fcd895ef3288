// A stand-in for the ImagePicker library's crop provider (not the real library): the file the
// cropped image was written to, if any.
package unnamed;

import java.io.File;

public class CropProvider {
    public File cropImageFile;
}
