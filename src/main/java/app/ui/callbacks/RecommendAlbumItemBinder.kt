/*
 * Returns the recommend album item layout for every model and position.
 */
package app.ui.callbacks

import com.tunecho.music.R
import kotlin.jvm.internal.Lambda

class RecommendAlbumItemBinder : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = R.layout.item_recommend_album
}
