/*
 * Toggles whether the artist on the discovery artist screen is followed, as a suspend block run
 * with a coroutine scope. It adds or removes the artist's row through the cache DAO and stores the
 * outcome in activity.artist. When a titled artist has just been added, it also records an
 * analytics event, shows the notice dialog and saves the liked songs in the background. It then
 * sets the like icon on the UI thread and, depending on the new state, saves the artist's songs
 * and shows a followed or unfollowed toast.
 */
package app.ui.callbacks

import android.os.BaseBundle
import app.analytics.BundleBuilder
import app.track.AppScopes
import app.ads2.saveLikeArtistSongs
import app.utils.UiUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityDiscoveryArtistInfoBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.saveArtistSongs
import com.music.player.power.showNoticeTurnOnDialog
import kotlinx.coroutines.CoroutineScope
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.tunecho.music.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ArtistFollowCoroutine(
    private val activity: DiscoveryArtistInfoActivity,
    private val nameRef: Ref.ObjectRef<String>,
    private val binding: ActivityDiscoveryArtistInfoBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = MusicDatabase.CacheDao
        var saved: ArtistEntity? = null
        val current = activity.artist
        // No current artist means the artist is not followed yet. The new row is keyed by
        // nameRef.element and is read back by that same id, so activity.artist holds the stored
        // entity rather than the object that was built here.
        if (current == null) {
            dao.insert(
                ArtistEntity(
                    nameRef.element,
                    binding.tvName.text.toString(),
                    activity.artistName ?: ""
                )
            )
            saved = dao.getById(nameRef.element)
        } else {
            // The artist is already followed, so its row is deleted and saved stays null; the
            // toggle therefore ends with activity.artist cleared.
            dao.delete(current)
        }
        activity.artist = saved

        // This is true only when a row was just inserted, read back and has a non-empty title,
        // which is why the artist!! reads below cannot fail.
        if (!saved?.title.isNullOrEmpty()) {
            val analytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
            val params = BundleBuilder()
            params.param("categories", activity.artist!!.title)
            val source = activity.sourceTag
            params.param("source", source.value)
            // The bundle carries the artist title under "categories" and the source tag under
            // "source", and is passed with the event name "artist_liked".
            analytics.a(params.bundle, "artist_liked")
            // Adjust tracking is skipped while the event token is empty
            if ("".length > 0) {
                val event = AdjustEvent("")
                val adjustParams = BundleBuilder()
                adjustParams.param("categories", activity.artist!!.title)
                adjustParams.param("source", source.value)
                val adjustBundle: BaseBundle = adjustParams.bundle
                for (key in adjustBundle.keySet()) {
                    event.addCallbackParameter(key, adjustBundle.getString(key))
                }
                Adjust.trackEvent(event)
            }
            activity.showNoticeTurnOnDialog(1)
            // The songs and items are captured before the launch, and the save on the IO scope is
            // not awaited.
            if (!activity.songs.isNullOrEmpty()) {
                val songs = activity.songs!!
                val trackList = activity.items
                AppScopes.ioScope.launch { saveLikeArtistSongs(songs, trackList) }
            }
        }

        // The icon is set through runOnUiThread, so it shows the state after the toggle whichever
        // thread runs this block.
        activity.runOnUiThread { binding.ivLike.setImageResource(if (activity.artist != null) R.mipmap.like1 else R.mipmap.like0) }

        // Every branch reads activity.artist after the toggle, so a follow saves the artist's
        // songs and shows the followed toast, while an unfollow only shows the unfollowed toast.
        if (activity.artist != null) {
            saveArtistSongs(
                binding.tvName.text.toString(),
                activity.artistName,
                nameRef.element,
                activity.artistAlbumsTag,
                activity.artistTag,
                activity.songs
            )
            UiUtils.showToast(activity, activity.getString(R.string.followed_successfully))
        } else {
            UiUtils.showToast(activity, activity.getString(R.string.unfollowed))
        }
    }
}
