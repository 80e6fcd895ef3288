// Stand-in for the Yandex Mobile Ads SDK's debug panel (not the real library): an empty screen.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    /** The panel's click handler; the stand-in panel has nothing to open. */
    public static void i(IntegrationInspectorActivity activity, View view) {
    }
}
