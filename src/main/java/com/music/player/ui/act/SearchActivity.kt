/*
 * Runs the search screen on top of companion-level LiveData that outlives any single activity:
 * keyword, loading flag, two song lists and artist and album groups. fetchSearch routes a remote
 * response by type into one of these holders. filterSongsByTitle and filterGroupedSongs derive
 * query-filtered views, and SongRemover edits grouped results in place. Because this state is
 * static, each new screen and each destroy clears it.
 */
package com.music.player.ui.act

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import app.ads2.LocalFileSearchManager
import app.di.AppComponent
import app.http.HttpManager
import app.locator.ServiceLocator
import app.ui.callbacks.ArtistNameSelector
import app.ads.ViewBindingActivity
import app.ui.callbacks.SearchEditorActionListener
import app.ui.callbacks.SongAlbumSelector
import app.ui.click.PrimaryClickListener
import com.music.player.databinding.ActivitySearchBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.groupSongs
import com.music.player.power.highlightKeyword
import com.music.player.power.sortByQuery
import com.tunecho.music.R
import java.util.SortedMap
import java.util.TreeMap

class SearchActivity : ViewBindingActivity<ViewBinding>() {

    val onlineFlag: Boolean by androidx.collection.d_2.q(this, "is_online", false)
    private val songRepository by lazy {
        ServiceLocator.get(androidx.activity.ContextHolder.appContext(), AppComponent::class.java).repository()
    }

    /**
     * The static LiveData would otherwise carry this session's spannables and results into the
     * next search screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // reset toàn bộ spannable
        LocalFileSearchManager.songs.value?.forEach { it.spannable = null }
        LocalFileSearchManager.mvs.value?.forEach { it.spannable = null }

        clearResults()
    }

    override fun onBindingReady(viewBinding: ViewBinding) {
        val binding = viewBinding as ActivitySearchBinding
        binding.searchLayout.attachFragments(
            supportFragmentManager, onlineFlag
        )
        binding.etInput.requestFocus()

        // Focus is requested first so the soft keyboard opens for the input field.
        KeyboardUtils.showSoftInput(binding.etInput)
        clearResults()
        binding.btnCancel.setOnClickListener(
            PrimaryClickListener(this@SearchActivity, 2)
        )
        binding.etInput.setOnEditorActionListener(
            SearchEditorActionListener(binding, this@SearchActivity, 0)
        )
    }

    override fun createBinding(): ViewBinding = ActivitySearchBinding.inflate(layoutInflater)

    object SongRemover {
        // Removes every entry equal to song from the group whose name text matches selectedName.
        // It then drops any empty group, matching or not. With groups {A: [s1], B: [s1, s2]} and
        // selectedName A, group A disappears and B is kept unchanged.
        fun removeSongFromGroups(
            song: SongEntity,
            liveData: MutableLiveData<SortedMap<SpannableString, MutableList<SongEntity>>?>,
            selectedName: String
        ) {
            val group = liveData.value
            val iterator = group?.iterator()
            while (iterator?.hasNext() == true) {
                val (name, songList) = iterator.next()
                if (name.toString() == selectedName) {
                    songList.removeIf { it == song }
                }
                if (songList.isEmpty()) iterator.remove()
            }
            // Reassigning the same map still notifies observers. A null value becomes an empty
            // TreeMap.
            liveData.value = group ?: TreeMap<SpannableString, MutableList<SongEntity>>()
        }
    }

    companion object {
        val keyword = MutableLiveData("")
        val isLoading = MutableLiveData(false)
        val songResults = MutableLiveData<List<SongEntity>?>()
        val secondarySongResults = MutableLiveData<List<SongEntity>?>()
        val artistGroups = MutableLiveData<SortedMap<SpannableString, MutableList<SongEntity>>?>()
        val albumGroups = MutableLiveData<SortedMap<SpannableString, MutableList<SongEntity>>?>()

        suspend fun fetchSearch(activity: SearchActivity, query: String, type: Int) {
            // A null response leaves every holder unchanged. Types 1 and 4 filter by title into
            // different lists, 2 and 3 build grouped maps, and any other type is ignored.
            val response = HttpManager.search(1, type, query) ?: return
            when (type) {
                1 -> filterSongsByTitle(query, response.songEntityList, songResults)
                2 -> artistGroups.value = response.groupSongs(query, false, ArtistNameSelector)
                3 -> albumGroups.value = response.groupSongs(query, true, SongAlbumSelector)
                4 -> filterSongsByTitle(query, response.songEntityList, secondarySongResults)
            }
        }

        /**
         * The group maps are emptied in place, so their observers see this only at the next
         * assignment.
         */
        fun clearResults() {
            SearchActivity.songResults.value = null
            secondarySongResults.value = null
            artistGroups.value?.clear()
            albumGroups.value?.clear()
        }

        fun filterSongsByTitle(
            query: String,
            songs: List<SongEntity>?,
            target: MutableLiveData<List<SongEntity>?>
        ) {
            // An empty query or a null list yields null, which differs from an empty list when
            // nothing matches. With the query "lo", ["Hello", "Rain"] gives ["Hello"].
            val matched = when {
                query.isEmpty() || songs == null -> null
                else -> songs.filter { it.title.contains(query, ignoreCase = true) }
            }
            matched?.sortByQuery(query) { it.title }
            target.value = matched?.toList()
        }

        fun filterGroupedSongs(
            query: String,
            groupsSource: MutableLiveData<out SortedMap<SpannableString, out List<SongEntity>>?>,
            groupsTarget: MutableLiveData<SortedMap<SpannableString, MutableList<SongEntity>>?>
        ) {
            val filtered = when {
                query.isEmpty() -> null
                else -> groupsSource.value?.filterKeys { it.contains(query, ignoreCase = true) }
            }
            // SpannableString is not Comparable, so keys are ordered by their text. Keys with
            // equal text replace each other, and the later one wins.
            val sorted = TreeMap<SpannableString, MutableList<SongEntity>>(Comparator<SpannableString> { o1, o2 ->
                o1.toString().compareTo(o2.toString())
            })
            // Re-key each group with the query highlighted in its name
            filtered?.forEach { (name, songList) ->
                val highlighted = highlightKeyword(
                    androidx.activity.ContextHolder.appContext().getColor(R.color.playing_color), name.toString(), query
                )
                // The target shares the source's list objects, so removing a song from a target
                // group also changes the source group.
                sorted[highlighted] = songList as MutableList<SongEntity>
            }
            groupsTarget.value = sorted
        }

    }
}
