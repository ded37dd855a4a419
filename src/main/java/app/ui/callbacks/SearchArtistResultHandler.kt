package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivitySearchArtistBinding
import com.music.player.power.showView

/**
 * 搜索艺术家结果观察者，用于接收搜索结果后的 UI 更新。
 *
 * 核心功能：当搜索结果返回后，负责将结果数据传递给 RecyclerView 适配器显示，
 * 结果非空时显示建议列表。
 *
 * @param artistsAdapter 用于显示艺术家搜索结果的 BaseRecyclerAdapter 适配器
 * @param binding SearchArtistActivity 的 DataBinding 绑定对象，用于控制建议列表可见性
 */
class SearchArtistResultHandler(
    val artistsAdapter: BaseRecyclerAdapter,
    val binding: ActivitySearchArtistBinding,
) : (List<Any?>?) -> Unit {

    /**
     * 接收搜索结果列表并更新适配器数据。
     * 若结果列表非空，则显示建议列表（rvSuggestions）。
     */
    override fun invoke(list: List<Any?>?) {
        // 更新适配器数据源，刷新 RecyclerView 显示
        artistsAdapter.setItems(list)
        // 结果列表有数据时显示建议列表
        if (!list.isNullOrEmpty()) binding.rvSuggestions.showView()
    }
}
