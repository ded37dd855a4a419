/*
 * Supplies the same item_artist layout as ArtistItemLayoutFactory, given a parent view group and a
 * view type number.
 */
package app.ui.handlers

import com.tunecho.music.R

internal class ArtistItemLayoutFactoryAlt : (Any?, Any?) -> Any? {

    override fun invoke(
        viewGroup: Any?,
        viewType: Any?,
    ): Any? = androidx.activity.b_2.f(viewType as Number, viewGroup, "\$this\$null", R.layout.item_artist)
}
