/*
 * Applies a loaded list of liked artists to the liked screen. A null result is stored as an empty
 * list, then the sort state and header are refreshed. Only the first PlaylistArtistsFragment in
 * the activity's fragments is updated: it shows either its empty layout or its list.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityMyLikedBinding
import com.music.player.databinding.FragmentPlayListArtistBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.hideView
import com.music.player.power.showView
import com.music.player.ui.act.MyLikedActivity
import com.music.player.ui.frag.PlaylistArtistsFragment

class MyLikedArtistsLambda(
    private val activity: MyLikedActivity,
    private val binding: ActivityMyLikedBinding,
) : (List<ArtistEntity>?) -> Unit {
    override fun invoke(result: List<ArtistEntity>?) {
        val artists = result.orEmpty()
        activity.artists = artists
        activity.updateSearchSort()
        MyLikedActivity.updateHeader(activity, binding)
        // The break at the end stops after the first artists fragment, so any later artists
        // fragments are left unchanged.
        for (fragment in activity.fragments) {
            if (fragment !is PlaylistArtistsFragment) {
                continue
            }
            val binding = fragment.bd as FragmentPlayListArtistBinding
            if (result!!.isEmpty()) {
                binding.layoutEmpty.showView()
                binding.rv.hideView()
            } else {
                fragment.artistsAdapter.value.setItems(result)
                binding.layoutEmpty.hideView()
                binding.rv.showView()
            }
            break
        }
    }
}
