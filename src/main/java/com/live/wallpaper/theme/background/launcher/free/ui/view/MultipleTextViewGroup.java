package com.live.wallpaper.theme.background.launcher.free.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

import unnamed.TagClickListener;

/**
 * Text tags laid out in rows, one row under the other; the rows after the first may be hidden
 * until "more" is pressed. A click on a tag (its view's tag holds the text) goes to
 * tagClickListener.
 */
public class MultipleTextViewGroup extends LinearLayout {
    /** The tags shown when none were given. */
    public static final List DEFAULT_ITEMS = Collections.emptyList();

    public TagClickListener tagClickListener;
    /** How many rows the tags take. */
    public int rowCount;

    public MultipleTextViewGroup(Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
