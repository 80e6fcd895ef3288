package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A dialog that slides up from the bottom; a subclass builds and sets its content in
 * inflateContent, which runs at the start of onCreate.
 */
public abstract class BaseDialog extends BottomSheetDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract void inflateContent(Context context);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inflateContent(getContext());
        super.onCreate(savedInstanceState);
    }
}
