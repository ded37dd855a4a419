/*
 * Handles the keyboard action of a search field on two screens, chosen by type: 0 is the song
 * search screen and any other value is the artist search screen. Only IME_ACTION_DONE is consumed;
 * every other action returns false and is left to the default handling. On the song screen, a
 * non-empty query is passed to FirebaseAnalytics with an event tag and the keyboard is hidden.
 * Results then come either from an online retry task or from filtering the locally held song, mvs,
 * artist and album lists. On the artist screen, a non-empty query goes to searchArtists.
 */
package app.ui.callbacks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import app.analytics.BundleBuilder
import app.ads.ViewBindingActivity
import app.ads2.LocalFileSearchManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivitySearchArtistBinding
import com.music.player.databinding.ActivitySearchBinding
import com.music.player.power.MusicGlobalData
import com.music.player.power.launchTask
import com.music.player.power.show
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.act.SearchArtistActivity
import com.music.player.ui.act.SearchRetryTask

class SearchEditorActionListener(
    private val binding: ViewBinding,
    private val activity: ViewBindingActivity<*>,
    private val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The binding and activity passed in must match type; a mismatch fails the casts below
        // with a ClassCastException.
        when (type) {
            0 -> {
                val b = binding as ActivitySearchBinding
                val a = activity as SearchActivity
                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val keyword = b.etInput.text.toString()
                        if (keyword.length > 0) {
                            // The tag is chosen at the moment of the search from
                            // MusicGlobalData.musicPlaying, so the same query is counted under a
                            // different event while music plays.
                            val tag = if (MusicGlobalData.musicPlaying) {
                                "yvsearch_times"
                            } else {
                                "search_times"
                            }
                            val params = BundleBuilder()
                            params.param("categories", keyword)
                            FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).a(params.bundle, tag)
                            KeyboardUtils.hideSoftInput(b.searchLayout)
                            (a.binding as ActivitySearchBinding).searchLayout.show()
                            // In online mode, the shared loading flag and keyword are both set
                            // before the retry task is launched, so both already hold the new
                            // query when the task starts.
                            if (a.onlineFlag) {
                                SearchActivity.isLoading.value = true
                                SearchActivity.keyword.value = keyword
                                launchTask(a) { SearchRetryTask(a, keyword).run() }
                            } else {
                                SearchActivity.filterSongsByTitle(keyword, LocalFileSearchManager.songs.value, SearchActivity.songResults)
                                SearchActivity.filterSongsByTitle(keyword, LocalFileSearchManager.mvs.value, SearchActivity.secondarySongResults)
                                SearchActivity.filterGroupedSongs(keyword, LocalFileSearchManager.songsByArtist, SearchActivity.artistGroups)
                                SearchActivity.filterGroupedSongs(keyword, LocalFileSearchManager.songsByAlbum, SearchActivity.albumGroups)
                            }
                            // This is reached after either search path, but only for non-empty
                            // queries.
                            a.checkSecIntAd("searchint")
                        }
                        // DONE is consumed even when the query is empty, so an empty submit does
                        // nothing and is not passed on.
                        true
                    }
                    else -> false
                }
            }
            else -> {
                // Every non-zero type takes this branch, so it expects the artist search binding
                // and activity.
                val b = binding as ActivitySearchArtistBinding
                val a = activity as SearchArtistActivity
                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val text = b.etInput.text.toString()
                        // Empty text is ignored, yet the action still returns true.
                        if (text.length > 0) {
                            a.searchArtists(text)
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
