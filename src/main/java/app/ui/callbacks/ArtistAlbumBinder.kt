package app.ui.callbacks

import android.view.View
import app.callbacks.BaseRecyclerAdapter.AdapterItem
import com.music.player.databinding.ItemAlbumBinding
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.music.player.power.buildCoverUrl
import com.music.player.ui.act.ArtistAlbumsActivity

/**
 * 艺术家专辑列表项绑定器，为 RecyclerView 子项绑定艺术家专辑数据到 UI 组件。
 *
 * 参数：
 * @param activity 宿主 ArtistAlbumsActivity 活动，用于获取艺术家 ID 字符串
 *
 * 核心功能：将 ApiArtistAlbum 数据模型的专辑名称、封面图、艺术家名称绑定到 ItemAlbumBinding 视图组件上，
 * 根据 artistIdString 是否非空决定封面图 URL 的构建策略。
 */
class ArtistAlbumBinder(val activity: ArtistAlbumsActivity) : (AdapterItem) -> Unit {

    /**
     * 将专辑数据绑定到 ItemAlbumBinding 视图组件。
     * 首次绑定时通过反射创建绑定对象并缓存到条目上，之后直接复用。
     */
    override fun invoke(item: AdapterItem) {
        val album = item.data<ApiArtistAlbum>()
        val cached = item.viewBinding
        val binding: ItemAlbumBinding
        if (cached == null) {
            // bind is a static method, so it is invoked with a null receiver. The reflection runs
            // once per item; later binds reuse the cached binding.
            binding = ItemAlbumBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, item.itemView) as ItemAlbumBinding
            item.viewBinding = binding
        } else {
            binding = cached as ItemAlbumBinding
        }
        // A non-empty artistIdString changes how buildCoverUrl builds the cover URL for every
        // album in this list.
        binding.setCoverUrl(buildCoverUrl(album.albumCoverImg, activity.artistIdString.isNotEmpty()))
        binding.textView.text = album.albumName
        binding.textViewBottom.text = album.artistName
    }
}
