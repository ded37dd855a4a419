/*
 * Removes a deleted song from everywhere the app keeps it: the download and recent-song tables,
 * and the song DAO of the service-located AppComponent. For local files it also removes the song
 * from the in-memory lists and the artist and album groups of LocalFileSearchManager and
 * SearchActivity. Database deletes run on the caller's dispatcher. The shared lists are changed on
 * the main thread, and then a media-scan broadcast is sent for the song's MediaStore URI.
 */
package app.ads2

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.pendingMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateDeleteData(songEntity: SongEntity) {
    MusicDatabase.DownLoadDao.delete(songEntity)
    // 删除db中最近歌曲数据
    MusicDatabase.RecentlySongDao.deleteSongsByRecentlyUniqueId(
        songEntity.uniqueId
    )
    locator.ServiceLocator.get(
        androidx.activity.ContextHolder.appContext(), component.AppComponent::class.java
    ).songDao().delete(songEntity)

    if (songEntity.isLocal) {
        com.music.player.power.MusicGlobalData.pendingMessage = songEntity.uniqueId
        // All changes to the shared song lists and groups, plus the broadcast, are kept on
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            // 更新本地实体数据
            app.ads2.LocalFileSearchManager.songs.value = (app.ads2.LocalFileSearchManager.songs.value as MutableList<SongEntity>?)?.apply {
                removeIf(app.ads2.EntityFilterPredicate { it == songEntity })
            } ?: ArrayList()
            app.ads2.LocalFileSearchManager.removeSongFromGroup(
                songEntity, app.ads2.LocalFileSearchManager.songsByArtist, songEntity.artist
            )
            app.ads2.LocalFileSearchManager.removeSongFromGroup(
                songEntity, app.ads2.LocalFileSearchManager.songsByAlbum, songEntity.album
            )

            // 更新查找数据
            com.music.player.ui.act.SearchActivity.songResults.value = (com.music.player.ui.act.SearchActivity.songResults.value as MutableList<SongEntity>?)?.apply {
                removeIf { it == songEntity }
            } ?: ArrayList()
            com.music.player.ui.act.SearchActivity.SongRemover.removeSongFromGroups(
                songEntity, com.music.player.ui.act.SearchActivity.artistGroups, songEntity.artist
            )
            com.music.player.ui.act.SearchActivity.SongRemover.removeSongFromGroups(
                songEntity, com.music.player.ui.act.SearchActivity.albumGroups, songEntity.album
            )

            // The URI is built from songId; songId 42, for example, gives the external audio
            // content URI with /42 appended.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    songEntity.songId
                )
                data = contentUri
            }
            androidx.activity.ContextHolder.appContext().sendBroadcast(mediaScanIntent)
        }
    }
}
