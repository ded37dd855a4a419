/*
 * Binds a theme hub item by loading its image resource with the corner radius passed to the
 * constructor.
 */
package app.ui.callbacks

import android.view.View
import app.ads2.loadImage
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemThemeHubBinding
import com.music.player.datum.bean.PlayAnimBean

class ThemeHubBindLambda(
    private val radius: Int,
) : (BaseRecyclerAdapter.AdapterItem) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem) {
        val itemData = adapterItem.getItemData<PlayAnimBean>()
        // Bind the item view on first use and cache the binding on the holder
        val cached = adapterItem.viewBinding
        // The binding is created by reflection through the generated static bind(View) method on
        // the first bind. It is then reused from the holder on later binds, so recycled views skip
        // the lookup.
        val binding = if (cached == null) {
            val bound = ItemThemeHubBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, adapterItem.itemView) as ItemThemeHubBinding
            adapterItem.viewBinding = bound
            bound
        } else {
            cached as ItemThemeHubBinding
        }
        binding.imageView.loadImage(itemData.resId, 0, false, radius)
    }
}
