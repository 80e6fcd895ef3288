package unnamed

import android.graphics.Typeface

/** Creates platform typefaces for a weight and style, from the default family or a named one. */
interface TypefaceSource {
    fun resolveTypeface(defaultTextStyle: FontWeightValue, defaultColor: Int): Typeface

    fun resolveTypefaceWithContext(context: FontFamilyName, defaultTextStyle: FontWeightValue, defaultAlpha: Int): Typeface
}
