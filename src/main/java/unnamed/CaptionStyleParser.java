/*
 * Collects caption characters into a styled row buffer and keeps a bounded list of finished rows.
 * applyItalicAndUnderline and setForegroundAndBackground open and close style runs at the buffer's
 * current length. buildText applies any runs still open to a copy of the buffer. appendChar uses
 * buildText to commit a row on a newline, then carries the open runs into the next row. reset
 * restores every default and is run by the constructor.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionStyleParser {
    /**
     * makeColor(2, 2, 2, 0) traces to argb(255, 255, 255, 255), opaque white, the foreground that
     * setForegroundAndBackground treats as opening no run.
     */
    public static final int COLOR_SOLID_WHITE = makeColor(2, 2, 2, 0);
    public static final int COLOR_SOLID_BLACK;
    public static final int[] UNDERLINE_OFF_ROW;
    public static final int[] ITALIC_OFF_ROW;
    public static final int[] COLUMN_COUNTS;
    public static final boolean[] ITALIC_FLAGS;
    public static final int[] FOREGROUND_COLORS;
    public static final int[] FOREGROUND_INDEXES;
    public static final int[] BACKGROUND_INDEXES;
    public static final int[] BACKGROUND_COLORS;
    public boolean rollUpEnabled;
    public boolean displayedFlag;
    public int mode;
    public boolean italicFlag;
    public int indentLevel;
    public int tabOffset;
    public int cursorRow;
    public int maxRows;
    public int cursorColumn;
    public int pendingColumn;
    public int pendingRow;
    public int currentForeground;
    /**
     * italicStart, underlineStart, foregroundStart and backgroundStart each hold the buffer offset
     * where an open run began, or -1 when no run is open.
     */
    public int italicStart;
    public int underlineStart;
    public int foregroundStart;
    public int foregroundColor;
    public int backgroundStart;
    public int backgroundColor;
    public int rowCount;
    /**
     * Finished rows, each a SpannableString from buildText, oldest first; appendChar trims them
     * from index 0.
     */
    public final ArrayList captionRows = new ArrayList<>();
    public final SpannableStringBuilder captionBuffer = new SpannableStringBuilder();

    static {
        // Opaque black traces to argb(255, 0, 0, 0); the local built with alpha level 3 traces to
        // argb(0, 0, 0, 0), fully transparent.
        COLOR_SOLID_BLACK = makeColor(0, 0, 0, 0);
        int transparent = makeColor(0, 0, 0, 3);
        // Seven-entry tables read by the same position; the two color tables hold only the opaque
        // black and transparent values built here.
        UNDERLINE_OFF_ROW = new int[]{0, 0, 0, 0, 0, 2, 0};
        ITALIC_OFF_ROW = new int[]{0, 0, 0, 0, 0, 0, 2};
        COLUMN_COUNTS = new int[]{3, 3, 3, 3, 3, 3, 1};
        ITALIC_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        FOREGROUND_COLORS = new int[]{COLOR_SOLID_BLACK, transparent, COLOR_SOLID_BLACK, COLOR_SOLID_BLACK, transparent, COLOR_SOLID_BLACK, COLOR_SOLID_BLACK};
        FOREGROUND_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
        BACKGROUND_INDEXES = new int[]{0, 0, 0, 0, 0, 3, 3};
        BACKGROUND_COLORS = new int[]{COLOR_SOLID_BLACK, COLOR_SOLID_BLACK, COLOR_SOLID_BLACK, COLOR_SOLID_BLACK, COLOR_SOLID_BLACK, transparent, transparent};
    }

    public CaptionStyleParser() {
        reset();
    }

    public final void appendChar(char c) {
        SpannableStringBuilder spannableStringBuilder = this.captionBuffer;
        if (c == '\n') {
            // The row is snapshotted with its open runs applied and the buffer is cleared; open
            // runs restart at offset 0, so their style continues into the next row.
            SpannableString spannableStringBuild = buildText();
            this.captionRows.add(spannableStringBuild);
            spannableStringBuilder.clear();
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }
            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if (this.foregroundStart != -1) {
                this.foregroundStart = 0;
            }
            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }
            // Drops the oldest rows until the count is below both maxRows and 15. Example: with
            // maxRows 4 and a fifth row added, rows are removed at 5 and at 4, and 3 remain.
            while (true) {
                if (this.captionRows.size() < this.maxRows && this.captionRows.size() < 15) {
                    this.rowCount = this.captionRows.size();
                    return;
                }
                this.captionRows.remove(0);
            }
        } else {
            spannableStringBuilder.append(c);
        }
    }

    public final SpannableString buildText() {
        // Works on a copy so the runs stay open in captionBuffer; each is spanned from its start
        // to the end with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE), and an empty buffer gets no spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.captionBuffer);
        int length = spannableStringBuilder.length();
        if (length > 0) {
            if (this.italicStart != -1) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, length, 33);
            }
            if (this.underlineStart != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, length, 33);
            }
            if (this.foregroundStart != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, length, 33);
            }
            if (this.backgroundStart != -1) {
                spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
            }
        }
        return new SpannableString(spannableStringBuilder);
    }

    public static int makeColor(int i, int i2, int i3, int i4) {
        Preconditions2.checkIndex(i, 4);
        Preconditions2.checkIndex(i2, 4);
        Preconditions2.checkIndex(i3, 4);
        Preconditions2.checkIndex(i4, 4);
        // Each color level of 0 or 1 maps to 0 and 2 or 3 to 255; alpha level 0 or 1 gives 255, 2
        // gives 127 and 3 gives 0, after each argument passes Preconditions2.checkIndex with bound
        // 4.
        return Color.argb((i4 == 0 || i4 == 1) ? 255 : i4 != 2 ? i4 != 3 ? 255 : 0 : 127, i > 1 ? 255 : 0, i2 > 1 ? 255 : 0, i3 <= 1 ? 0 : 255);
    }

    /**
     * A flag that turns on records the current length as its run start; one that turns off spans
     * the run up to the current length (StyleSpan(2) is italic) and sets the start back to -1; an
     * unchanged flag does nothing.
     */
    public final void applyItalicAndUnderline(boolean z, boolean z2) {
        int i = this.italicStart;
        SpannableStringBuilder spannableStringBuilder = this.captionBuffer;
        if (i != -1) {
            if (!z) {
                spannableStringBuilder.setSpan(new StyleSpan(2), this.italicStart, spannableStringBuilder.length(), 33);
                this.italicStart = -1;
            }
        } else if (z) {
            this.italicStart = spannableStringBuilder.length();
        }
        if (this.underlineStart == -1) {
            if (z2) {
                this.underlineStart = spannableStringBuilder.length();
            }
        } else {
            if (z2) {
                return;
            }
            spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, spannableStringBuilder.length(), 33);
            this.underlineStart = -1;
        }
    }

    public final void reset() {
        this.captionRows.clear();
        this.captionBuffer.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.rowCount = 0;
        this.rollUpEnabled = false;
        this.displayedFlag = false;
        // foregroundColor and backgroundColor start at white and black, the two values that open
        // no run; maxRows starts at 15, the same as the hard cap in appendChar.
        this.mode = 4;
        this.italicFlag = false;
        this.indentLevel = 0;
        this.tabOffset = 0;
        this.cursorRow = 0;
        this.maxRows = 15;
        this.cursorColumn = 0;
        this.pendingColumn = 0;
        this.pendingRow = 0;
        this.currentForeground = COLOR_SOLID_BLACK;
        this.foregroundColor = COLOR_SOLID_WHITE;
        this.backgroundColor = COLOR_SOLID_BLACK;
    }

    /**
     * For each channel, an open run whose color differs from the new one is spanned up to the
     * current length; a new color other than the default then starts a run there. Example: with
     * red text open, setting green at length 5 spans red from its start to 5 and opens green at 5.
     */
    public final void setForegroundAndBackground(int i, int i2) {
        int i3 = this.foregroundStart;
        SpannableStringBuilder spannableStringBuilder = this.captionBuffer;
        if (i3 != -1 && this.foregroundColor != i) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, spannableStringBuilder.length(), 33);
        }
        if (i != COLOR_SOLID_WHITE) {
            this.foregroundStart = spannableStringBuilder.length();
            this.foregroundColor = i;
        }
        if (this.backgroundStart != -1 && this.backgroundColor != i2) {
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, spannableStringBuilder.length(), 33);
        }
        if (i2 != COLOR_SOLID_BLACK) {
            this.backgroundStart = spannableStringBuilder.length();
            this.backgroundColor = i2;
        }
    }
}
