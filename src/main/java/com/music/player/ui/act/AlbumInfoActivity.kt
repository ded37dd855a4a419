/*
 * Shows one album or playlist: it either renders an AlbumInfo handed over under the "album" key or
 * fetches the data through AccountManager and turns it into an AlbumInfo. requestData chooses the
 * album fetch when playlistId is empty and the playlist fetch otherwise, and reports request, view
 * and fail events whose names change with MusicGlobalData.musicPlaying. showAlbumInfo fills the
 * blurred header, the song list and the play-all and search wiring, or falls back to the retry
 * view when there are no songs. onBindingReady drives the first load and points the retry button
 * back at requestData.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import androidx.core.view.isVisible
import app.ui.callbacks.AlbumSaveClickListener
import app.ui.callbacks.AlbumSaveStateLoader
import app.ui.callbacks.AlbumScrollListener
import app.ui.callbacks.ClickDispatcher2 as SearchIconClickListener
import app.ui.callbacks.ClickHandler as PlayAllClickListener
import app.ui.callbacks.SingleInfoLayoutProvider as SingleInfoInterfaceLayoutProvider
import app.ui.callbacks.SingleInfoLayoutProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.music.player.databinding.ActivityAlbumInfoBinding
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import com.music.player.power.*
import com.tunecho.music.R
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import locator.ServiceLocator
import util.toast
import app.account.AccountManager
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class AlbumInfoActivity : ViewBindingActivity<ActivityAlbumInfoBinding>() {
    var loaded = false
    val repository = lazy { ServiceLocator.get(androidx.activity.ContextHolder.appContext(), AppComponent::class.java).repository() }
    /**
     * When this is non-null, onBindingReady renders it directly and no network request is made.
     */
    private val albumInfo: AlbumInfo? by androidx.collection.d_2.p(this, "album")
    /**
     * Defaults to an empty string, which selects the album branch in requestData and the album
     * tags in getResumeTag and getPauseTag.
     */
    val playlistId: String by androidx.collection.d_2.q(this, "playlistId", "")
    val randomValue by lazy { androidx.fragment.app.DisplayUnits.toPx(1, 80).toInt() }

    /**
     * Lazy, so it is computed once, on the first event report. That first read also clears the
     * global interstitialReady flag, so any later screen sees "nonsearch" unless something sets
     * the flag again.
     */
    private val sourceType: String by lazy {
        if (MusicGlobalData.interstitialReady) {
            MusicGlobalData.interstitialReady = false
            "search"
        }else {
            "nonsearch"
        }
    }
    /**
     * Swaps the retry view for the loading view before the coroutine starts. On success, each
     * branch points btSave at the fetched id, starts AlbumSaveStateLoader on Dispatchers.IO and
     * renders through showAlbumInfo with isList false.
     */
    fun requestData(binding: ActivityAlbumInfoBinding) {
        binding.retryLayout.hide()
        binding.loadingLayout.show()
        launchCoroutine {
            if (playlistId.isEmpty()) {
                // If the "albumId" extra is also absent, the coroutine just returns: the loading
                // view stays up and no event is reported.
                val albumId = intent?.getStringExtra("albumId") ?: return@launchCoroutine
                val eventName = if (MusicGlobalData.musicPlaying) "yvyoutude_album_request" else "youtude_album_request"
                reportEvent(eventName) { param("categories", albumId);param("source", sourceType) }
                // The album call passes true here, while the playlist branch passes the current
                // musicPlaying flag.
                AccountManager.album(albumId, true)
                    .onSuccess {
                        val album = it.album
                        val eventName = if (MusicGlobalData.musicPlaying) "yvyoutude_album_view" else "youtude_album_view"
                        reportEvent(eventName) { param("categories", album.title);param("source", sourceType) }
                        val songs = it.songs.map { it.toSongEntity() }
                        binding.btSave.setOnClickListener(AlbumSaveClickListener(this@AlbumInfoActivity, binding, albumId, album.thumbnail, false))
                        launchCoroutine(this@AlbumInfoActivity, Dispatchers.IO, AlbumSaveStateLoader(albumId, this@AlbumInfoActivity, null))
                        // A null artist list becomes an empty string; otherwise names are joined
                        // with Kotlin's default ", " separator, so artists A and B give "A, B".
                        val info = AlbumInfo(album.artists?.joinToString { it.name } ?: "", -1, album.title, album.thumbnail, songs)
                        showAlbumInfo(binding, info, false)
                    }
                    .onFailure {
                        it.printStackTrace()
                        // Showing the retry view lets the retry button wired in onBindingReady
                        // call requestData again.
                        binding.retryLayout.show()
                        binding.loadingLayout.hide()
                        toast(getString(R.string.no_album_information_found))
                        logError("搜索专辑信息失败 ${it.message}")
                        val eventName = if (MusicGlobalData.musicPlaying) "yvyoutude_album_fail" else "youtude_album_fail"
                        reportEvent(eventName) { param("source", sourceType) }
                    }
            } else {
                val eventName = if (MusicGlobalData.musicPlaying) "yvyoutude_playlist_request" else "youtude_playlist_request"
                reportEvent(eventName) { param("categories", playlistId);param("source", sourceType) }
                AccountManager.playlist(playlistId,MusicGlobalData.musicPlaying)
                    .onSuccess {
                        val album = it.playlist
                        val eventName = if (MusicGlobalData.musicPlaying) "yvyoutude_playlist_view" else "youtude_playlist_view"
                        reportEvent(eventName) { param("categories", album.title);param("source", sourceType) }
                        val songs = it.songs.map { it.toSongEntity() }
                        binding.btSave.setOnClickListener(AlbumSaveClickListener(this@AlbumInfoActivity, binding, playlistId, album.thumbnail, true))
                        launchCoroutine(this@AlbumInfoActivity, Dispatchers.IO, AlbumSaveStateLoader(playlistId, this@AlbumInfoActivity, null))
                        val info =
                            AlbumInfo(album.author?.name ?: "", -1, album.title, album.thumbnail, songs)
                        showAlbumInfo(binding, info, false)
                    }
                    .onFailure {
                        it.printStackTrace()
                        binding.retryLayout.show()
                        binding.loadingLayout.hide()
                        toast(getString(R.string.no_playlist_information_found))
                        logError("搜索歌单信息失败 ${it.message}")
                        val eventName = if (MusicGlobalData.musicPlaying) "yvyoutude_playlist_fail" else "youtude_playlist_fail"
                        reportEvent(eventName) { param("source", sourceType) }
                    }
            }
        }
    }

    fun showAlbumInfo(binding: ActivityAlbumInfoBinding, info: AlbumInfo?, isList: Boolean) {
        binding.album = info
        // This runs before the empty check, so the header image is set even when the screen falls
        // back to retry.
        binding.blurPlaylistLayout.loadBlurImage(
            url = info?.albumCoverImg ?: "",
            imageRes = R.mipmap.search_albums_noimage
        )
        val songs = info?.songs
        // With no songs, the loading view is hidden and the retry view is shown before returning.
        if (info == null || songs.isNullOrEmpty()) {
            binding.loadingLayout.hide()
            binding.retryLayout.show()
            return
        }

        binding.loadingLayout.hide()
        if (info.album.isNotEmpty()) {
            val eventName = "album_total_click"
            reportEvent(eventName) { param("categories", info.album);param("source", sourceType) }
        }
        // isFlag is true when every song shares one rightCover value. For example, three songs
        // with the same rightCover give sourceList.size 1, so the subtitle becomes "artist |
        // songCount"; two distinct values give songCount alone.
        val sourceList = songs.distinctBy { it.rightCover }
        val isFlag = sourceList.size == 1
        binding.blurPlaylistLayout.setTitle(info.album)
        // The count uses the full song list, not the deduplicated sourceList.
        val songCount = getString(R.string.d_songs, info.songs.size)
        binding.blurPlaylistLayout.setContent(if(isFlag) "${info.artist} | $songCount" else songCount)
        binding.rvAlbum.apply {
            linear()
            setup {
                // Same registration as addType<SongEntity>(): interfaces and classes use separate pools
                if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
                    interfacePool[typeOf<SongEntity>()] = SingleInfoInterfaceLayoutProvider()
                } else {
                    typePool[typeOf<SongEntity>()] = SingleInfoLayoutProvider()
                }
                onBind(SongItemBinder(isFlag))
                // The row click handler gets the whole songs list along with the activity.
                onClick(R.id.item, AlbumInfoSongClickAction(this@AlbumInfoActivity, songs))
                onClick(R.id.downloadButton, AlbumInfoPlaySongAction(this@AlbumInfoActivity))
                onClick(R.id.ivMore, AlbumInfoMoreAction(this@AlbumInfoActivity))
            }.models = songs
        }
        binding.searchSortLayout.apply {
            show()
            // The early return guarantees songs is non-empty here, so both search icons are always
            // made visible.
            getSearchIcon().isVisible = songs.isNotEmpty()
        }
        binding.searchSortLayout2.apply {
            show()
            getSearchIcon().isVisible = songs.isNotEmpty()
        }
        // Only the path from onBindingReady with a passed-in AlbumInfo uses true, which puts
        // play-all on the header's play button. Fetched data uses btPlayAll instead.
        if (isList) {
            binding.blurPlaylistLayout.getPlayButton().setOnClickListener(PlayAllClickListener(0, this, songs))
        } else {
            binding.btPlayAll.setOnClickListener(PlayAllClickListener(0, this, songs))
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This fires on every focus gain, so returning to the window requests the ad again unless
        // ads are reduced.
        if (hasFocus) {
            if (!MusicGlobalData.isAdsReduced()) {
                showAd(this, "albumnav", "intronav", binding.advBox)
            }
        }
    }

    override fun onBindingReady(binding: ActivityAlbumInfoBinding) {
        // The notification intent is handled before any data is shown.
        handleNotificationIntent(intent)
        if (albumInfo == null) {
            requestData(binding)
            // The empty listener makes play-all taps do nothing until a successful fetch replaces
            // it in showAlbumInfo.
            binding.btPlayAll.setOnClickListener { }
        } else {
            showAlbumInfo(binding, albumInfo, true)
        }
        binding.retryLayout.binding.btnRetry.setOnClickListener {
            requestData(binding)
        }
        // AlbumScrollListener gets the binding so it can react to scroll changes of the whole
        // page.
        binding.scrollView.setOnScrollChangeListener(AlbumScrollListener(this, binding))
        com.blankj.utilcode.util.ClickUtils.applyPressedViewAlpha(binding.blurPlaylistLayout.binding.ivBack)
        // Each search icon gets its own listener instance bound to its own sort layout.
        binding.searchSortLayout.getSearchIcon().setOnClickListener(SearchIconClickListener(0, this, binding.searchSortLayout))
        binding.searchSortLayout2.getSearchIcon().setOnClickListener(SearchIconClickListener(0, this, binding.searchSortLayout2))
    }

    override fun getResumeTag(): String {
        // The tag depends only on playlistId, so an album passed in through extras also reports
        // the album tags.
        return if (playlistId.isNotEmpty()) "dru_youplaylist_in" else "dru_youalbum_in"

    }

    override fun getPauseTag(): String {
        return if (playlistId.isNotEmpty()) "dru_youplaylist_leave" else "dru_youalbum_leave"
    }


    override fun createBinding(): ActivityAlbumInfoBinding {
        return ActivityAlbumInfoBinding.inflate(layoutInflater)
    }

    companion object {
        private val defaultFlag = 0
    }
}

// Logs the event to Firebase and, when an Adjust token is set, sends the same parameters to Adjust
private inline fun reportEvent(name: String, adjustToken: String = "", params: ParametersBuilder.() -> Unit) {
    // Every event is always logged to Firebase.
    Firebase.analytics.logEvent(name, ParametersBuilder().apply(params).bundle)
    if (adjustToken.isNotEmpty()) {
        val event = AdjustEvent(adjustToken)
        // Because the function is inline, the params lambda runs a second time here to build a
        // separate bundle for Adjust. Every call in this file leaves adjustToken at its default,
        // so this branch is not reached from them.
        val bundle = ParametersBuilder().apply(params).bundle
        for (key in bundle.keySet()) {
            // Bundle.getString gives null for values that are not strings. Every parameter added
            // in this file is a string.
            event.addCallbackParameter(key, bundle.getString(key))
        }
        Adjust.trackEvent(event)
    }
}
