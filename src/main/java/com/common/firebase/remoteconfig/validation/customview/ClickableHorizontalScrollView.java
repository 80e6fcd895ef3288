package com.common.firebase.remoteconfig.validation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import unnamed.ViewLifecycle;

/**
 * A horizontal scroller of a config row's value that still takes a tap: a single tap (not a
 * scroll) goes to the listener, which clicks the row.
 */
public class ClickableHorizontalScrollView extends HorizontalScrollView {
    private ViewLifecycle singleTapListener;
    private final GestureDetector gestureDetector;

    public ClickableHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ClickableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.clickView();
                }
                return true;
            }
        });
    }

    public void setOnSingleTapListener(ViewLifecycle listener) {
        this.singleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
