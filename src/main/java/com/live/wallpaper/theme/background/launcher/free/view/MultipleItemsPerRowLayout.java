/*
 * Builds one rounded chip per HotTag and flows the chips into rows, up to maxRows rows.
 * layoutItems rebuilds the children from items and requests layout. onMeasure wraps the chips in
 * order, records in visibleCount how many fit and sizes the view to those rows. onLayout repeats
 * the same wrapping for the first visibleCount children and collapses the rest to zero size, so a
 * change to the row rule belongs in both passes.
 */
package com.live.wallpaper.theme.background.launcher.free.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.wallpaper.theme.background.launcher.free.model.HotTag;

import java.util.List;

import unnamed.ClickActionHandler;
import unnamed.TagSelectionListener;

/**
 * Tags (HotTag items) laid out left to right, as many to a row as fit, in at most maxRows rows;
 * visibleCount is how many of them fit. A tapped tag goes to listener with its key (the name when
 * it has no key).
 */
public class MultipleItemsPerRowLayout extends ViewGroup {
    public List items;
    public int visibleCount;
    public TagSelectionListener listener;
    public int maxRows = 2;
    /**
     * Gap in pixels, 8 dp, used both between chips in a row and between rows.
     */
    private final int spacing;

    public MultipleItemsPerRowLayout(Context context) {
        this(context, null);
    }

    public MultipleItemsPerRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Replaces the tag views with one per item, in the items' order. */
    public void layoutItems() {
        removeAllViews();
        if (items != null) {
            for (Object item : items) {
                HotTag tag = (HotTag) item;
                // The chip's view tag holds the key for clicks, falling back to the name when the
                // tag has no key; the label shows the alias when there is one.
                String key = tag.getKey() != null ? tag.getKey() : tag.getName();
                String label = tag.getAlias() != null ? tag.getAlias() : tag.getName();
                LinearLayout chip = new LinearLayout(getContext());
                chip.setTag(key);
                chip.setPadding(dp(12), dp(6), dp(12), dp(6));
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.parseColor("#FFEDEDED"));
                background.setCornerRadius(dp(14));
                chip.setBackground(background);
                TextView text = new TextView(getContext());
                text.setText(label);
                text.setTextColor(Color.parseColor("#FF333333"));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                chip.addView(text);
                chip.setOnClickListener(new ClickActionHandler(21, this, chip));
                addView(chip);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        // An empty layout has zero rows and measures to its padding alone.
        int rows = getChildCount() > 0 ? 1 : 0;
        int rowHeight = 0;
        int height = 0;
        int fitting = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                // With maxRows 2, a 300 px row and 120 px chips: the first two chips fit on row 1
                // (x reaches 256). The third chip needs 256 + 120 > 300, so it opens row 2. The
                // fifth chip would open row 3, so the loop stops and visibleCount is 4.
                if (rows >= maxRows) {
                    break;
                }
                rows++;
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // With maxRows 0 the first chip already stops the loop here, so no chip is shown.
            if (rows > maxRows) {
                break;
            }
            fitting++;
            // The gap is added after each chip, so x already includes the space before the next
            // one.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        visibleCount = fitting;
        // The last row's height is added here because the loop adds a row's height only when the
        // next row opens.
        height += rowHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= visibleCount) {
                // Tags that do not fit in maxRows are not shown.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Uses the same wrapping rule as onMeasure, without the row limit, because only the
            // first visibleCount children reach this point.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            int childLeft = getPaddingLeft() + x;
            int childTop = getPaddingTop() + y;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
