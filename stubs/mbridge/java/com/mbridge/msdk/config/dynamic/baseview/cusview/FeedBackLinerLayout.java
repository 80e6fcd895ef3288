// Stand-in for Mintegral's feedback form layout (not the real library): a column of reason radio
// buttons of which one is checked at a time.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public FeedBackLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tapped reason becomes the checked one; every other radio button of the layout is unchecked. */
    public static void b(FeedBackLinerLayout layout, RadioButton selected, View clicked) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child == selected);
            }
        }
    }
}
