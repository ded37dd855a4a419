/*
 * Ignores both arguments and always returns the item_recommend_album layout id.
 */
package app.ui.callbacks

import com.tunecho.music.R

class RecommendAlbumLayoutBinder : Function2<Any, Number, Int> {

    override fun invoke(onBind: Any, onCreate: Number): Int {
        return R.layout.item_recommend_album
    }
}
