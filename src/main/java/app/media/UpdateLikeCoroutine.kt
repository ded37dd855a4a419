/*
 * Saves a like or unlike for the song of a SongMoreDialog, then does the user-facing follow-up on
 * the main thread. The song is reloaded from the download table by uniqueId, its like flag is set
 * and it is upserted; a "like" broadcast follows, then a toast, and for likes also a related-songs
 * record, an analytics bundle and a notice prompt.
 */
package app.media

import android.content.Intent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.saveLikeRelatedSongs as recordLikedSong
import com.music.player.power.showNoticeTurnOnDialog
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import params.BundleBuilder

suspend fun updateLikeCoroutine(dialog: SongMoreDialog, like: Boolean) {
    val dao = MusicDatabase.getDownloadDao()

    // Prefers the stored row so its other fields are kept by the upsert; a song not yet stored is
    // saved from the dialog's copy.
    val song = dao.getSongByUniqueId(dialog.song.uniqueId) ?: dialog.song
    song.isLikeSong = like
    MusicDatabase.getDownloadDao().upsert(song)
    // The broadcast, toasts and dialogs run on Dispatchers.Main, after the database write has
    // returned.
    withContext(Dispatchers.Main) {
        androidx.activity.ContextHolder.appContext().sendBroadcast(Intent("like").apply {
            putExtra("uniqueId", song.uniqueId)
        })
        if (like) {
            ToastUtils.showShort(dialog.context.getString(R.string.added_to_my_liked))
            recordLikedSong(song)
            FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
                .a(
                    BundleBuilder().apply {
                        put("categories", song.title)
                        put("source",
                            if (MusicGlobalData.introShown) {
                                MusicGlobalData.introShown = false
                                "search"
                            } else {
                                "nonsearch"
                            }
                        )
                    }.bundle
                    , "song_liked")


            if ("".isNotEmpty()) {
                Adjust.trackEvent(
                    AdjustEvent("").apply {
                        val params = BundleBuilder().apply {
                            put("categories", song.title)
                            put("source",
                                if (MusicGlobalData.introShown) {
                                    MusicGlobalData.introShown = false
                                    "search"
                                } else {
                                    "nonsearch"
                                }
                            )
                        }.bundle
                        for (key in params.keySet()) {
                            addCallbackParameter(key, params.getString(key))
                        }
                    }
                )
            }
            dialog.activity.showNoticeTurnOnDialog(3)

        } else {
            ToastUtils.showShort(dialog.context.getString(R.string.removed_from_my_liked))
        }
    }
}
