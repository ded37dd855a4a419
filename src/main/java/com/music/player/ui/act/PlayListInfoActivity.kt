/*
 * Shows one saved playlist. It reads the playlist from the intent and binds its songs through
 * PlaylistInfoBinder, which is fed by a database LiveData chosen by debug mode and the playlist's
 * ytId. The user can search, sort, play and remove songs, and for type 4 playlists can refresh the
 * import from remote. The playlist and songs state is read by updateViews, removeSong and the
 * click handlers. A song id left in MusicGlobalData.pendingMessage is consumed on resume and
 * removed through removeSong, which writes the database on the IO dispatcher before updating the
 * adapter.
 */
package com.music.player.ui.act

import app.ads.AdBaseActivity
import app.ads.BaseBindingActivity
import android.content.Intent
import app.ui.callbacks.importPlaylistFetchCoroutine
import com.music.player.power.playSongs
import androidx.databinding.ViewDataBinding
import app.ui.callbacks.PlayListSetupAction
import app.ui.callbacks.PlaylistInfoBinder
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideView
import com.music.player.power.launchCoroutine
import com.music.player.power.showView
import com.music.player.ui.widget.SearchSortLayout
import com.tunecho.music.R
import dagger.hilt.EntryPoints
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.showToast

class PlayListInfoActivity : BaseBindingActivity<ViewDataBinding>(R.layout.activity_play_list_info) {

    var playlist: CustomPlaylist? = null
    /**
     * The play, search and sort handlers and onResume read this list when they run, not at setup,
     * so they act on whatever it holds at that moment.
     */
    var songs:MutableList<SongEntity> = mutableListOf()

    /**
     * True while the search icon is activated; a second tap clears it and restores the full song
     * list.
     */
    var hasPendingSearch = false
    val playerViewModel by lazy {
        EntryPoints.get(application, AppComponent::class.java).playerViewModel()
    }

    override fun needsStatusBarPadding() = false

    override fun onBindingReady(binding: ViewDataBinding) = with(binding as ActivityPlayListInfoBinding) {

        playlist = intent?.getParcelableExtra("custom_play_list")

        custom = playlist

        rv.linear()

        val adapter = rv.setup(PlayListSetupAction(this@PlayListInfoActivity,this))

        val settings = MusicGlobalData
        val dao = MusicDatabase.historyDao()
        val name: String = playlist?.name ?: ""
        // In debug mode the playlist is always watched by name. Otherwise a non-empty ytId is the
        // key, and a playlist with no ytId falls back to being looked up by name.
        val playlistLiveData = if (settings.isDebugMode) {
            dao.observeByName(name)
        } else {
            val songId = playlist?.ytId
            if (songId.isNullOrEmpty()) dao.observeByName(name) else dao.observeByKey(songId)
        }

        val action = PlaylistInfoBinder(adapter,this@with,this@PlayListInfoActivity)

        // The activity is the lifecycle owner, so emissions reach the binder only while it is
        // active and stop once it is destroyed.
        playlistLiveData.observe(this@PlayListInfoActivity) { it -> action(it) }

        // Only type 4 playlists get the import panel. Its renew button stops early if playlist is
        // null, and otherwise refetches from remote inside a coroutine.
        if (playlist?.type == 4){
            importLayout.showView()
            btRenew.setOnClickListener{
                launchCoroutine {
                    val key = playlist?.name ?: return@launchCoroutine
                    checkAndImportToRemote(key)
                }
            }
        }

        val layoutSearchSort = blurPlaylistLayout.binding.searchSortLayout
        val btnSearch = layoutSearchSort.getSearchIcon()
        btnSearch.setOnClickListener { v ->
            if (hasPendingSearch){
                hasPendingSearch = false
                rv.models = songs
                v.isActivated = false
            }else{
                hasPendingSearch = true
                v.isActivated = true
            }
        }

        // Refreshes the quick-search source from songs, then rebinds the adapter to that same
        // list.
        layoutSearchSort.binding.ivSort.setOnClickListener {
            SearchSortLayout.updateQuickSearchList(songs)
            adapter.models = songs
        }

    }

