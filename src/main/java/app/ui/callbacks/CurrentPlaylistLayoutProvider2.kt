/*
 * Gives every model, whatever its type or position, the current-playlist item layout.
 */
package app.ui.callbacks

import com.tunecho.music.R

/**
 * 返回当前播放列表的布局资源ID
 */
class CurrentPlaylistLayoutProvider2 : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_current_playlist
    }
}
