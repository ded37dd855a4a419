package app.ui.callbacks

import com.tunecho.music.R

/**
 * 热门歌曲列表 RecyclerView 的布局工厂。
 */
class HitTrackLayoutFactory : (Any, Int) -> Int {
    /**
     * 返回热门歌曲的 item 布局资源 ID (R.layout.item_hit_track)。
     *
     * @return 布局资源 ID，对应 item_hit_track.xml
     */
    override fun invoke(p1: Any, p2: Int) = R.layout.item_hit_track
}
