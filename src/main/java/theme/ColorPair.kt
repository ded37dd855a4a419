package theme

import androidx.annotation.ColorInt

/**
 * Two colours used together (a text colour and its lighter second line).
 */
data class ColorPair(@ColorInt val first: Int, @ColorInt val second: Int)
