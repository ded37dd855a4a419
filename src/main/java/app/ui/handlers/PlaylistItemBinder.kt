/*
 * Binds a playlist row. It reuses or creates the row's view binding and hides the divider on the
 * last row. It loads the cover with avatar styling for type 2 playlists and placeholder styling
 * otherwise. It then rewrites the row margins so only the last row gets a bottom margin.
 */
package app.ui.handlers

import android.view.View
import android.view.ViewGroup
import app.ads2.loadAvatar
import app.ads2.loadPlaceholder
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemPlaylistBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.invisible
import com.tunecho.music.R

class PlaylistItemBinder(
    private val adapt: BindingAdapter,
    private val lastPos: Int
) : (BindingAdapter.BindingViewHolder) -> Unit {
    
    override fun invoke(item: BindingAdapter.BindingViewHolder) {
        val playlist = item.getModel<CustomPlaylist>()
        
        // The binding is created once through the static bind(View) method, found by reflection.
        // It is then stored on the holder, so later binds reuse it.
        val binding = if (item.viewBinding == null) {
            val clazz = ItemPlaylistBinding::class.java.getMethod("bind", View::class.java)
            val b = clazz.invoke(null, item.itemView) as ItemPlaylistBinding
            item.viewBinding = b
            b
        } else {
            item.viewBinding as ItemPlaylistBinding
        }
        
        val position = item.modelPosition
        if (position == adapt.itemCount - 1) {
            invisible(binding.viewDivider)
        }
        
        val imageView = binding.ivCover
        if (playlist.type == 2) {
            imageView.loadAvatar(playlist.cover, R.mipmap.search_music_noimage)
        } else {
            imageView.loadPlaceholder(playlist.cover, R.mipmap.search_music_noimage)
        }
        
        val layout = binding.item
        val lp = layout.getLayoutParams() as ViewGroup.MarginLayoutParams
        
        // The start margin is taken from the old left margin and the end margin from the old right
        // margin. The top margin stays the same.
        val top = lp.leftMargin
        val end = lp.topMargin
        val bottom = lp.rightMargin
        
        // Only the last item gets a bottom margin.
        val margin = if (position == adapt.itemCount - 1) lastPos else 0
        
        lp.setMarginStart(top)
        lp.topMargin = end
        lp.setMarginEnd(bottom)
        lp.bottomMargin = margin
        
        // The changed params must be set again for the layout to apply them.
        layout.setLayoutParams(lp)
    }
}
