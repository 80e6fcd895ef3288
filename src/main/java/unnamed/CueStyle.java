package unnamed;

import java.util.Set;

/**
 * One WebVTT STYLE rule: the selector it targets (id, tag, classes, voice) and the properties it
 * sets. -1 marks an int property as unset.
 */
public final class CueStyle {
    public String targetId;
    public String targetTag;
    public Set<String> targetClasses;
    public String targetVoice;
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int lineThrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;
}
