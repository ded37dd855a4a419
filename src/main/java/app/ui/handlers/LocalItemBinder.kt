/*
 * Sizes and spaces each song item in the local fragment's list. Every item except the last is
 * narrowed from the screen width by toPx(1, 50), and the last by toPx(1, 22). Items among the
 * final `columns` positions get an end margin of toPx(1, 20). The model count is read from the
 * fragment's binding on every bind, so a change in list length shows on the next bind.
 */
package app.ui.handlers

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import app.callbacks.BaseRecyclerAdapter
import com.drake.brv.utils.models
import com.music.player.databinding.FragmentLocalBinding
import com.music.player.databinding.ItemHitTrackBinding
import com.music.player.ui.frag.LocalFragment

internal class LocalItemBinder(
    private val fragment: LocalFragment,
    private val columns: Int,
) : (BaseRecyclerAdapter.AdapterItem) -> Unit {

    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem) {
        // The item binding is created through the generated static bind(View) and cached on the holder.
        val binding = (adapterItem.binding ?: (ItemHitTrackBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, adapterItem.itemView) as ItemHitTrackBinding)
            .also { adapterItem.binding = it }) as ItemHitTrackBinding
        val songRv = (fragment.bd as FragmentLocalBinding).songRv
        val lastPosition = songRv.models.size - 1
        val width = androidx.activity.ContextHolder.appContext().resources.displayMetrics.widthPixels
        // With 10 models, lastPosition is 9. Positions 0 to 8 take the wider cut and position 9
        // takes the narrower one.
        if (adapterItem.position < lastPosition) {
            binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.width = width - androidx.fragment.app.DisplayUnits.toPx(1, 50).toInt() }
        } else {
            binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.width = width - androidx.fragment.app.DisplayUnits.toPx(1, 22).toInt() }
        }
        // Items in the last column get an end margin.
        val startPosition = lastPosition - (columns - 1)
        // With lastPosition 9 and columns 3, startPosition is 7, so positions 7, 8 and 9 get the
        // end margin. If columns exceeds the count, the range starts below zero and every item
        // gets it.
        if (adapterItem.position in startPosition..lastPosition) {
            binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(
                    start = 0,
                    top = 0,
                    end = androidx.fragment.app.DisplayUnits.toPx(1, 20).toInt(),
                    bottom = 0,
                )
            }
        } else {
            // Margins are reset explicitly because holders are recycled and could still carry the
            // end margin from an earlier position.
            binding.item.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(
                    start = 0,
                    top = 0,
                    end = 0,
                    bottom = 0,
                )
            }
        }
    }
}
