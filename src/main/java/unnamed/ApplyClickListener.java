package unnamed;

import android.view.View;

/**
 * Click listener of ApplySuccessDialog's views: variant 0 is the dialog background, which takes the
 * click so it does not reach the views behind; variant 1 is the close button, which dismisses.
 */
public final class ApplyClickListener implements View.OnClickListener {
    private final ApplySuccessDialog dialog;
    private final int variant;

    public ApplyClickListener(ApplySuccessDialog dialog, int variant) {
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public void onClick(View v) {
        if (variant == 1) {
            dialog.dismiss();
        }
    }
}
