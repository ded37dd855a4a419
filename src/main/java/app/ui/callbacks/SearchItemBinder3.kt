/*
 * Binds one search result row from the item's YTItem model. Songs show a chevron and hide the more
 * and download buttons, artists load an avatar, other kinds load a thumbnail with a placeholder,
 * and the highlighted text is set when the model has one.
 */
package app.ui.callbacks

import android.view.View
import com.music.player.databinding.ItemSearch2Binding
import com.music.player.power.gone
import com.music.player.power.toSongEntity
import com.music.player.power.visible
import com.music.player.ui.widget.DownloadButtonLayout
import com.tunecho.music.R
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import app.ads2.loadAvatar
import app.ads2.loadPlaceholder

object SearchItemBinder3 : (i7.d_2.a_2) -> Unit {
    override fun invoke(item: i7.d_2.a_2) {
        val model = item.d() as YTItem
        // The view binding is created once through reflection and cached on the holder
        val binding: ItemSearch2Binding
        val viewBinding = item.e
        if (viewBinding == null) {
            binding = ItemSearch2Binding::class.java.getMethod("bind", View::class.java).invoke(null, item.itemView) as ItemSearch2Binding
            item.e = binding
        } else {
            binding = viewBinding as ItemSearch2Binding
        }
        // Non-song rows only hide the chevron; ivMore and downloadButton keep whatever visibility
        // they already have.
        if (model is SongItem) {
            with(DownloadButtonLayout) { binding.downloadButton.setDownloadSong(model.toSongEntity()) }
            binding.ivChevron.visible()
            binding.ivMore.gone()
            binding.downloadButton.gone()
        } else {
            binding.ivChevron.gone()
        }
        if (model is ArtistItem) {
            binding.imageView.loadAvatar(model.thumbnail, R.mipmap.search_music_noimage)
        } else {
            binding.imageView.loadPlaceholder(model.thumbnail, R.mipmap.search_music_noimage)
        }
        // When spannable is null the text view is left untouched and keeps the text it already
        // had.
        model.spannable?.let { binding.textView6.text = it }
    }
}