    /**
     * Type 0 uses the custom-playlist tags; any other type, or a null playlist, uses the other
     * pair.
     */
    override fun getResumeTag(): String = if (playlist?.type==0) "dru_cusplaylist_in" else "dru_colplaylist_in"

    override fun getPauseTag(): String = if (playlist?.type==0) "dru_cusplaylist_leave" else "dru_colplaylist_leave"

    override fun onBackPressed() {
        super.onBackPressed()
        // The back-navigation interstitial check runs after the default back handling.
        checkSecIntAd("returnint")
    }

    /** Fetches the imported playlist again from YouTube and stores its current title and songs. */
    private suspend fun checkAndImportToRemote(@Suppress("UNUSED_PARAMETER") name: String) = withContext(Dispatchers.IO) {
        // Returns without work when playlist or its ytId is null. The same CustomPlaylist instance
        // passed to the fetch is the one saved by update afterwards.
        val current = playlist ?: return@withContext
        importPlaylistFetchCoroutine(current.ytId ?: return@withContext, current, mutableListOf())
        MusicDatabase.historyDao().update(current)
    }

    override fun onWindowFocusChanged(hasFocus:Boolean){
        super.onWindowFocusChanged(hasFocus)
        // showAd is called on every focus gain unless ads are reduced, so the ad box may be filled
        // again each time the window returns to the front.
        if (hasFocus && !MusicGlobalData.isAdsReduced()){ AdBaseActivity.showAd(this, "playlistnav","intronav",(binding as ActivityPlayListInfoBinding).advBox) }
    }

    fun removeSong(binding:ActivityPlayListInfoBinding,song:SongEntity,position:Int){
        if (playlist != null) {
            launchCoroutine {
                withContext(Dispatchers.IO){
                    // The database change finishes on the IO dispatcher first. Only then is the
                    // row removed from the adapter list and notified, so position must still match
                    // that list at that point.
                    playlist!!.songs?.removeIf { it -> it == song.uniqueId }
                    MusicDatabase.historyDao().update(playlist!!)
                }
                binding.rv.mutable.removeAt(position)
                binding.rv.bindingAdapter.notifyItemRemoved(position)
                binding.updateViews()
                showToast(R.string.this_song_is_removed_from_playlist)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A song id left by another screen marks a song to drop from this playlist
        val key =  MusicGlobalData.pendingMessage.ifEmpty { "" }.apply { if (isNotEmpty())MusicGlobalData.pendingMessage = "" }

        if (key.isNotEmpty() && songs.isNotEmpty()){
            // Acts only when the id matches a loaded song, removing it at its current index in
            // songs; an unknown id is dropped.
            songs.find { it.uniqueId == key }?.let { removeSong(binding as ActivityPlayListInfoBinding,it,songs.indexOf(it)) }
        }
    }

    fun ActivityPlayListInfoBinding.updateViews() {
        val fabPlay = blurPlaylistLayout.getPlayButton()

        // With no songs, the empty state is shown, the play button is hidden, and the add button
        // opens SearchActivity by class name.
        if (songs.isEmpty()) {
            emptyLayout.showView()
            fabPlay.hideView()

            btAddSong.setOnClickListener { startActivity(Intent().setClassName(this@PlayListInfoActivity, "com.music.player.ui.act.SearchActivity")) }
        } else {
            val type = playlist?.type

            // Type 4 uses its own play-all button instead of the floating play button. Both start
            // the whole list from its first entry.
            if (type == 4) {
                fabPlay.hideView()

                btPlayAll.setOnClickListener {
                    playSongs(this@PlayListInfoActivity, songs, songs[0])
                }
            } else {
                fabPlay.setOnClickListener {
                    playSongs(this@PlayListInfoActivity, songs, songs[0])
                }
            }
        }
        // The count comes from playlist.songsSize, not from songs, and is 0 when playlist is null.
        // Search mode is enabled only when songs is non-empty.
        val playlistSize = playlist?.songsSize ?: 0
        with(blurPlaylistLayout) {
            setContent(getString(R.string.d_songs, playlistSize))
            SearchSortLayout.updateQuickSearchList(songs)
            binding.searchSortLayout.setSearchMode(songs.isNotEmpty())
        }
    }
}
