/*
 * Sizes an album item's image to a square one third of the screen width, binding the item view on
 * first use and reusing the stored binding after that.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import com.music.player.databinding.ItemAlbumBinding

object AlbumItemSizer : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewType: Int) {
        // Integer division drops the remainder, so a 1080-pixel-wide screen gives 360 and a
        // 1081-pixel one also gives 360.
        val width = androidx.activity.ContextHolder.appContext().resources.displayMetrics.widthPixels / 3
        // The view binding is created once through reflection and cached on the holder
        val binding: ItemAlbumBinding
        val viewBinding = holder.e
        if (viewBinding == null) {
            binding = ItemAlbumBinding::class.java.getMethod("bind", View::class.java).invoke(null, holder.itemView) as ItemAlbumBinding
            holder.e = binding
        } else {
            binding = viewBinding as ItemAlbumBinding
        }
        val params = binding.imageView.layoutParams as ViewGroup.LayoutParams
        params.width = width
        params.height = width
        binding.imageView.layoutParams = params
    }
}
