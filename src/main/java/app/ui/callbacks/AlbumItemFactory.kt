/*
 * Layout selector that ignores both of its arguments and always returns R.layout.item_album2.
 */
package app.ui.callbacks

import com.tunecho.music.R

val AlbumItemFactory: Function2<Any, Int, Int> = { _, _ ->
    R.layout.item_album2
}
