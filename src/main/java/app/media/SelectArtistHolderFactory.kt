/*
 * Returns the item_select_artist2 layout id, ignoring both the receiver and the position.
 */
package app.media

import com.tunecho.music.R

/**
 * 选择艺术家持有工厂
 */
class SelectArtistHolderFactory : Function2<Any, Number, Any> {

    override fun invoke(receiver: Any, position: Number): Any {
        return R.layout.item_select_artist2
    }
}
