/*
 * Binds a single-info row by hiding its download button and making the divider invisible on the
 * row whose c() equals the adapter's f() minus one.
 */
package app.ui.callbacks

import android.view.View
import com.music.player.databinding.ItemSingleInfoBinding
import com.music.player.power.gone
import com.music.player.power.invisible

class SingleInfoBinder(private val adapter: i7.d_2) : (i7.d_2.a_2) -> Unit {
    override fun invoke(item: i7.d_2.a_2) {
        // The view binding is created once through reflection and cached on the holder
        val binding: ItemSingleInfoBinding
        val viewBinding = item.e
        if (viewBinding == null) {
            binding = ItemSingleInfoBinding::class.java.getMethod("bind", View::class.java).invoke(null, item.itemView) as ItemSingleInfoBinding
            item.e = binding
        } else {
            binding = viewBinding as ItemSingleInfoBinding
        }
        binding.downloadButton.gone()
        // Only this one position changes the divider; every other row leaves it as it is.
        if (item.c() == adapter.f() - 1) {
            binding.viewDivider.invisible()
        }
    }
}
