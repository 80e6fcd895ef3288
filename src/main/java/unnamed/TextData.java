package unnamed;

import android.text.Spanned;

/**
 * One guide item: an image (drawableRes, 0 for none) or a text, styled (text) or plain
 * (plainText, used when text is null).
 */
public final class TextData {
    public final int drawableRes;
    public final Spanned text;
    public final CharSequence plainText;

    public TextData(int drawableRes, Spanned text, CharSequence plainText) {
        this.drawableRes = drawableRes;
        this.text = text;
        this.plainText = plainText;
    }
}
