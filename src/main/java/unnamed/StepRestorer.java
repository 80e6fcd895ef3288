package unnamed;

import android.os.Bundle;

/** Restores a guide's step from the state saved in a bundle. */
public interface StepRestorer {
    void restoreStep(Bundle bundleData);
}
