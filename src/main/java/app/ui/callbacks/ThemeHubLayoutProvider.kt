/*
 * Maps any model at any position to the theme-hub item layout.
 */
package app.ui.callbacks

import com.tunecho.music.R

class ThemeHubLayoutProvider : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_theme_hub
    }
}
