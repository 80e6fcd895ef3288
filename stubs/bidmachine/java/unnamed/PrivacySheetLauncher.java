// A stand-in for a BidMachine SDK internal (not the real library): the SDK's privacy sheet is not
// part of this stand-in, so there is no sheet to show.
package unnamed;

import android.content.Context;

public final class PrivacySheetLauncher {
    private PrivacySheetLauncher() {
    }

    public static void show(Context context, Object privacySheetParams) {
    }
}
