/*
 * Maps artist entities to new-artist items, submits at most the first ten to the adapter, and
 * shows the section only when the source list is non-empty.
 */
package app.ui.handlers

import android.view.View
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.api.ApiNewArtist

class NewArtistListBinder(
    private val adapter: i7.d_2,
    private val binding: FragmentDiscoveryBinding
) : (List<ArtistEntity>?) -> Unit {
    override fun invoke(list: List<ArtistEntity>?) {
        // The list must not be null; each entity's id is copied into artistIdString.
        val data = list!!.map { entity ->
            ApiNewArtist(entity.thumbnail, 0, entity.title).apply { artistIdString = entity.id }
        }
        val datas = data.take(10)
        adapter.n(datas)
        val hasData = list.isNotEmpty()
        binding.tvNewArtist.visibility = if (hasData) View.VISIBLE else View.GONE
        binding.rvNewArtist.visibility = if (hasData) View.VISIBLE else View.GONE
    }
}
