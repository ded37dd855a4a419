/*
 * Builds the bind callback for an artist row whose model pairs an artist name with that artist's
 * songs. The cover comes from the first song's rightCover, with a no-image placeholder.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemArtistBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.hide
import com.music.player.ui.frag.ArtistsFragment
import com.tunecho.music.R
import app.ads2.loadPlaceholder

/**
 * 歌手Item初始化
 */
fun ArtistBinder(fragment: ArtistsFragment) = fun BindingAdapter.BindingViewHolder.() {
    val pair = getModel<Pair<String, List<SongEntity>>>()
    val list = pair.second  // 歌手下所有歌曲
    // Rows with no songs return before any view is set.
    if (list.isEmpty()) return
    val binding = getBinding<ItemArtistBinding>()
    //设置歌手名称 + 歌曲数量
    binding.textView.text = if (pair.first.isEmpty()) "" else pair.first
    // The count text is hidden when requiresPermission is true; otherwise 12 songs give d_tracks
    // formatted with 12.
    if (fragment.requiresPermission) {
        binding.textViewBottom.hide()
    } else {
        binding.textViewBottom.text = fragment.getString(R.string.d_tracks, list.size)
    }
    val entity = list.first() as SongEntity
    binding.imageView.loadPlaceholder(
        entity.rightCover,
        R.mipmap.search_singer_noimage
    )

}
