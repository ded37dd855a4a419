/*
 * Shows the scan button only when the argument is false and the fragment is not the liked list;
 * every other case hides it.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayListTracksBinding
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.frag.PlayListTracksFragment

class ScanButtonVisibility(
    val fragment: PlayListTracksFragment,
    val binding: FragmentPlayListTracksBinding
) : (Boolean) -> Unit
{
    override fun invoke(isEmpty: Boolean)
    {
        val binding = binding
        if (!isEmpty && !fragment.isLike)
        {
            binding.btnScan.show()
        }
        else
        {
            binding.btnScan.hide()
        }
    }
}
