/*
 * Binds one hit-track row by casting its model to SongEntity and showing the download button only
 * when the song is not local.
 */
package app.ui.callbacks

import android.view.View
import androidx.core.view.isVisible
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemHitTrackBinding
import com.music.player.datum.bean.SongEntity

object HitTrackBindLambda : Function1<BaseRecyclerAdapter.AdapterItem, Unit> {
    override fun invoke(item: BaseRecyclerAdapter.AdapterItem) {
        val model = item.model as SongEntity
        val cached = item.viewBinding
        val binding: ItemHitTrackBinding
        if (cached == null) {
            // bind reflectively once and keep the binding on the holder
            binding = ItemHitTrackBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, item.itemView) as ItemHitTrackBinding
            // Storing the binding on the holder means later binds of a recycled view skip the
            // reflective lookup.
            item.viewBinding = binding
        } else {
            // Every holder passed here must have been bound with ItemHitTrackBinding, or this cast
            // throws ClassCastException.
            binding = cached as ItemHitTrackBinding
        }
        // An isLocal value of true sets isVisible to false, which sets the button to View.GONE.
        binding.downloadButton.isVisible = model.isLocal.not()
    }
}
