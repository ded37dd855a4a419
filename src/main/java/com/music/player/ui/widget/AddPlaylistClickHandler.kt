/*
 * Handles a tap on a row of the add-to-playlist dialog by saving the dialog's current song, either
 * as liked or into the tapped custom playlist. The work runs in the dialog owner's lifecycle scope
 * on the IO dispatcher. It switches to the main dispatcher for each toast and for closing the
 * dialog. Row 0 takes the like path, which also records analytics and may show a notice dialog;
 * any other row adds the song's id to that playlist. A local flag carried across these dispatcher
 * hops decides whether the final success toast is shown.
 */
package com.music.player.ui.widget

import analytics.BundleBuilder as ParamsBuilder
import androidx.activity.ContextHolder
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.saveLikeRelatedSongs as afterSongLiked
import com.music.player.power.showNoticeTurnOnDialog
import com.tunecho.music.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callbacks.BaseRecyclerAdapter

class AddPlaylistClickHandler(private val dialog: AddPlaylistDialog) :
    Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(holder: BaseRecyclerAdapter.AdapterItem, index: Int) {
        val song = dialog.song
        // With no song on the dialog the tap does nothing and the dialog stays open.
        if (song != null) {
            val playlist = holder.data<CustomPlaylist>()
            dialog.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val dao = MusicDatabase.downloadDao
                // Set on the main dispatcher when the song is already present; it only suppresses
                // the final toast and stops no other step.
                var existing = false
                // The first entry stands for the liked songs.
                if (holder.position() == 0) {
                    // An already liked song still goes through the upsert, analytics and prompt
                    // below.
                    if (song.isLikeSong) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(holder.context.getString(R.string.already_added))
                            existing = true
                        }
                    }
                    song.isLikeSong = true
                    dao.upsert(song)
                    afterSongLiked(song)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    firebaseAnalytics.logEvent("song_liked", ParamsBuilder().apply {
                        put("categories", song.title)
                        // Reading introShown as true clears it, so only the first like after it is
                        // set reports search.
                        put("source", if (MusicGlobalData.introShown) { MusicGlobalData.introShown = false; "search" } else { "nonsearch" })
                    }.bundle)
                    if ("".isNotEmpty()) Adjust.trackEvent(
                        AdjustEvent("")
                            .apply {
                                ParamsBuilder().apply {
                                    put("categories", song.title)
                                    put("source", if (MusicGlobalData.introShown) { MusicGlobalData.introShown = false; "search" } else { "nonsearch" })
                                }.bundle.also {
                                    // Each key of the built bundle is copied into the event as a
                                    // callback parameter, read with getString.
                                    it.keySet().forEach { key ->
                                        addCallbackParameter(
                                            key,
                                            it.getString( key)
                                        )
                                    }
                                }
                            })
                    if (holder.context is FragmentActivity) {
                        (holder.context as FragmentActivity).showNoticeTurnOnDialog(3)
                    }
                } else {
                    val songId = song.uniqueId
                    // The song row is inserted only if missing, so the id stored in the playlist
                    // refers to a saved song.
                    if (dao.getSongByUniqueId(songId) == null) {
                        dao.upsert(song)
                    }
                    val songsList = playlist.songs ?: ArrayList()

                    if (!songsList.contains(songId)) {
                        // New ids go to the front: songs [a, b] plus c become [c, a, b].
                        songsList.add(0, songId)
                        playlist.songs = songsList
                        MusicDatabase.historyDao.update(playlist)
                    } else {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(holder.context.getString(R.string.this_song_already_exists))
                            existing = true
                        }
                    }

                }
                // Runs on both paths: the dialog is dismissed first, then the onSelected callback
                // runs.
                withContext(Dispatchers.Main) {
                    if (!existing) ToastUtils.showShort(holder.context.getString(R.string.added_to_s, playlist.name))
                    dialog.dismiss()
                    dialog.onSelected?.invoke()
                }
            }
        }
    }
}
