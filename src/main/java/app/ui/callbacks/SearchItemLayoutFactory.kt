package app.ui.callbacks

import com.tunecho.music.R

/**
 * 搜索页 RecyclerView 的布局工厂。
 * 为搜索结果列表提供 item_search2.xml 子项布局。
 */
class SearchItemLayoutFactory : (Any, Int) -> Int {

    /**
     * 返回布局资源 ID
     */
    override fun invoke(p1: Any, p2: Int) = R.layout.item_search2
}
