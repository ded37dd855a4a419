/*
 * List observer that ignores the songs it receives and only re-evaluates the import control's
 * visibility through a helper called on the PlayListFragment class.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.PlayListFragment
import kotlin.jvm.internal.Lambda

class PlayListObserver(
  val fragment: PlayListFragment,
  val binding: FragmentPlayListBinding
) : Lambda<Unit>(1), (List<SongEntity>) -> Unit {
  override fun invoke(list: List<SongEntity>) {
    PlayListFragment.updateImportVisibility(binding)
  }
}
