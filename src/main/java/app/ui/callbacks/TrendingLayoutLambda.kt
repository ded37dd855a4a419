/*
 * Returns the trending item layout for every item and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class TrendingLayoutLambda : (Any?, Number) -> Any? {
    override fun invoke(
        o: Any?,
        number: Number,
    ): Any {
        number.toInt()
        return R.layout.item_trending
    }
}
