/*
 * Routes a view click by phase: phase 0 hands the entry, adapter and item to the adapter item's
 * dispatcher, and any other phase toggles the MV like state.
 */
package app.callbacks

import app.ui.callbacks.MvLikeCoroutine
import com.music.player.databinding.ActivityMvBinding
import com.music.player.power.launch
import com.music.player.ui.act.MvActivity
import com.tunecho.music.R

/** Click listener shared by adapter items and the MV like button, chosen by [phase]. */
class ClickAction(
    val first: Any,
    val second: Any,
    val phase: Int,
    val payload: Any,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // Any nonzero phase takes the MV branch, so the arguments must match those casts or the
        // click throws ClassCastException.
        if (phase == 0) {
            @Suppress("UNCHECKED_CAST")
            BaseRecyclerAdapter.AdapterItem.dispatchClick(
                first as MutableMap.MutableEntry<Any, Any>,
                second as BaseRecyclerAdapter,
                payload as BaseRecyclerAdapter.AdapterItem,
                v,
            )
        } else {
            val self = first as MvActivity
            val binding = second as ActivityMvBinding
            val title = payload as String
            // Without a song entity, the click changes nothing.
            if (self.songEntity != null) {
                self.isLoaded = !self.isLoaded
                // The flag flips first, so true shows mv_like1 and false shows mv_like0.
                binding.ivLike.setImageResource(
                    if (self.isLoaded) R.mipmap.mv_like1 else R.mipmap.mv_like0
                )
                self.launch { MvLikeCoroutine(self, title) }
            }
        }
    }
}
