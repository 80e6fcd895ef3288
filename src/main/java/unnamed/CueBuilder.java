/*
 * Collects subtitle cue settings in mutable fields and turns them into a cue. Unset position,
 * anchor and line are filled from the text alignment, and size is limited to the width the
 * position leaves. build, buildSpannable and buildNative run the same derivation into CueDraft,
 * SpannableCue and NativeCue, so a change to one must be copied to the others. toAssembler reruns
 * build and copies its fields into a media3 Cue.Builder. Building only reads the fields, so the
 * same builder can be built again.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {
  public CharSequence text;
  public long startTime = 0;
  public long endTime = 0;
  /**
   * Values 1 to 5 map to normal, center, opposite, normal and opposite layout alignment. Any other
   * value logs a warning and gives a null alignment.
   */
  public int textAlignment = 2;
  // -Float.MAX_VALUE marks an unset dimension.
  public float line = -Float.MAX_VALUE;
  /**
   * With lineType 0 the line must lie in 0 to 1, and building replaces anything else, unset
   * included, with 1.0.
   */
  public int lineType = 1;
  public int lineAnchor = 0;
  public float position = -Float.MAX_VALUE;
  /**
   * Integer.MIN_VALUE marks this anchor as unset, so building derives it from the alignment.
   */
  public int positionAnchor = Integer.MIN_VALUE;
  public float size = 1.0f;
  public int verticalType = Integer.MIN_VALUE;

  public CueDraft build() {
    float f = 0.0f;
    int i;
    int pa;
    float pos = this.position;
    // For an unset position, alignment 4 gives 0.0, alignment 5 gives 1.0 and any other alignment
    // gives 0.5.
    if (pos == -Float.MAX_VALUE) {
      int ta = this.textAlignment;
      if (ta != 4) {
        f = ta != 5 ? 0.5f : 1.0f;
      }
      pos = f;
    }
    int pa2 = this.positionAnchor;
    // For an unset anchor, alignment 1 or 4 gives 0, alignment 3 or 5 gives 2, and anything else,
    // 2 included, gives 1.
    if (pa2 == Integer.MIN_VALUE) {
      int ta2 = this.textAlignment;
      if (ta2 != 1) {
        if (ta2 != 3) {
          if (ta2 == 4) {
            i = 0;
          } else {
            i = ta2 != 5 ? 1 : 2;
          }
        } else {
          i = 2;
        }
      } else {
        i = 0;
      }
      pa = i;
    } else {
      pa = pa2;
    }
    CueDraft cue = new CueDraft();
    int ta3 = this.textAlignment;
    if (ta3 < 1 || ta3 > 5) {
      CoroutineUtils.warn("WebvttCueParser", "Unknown textAlignment: " + ta3);
    }
    cue.c = ta3 != 1 ? ta3 != 2 ? ta3 != 3 ? ta3 != 4 ? ta3 != 5 ? null : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
    float lineV = this.line;
    int lineType = this.lineType;
    if (lineV != -Float.MAX_VALUE && lineType == 0 && (lineV < 0.0f || lineV > 1.0f)) {
      lineV = 1.0f;
    } else if (lineV == -Float.MAX_VALUE && lineType == 0) {
      lineV = 1.0f;
    }
    cue.e = lineV;
    cue.f = lineType;
    cue.g = this.lineAnchor;
    // h gets the position before pos is reused below for the available width.
    cue.h = pos;
    cue.i = pa;
    float f2 = this.size;
    // The width left depends on the anchor: 0 gives 1 - pos, 1 gives twice the distance to the
    // nearer edge, and 2 gives pos itself. For example, position 0.8 with anchor 1 leaves (1 -
    // 0.8) * 2 = 0.4, so a size of 1.0 becomes 0.4.
    if (pa != 0) {
      if (pa == 1) {
        pos = pos <= 0.5f ? pos * 2.0f : (1.0f - pos) * 2.0f;
      } else if (pa != 2) {
        // Any other anchor is reported through RuntimeChecks.fail, and build returns null.
        RuntimeChecks.fail(String.valueOf(pa));
        return null;
      }
    } else {
      pos = 1.0f - pos;
    }
    cue.l = Math.min(f2, pos);
    cue.p = this.verticalType;
    CharSequence txt = this.text;
    // A null text leaves the cue's text as the cue was constructed.
    if (txt != null) {
      cue.a = txt;
    }
    return cue;
  }

  /** The same cue as build(), as a media3 cue builder; null where build() gives none. */
  public androidx.media3.common.text.Cue.Builder toAssembler() {
    CueDraft draft = build();
    // build returns null only for a position anchor outside 0 to 2.
    if (draft == null) {
      return null;
    }
    androidx.media3.common.text.Cue.Builder builder = new androidx.media3.common.text.Cue.Builder();
    if (draft.a != null) {
      builder.setText(draft.a);
    }
    // A null alignment from an unknown textAlignment passes straight to setTextAlignment.
    return builder.setTextAlignment(draft.c).setLine(draft.e, draft.f).setLineAnchor(draft.g).setPosition(draft.h).setPositionAnchor(draft.i).setSize(draft.l).setVerticalType(draft.p);
  }

  /**
   * Same steps as build, field for field, but filling a SpannableCue.
   */
  public SpannableCue buildSpannable() {
    float f = 0.0f;
    int i;
    int pa;
    float pos = this.position;
    if (pos == -Float.MAX_VALUE) {
      int ta = this.textAlignment;
      if (ta != 4) {
        f = ta != 5 ? 0.5f : 1.0f;
      }
      pos = f;
    }
    int pa2 = this.positionAnchor;
    if (pa2 == Integer.MIN_VALUE) {
      int ta2 = this.textAlignment;
      if (ta2 != 1) {
        if (ta2 != 3) {
          if (ta2 == 4) {
            i = 0;
          } else {
            i = ta2 != 5 ? 1 : 2;
          }
        } else {
          i = 2;
        }
      } else {
        i = 0;
      }
      pa = i;
    } else {
      pa = pa2;
    }
    SpannableCue cue = new SpannableCue();
    int ta3 = this.textAlignment;
    if (ta3 < 1 || ta3 > 5) {
      CoroutineUtils.warn("WebvttCueParser", "Unknown textAlignment: " + ta3);
    }
    cue.c = ta3 != 1 ? ta3 != 2 ? ta3 != 3 ? ta3 != 4 ? ta3 != 5 ? null : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
    float lineV = this.line;
    int lineType = this.lineType;
    if (lineV != -Float.MAX_VALUE && lineType == 0 && (lineV < 0.0f || lineV > 1.0f)) {
      lineV = 1.0f;
    } else if (lineV == -Float.MAX_VALUE && lineType == 0) {
      lineV = 1.0f;
    }
    cue.e = lineV;
    cue.f = lineType;
    cue.g = this.lineAnchor;
    cue.h = pos;
    cue.i = pa;
    float f2 = this.size;
    if (pa != 0) {
      if (pa == 1) {
        pos = pos <= 0.5f ? pos * 2.0f : (1.0f - pos) * 2.0f;
      } else if (pa != 2) {
        RuntimeChecks.fail(String.valueOf(pa));
        return null;
      }
    } else {
      pos = 1.0f - pos;
    }
    cue.l = Math.min(f2, pos);
    cue.p = this.verticalType;
    CharSequence txt = this.text;
    if (txt != null) {
      cue.a = txt;
    }
    return cue;
  }

  /**
   * Same steps as build again, this time filling a NativeCue.
   */
  public NativeCue buildNative() {
    float f = 0.0f;
    int i;
    int pa;
    float pos = this.position;
    if (pos == -Float.MAX_VALUE) {
      int ta = this.textAlignment;
      if (ta != 4) {
        f = ta != 5 ? 0.5f : 1.0f;
      }
      pos = f;
    }
    int pa2 = this.positionAnchor;
    if (pa2 == Integer.MIN_VALUE) {
      int ta2 = this.textAlignment;
      if (ta2 != 1) {
        if (ta2 != 3) {
          if (ta2 == 4) {
            i = 0;
          } else {
            i = ta2 != 5 ? 1 : 2;
          }
        } else {
          i = 2;
        }
      } else {
        i = 0;
      }
      pa = i;
    } else {
      pa = pa2;
    }
    NativeCue cue = new NativeCue();
    int ta3 = this.textAlignment;
    if (ta3 < 1 || ta3 > 5) {
      CoroutineUtils.warn("WebvttCueParser", "Unknown textAlignment: " + ta3);
    }
    cue.c = ta3 != 1 ? ta3 != 2 ? ta3 != 3 ? ta3 != 4 ? ta3 != 5 ? null : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
    float lineV = this.line;
    int lineType = this.lineType;
    if (lineV != -Float.MAX_VALUE && lineType == 0 && (lineV < 0.0f || lineV > 1.0f)) {
      lineV = 1.0f;
    } else if (lineV == -Float.MAX_VALUE && lineType == 0) {
      lineV = 1.0f;
    }
    cue.e = lineV;
    cue.f = lineType;
    cue.g = this.lineAnchor;
    cue.h = pos;
    cue.i = pa;
    float f2 = this.size;
    if (pa != 0) {
      if (pa == 1) {
        pos = pos <= 0.5f ? pos * 2.0f : (1.0f - pos) * 2.0f;
      } else if (pa != 2) {
        RuntimeChecks.fail(String.valueOf(pa));
        return null;
      }
    } else {
      pos = 1.0f - pos;
    }
    cue.l = Math.min(f2, pos);
    cue.p = this.verticalType;
    CharSequence txt = this.text;
    if (txt != null) {
      cue.a = txt;
    }
    return cue;
  }
}
