package v8

import androidx.annotation.ColorInt

/**
 * The look of the placeholder rows a list shows while it loads (the shrinker's package for the
 * app's placeholder list): the colour of the rows' shapes. Adapters showing the rows register in
 * changeListeners to redraw when it changes.
 */
class AdapterConfig(@ColorInt color: Int = 0xFFE6E6E6.toInt()) {
    val changeListeners: MutableList<() -> Unit> = ArrayList()

    @get:ColorInt
    var color: Int = color
        set(value) {
            field = value
            changeListeners.forEach { it() }
        }
}
