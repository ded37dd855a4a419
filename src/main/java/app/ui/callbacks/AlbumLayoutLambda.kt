/*
 * Supplies the same album item layout resource for every item and position, for an adapter that
 * asks which layout to inflate.
 */
package app.ui.callbacks

import com.tunecho.music.R

class AlbumLayoutLambda : (Any?, Number) -> Any? {
    override fun invoke(
        o: Any?,
        number: Number,
    ): Any {
        number.toInt()
        return R.layout.item_album2
    }
}
