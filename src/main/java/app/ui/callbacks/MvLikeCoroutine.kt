/*
 * Stores isLoaded as the song's isLikeMv through DownLoadDao, then sends the mv_liked event only
 * for a like. An unlike is saved but not logged.
 */
package app.ui.callbacks

import android.os.BaseBundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.MvActivity

suspend fun MvLikeCoroutine(
    mvActivity: MvActivity,
    sourceName: String,
) {

    // Saves the MV like state of the current song and logs the like
    run {
        MusicDatabase.DownLoadDao.let { songList ->
            val songEntity = mvActivity.songEntity!!
            // The stored row is preferred, so fields saved earlier are kept. When no row has this
            // uniqueId, the activity's entity is written instead. Both !! throw if songEntity is
            // null.
            val entity = songList.getSongByUniqueId(songEntity.uniqueId) ?: mvActivity.songEntity!!
            // isLoaded is the like state, so false here writes an unlike.
            entity.isLikeMv = mvActivity.isLoaded
            MusicDatabase.DownLoadDao.upsert(entity)
            if (mvActivity.isLoaded) {

                val analytics = androidx.fragment.app.a_2.f("getInstance(...)")
                val params = cd.a_2()
                // categories is sent only for a non-empty sourceName; source is always sent.
                if (sourceName.isNotEmpty()) {
                    params.b("categories", sourceName)
                }
                params.b("source", mvActivity.source.value)
                analytics.a(params.a, "mv_liked")
                // The Adjust event token is empty, so this branch never runs
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val adjustParams = cd.a_2()
                    if (sourceName.isNotEmpty()) {
                        adjustParams.b("categories", sourceName)
                    }
                    adjustParams.b("source", mvActivity.source.value)
                    val bundle: BaseBundle = adjustParams.a
                    for (key in bundle.keySet()) {
                        event.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(event)
                }

            }
        }
    }
}
