package unnamed;

import android.view.View;

/** The app picker's close button (kind 0) and its backdrop around the list (kind 1): both close it. */
public final class AppPickerClickListener implements View.OnClickListener {
    public final AppPickerBottomSheet sheet;
    public final int kind;

    public AppPickerClickListener(AppPickerBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
