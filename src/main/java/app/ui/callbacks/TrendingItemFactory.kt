/*
 * Layout selector that ignores both of its arguments and always returns R.layout.item_trending.
 */
package app.ui.callbacks

import com.tunecho.music.R

val TrendingItemFactory: Function2<Any, Int, Int> = { _, _ ->
    R.layout.item_trending
}
