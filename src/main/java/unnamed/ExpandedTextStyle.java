package unnamed;

/** A notification's expanded form showing the whole text. */
public final class ExpandedTextStyle {
    public CharSequence text;
}
