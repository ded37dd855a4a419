/*
 * Builds the app's local music library and publishes it through process-wide LiveData.
 * getSongAndMvFromSdCard is the entry point. It either reuses the songs stored by DownLoadDao or
 * scans MediaStore audio under external storage, adding new rows to that DAO and reporting
 * progress on the main thread. Both paths end in organizeSongs, which sorts the songs, groups them
 * by artist and by album, publishes all of this on the main thread and then clears the loading
 * flag. removeSongFromGroup later edits those group maps in place, which relies on their values
 * being the mutable lists that organizeSongs built.
 */
package app.ads2

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.music.player.power.loge
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * As a singleton, every screen observes the same LiveData instances and the same loading flag.
 */
object LocalFileSearchManager {

    /**
     * Serves both as the loading indicator and as the guard that makes getSongAndMvFromSdCard
     * return early while a load is running.
     */
    val mLoadingLv = MutableLiveData<Boolean>(false)
    val mSongSdCardLv = MutableLiveData<List<SongEntity>>()
    val mMvSdCardLv = MutableLiveData<List<SongEntity>>()

    val mExpandableArtistsWithSongsLv =
        MutableLiveData<SortedMap<SpannableString, List<SongEntity>>>()
    val mExpandableAlbumsWithSongsLv =
        MutableLiveData<SortedMap<SpannableString, List<SongEntity>>>()

    // The names the screens read these by.
    val isSearching get() = mLoadingLv
    /**
     * These getters return the very same LiveData objects as the m-prefixed fields, so a write
     * through either name reaches observers of both.
     */
    val songs get() = mSongSdCardLv
    val mvs get() = mMvSdCardLv
    val songsByArtist get() = mExpandableArtistsWithSongsLv
    val songsByAlbum get() = mExpandableAlbumsWithSongsLv

    /**
     * Sorts with TitleComparator, builds a list per artist and per album, and orders the group
     * keys by their plain text through the same ICUComparator.
     */
    private suspend fun organizeSongs(snapshot: List<SongEntity>) {
        val icuComparator = ICUComparator()
        val comparator = TitleComparator(icuComparator)
        // 转为可变列表便于后续加工
        val allSongs = snapshot.sortedWith(comparator).toMutableList()

        // 建立艺术家和专辑名称与歌曲列表的映射
        val artistsMap = mutableMapOf<SpannableString, MutableList<SongEntity>>()
        val albumsMap = mutableMapOf<SpannableString, MutableList<SongEntity>>()
        // Each song is added once to its artist's list and once to its album's list, so the flat
        // list and both maps share the same entity objects.
        for (song in allSongs) {
            // 对每首歌，将其添加到相应艺术家和专辑的列表中
            val artistKey = SpannableString(song.artist)
            artistsMap.getOrPut(artistKey) { mutableListOf() }.add(song)

            val albumKey = SpannableString(song.album)
            albumsMap.getOrPut(albumKey) { mutableListOf() }.add(song)
        }

        // 对艺术家和专辑的歌曲列表进行排序
        val artistComparator = Comparator<SpannableString> { first, second ->
            icuComparator.compare(first.toString(), second.toString())
        }
        // TreeMap keeps a single entry for keys the comparator ranks equal, so two artist keys
        // whose text compares as 0 are merged.
        val sortedArtistsMap = artistsMap.toSortedMap(artistComparator)
        // 对每个艺术家的歌曲列表进行排序
        for (songList in sortedArtistsMap.values) {
            // The list is cleared and refilled rather than replaced, so the map keeps the same
            // MutableList instance that removeSongFromGroup later casts to.
            val sortedSongs = songList.sortedWith(comparator).toMutableList()
            songList.clear()
            songList.addAll(sortedSongs)
        }

        // Album names are ordered by the same text comparator used for artists.
        val sortedAlbumsMap = albumsMap.toSortedMap(artistComparator)
        // 对每个专辑的歌曲列表进行排序
        for (songList in sortedAlbumsMap.values) {
            val sortedSongs = songList.sortedWith(comparator).toMutableList()
            songList.clear()
            songList.addAll(sortedSongs)
        }
        // 更新LiveData，这里需要在主线程中完成
        withContext(Dispatchers.Main) {
            mSongSdCardLv.value = allSongs
            mExpandableArtistsWithSongsLv.value =
                sortedArtistsMap as SortedMap<SpannableString, List<SongEntity>>
            mExpandableAlbumsWithSongsLv.value =
                sortedAlbumsMap as SortedMap<SpannableString, List<SongEntity>>
            // The flag is cleared last, so a new load cannot start before this result has been
            // published.
            mLoadingLv.value = false
        }
    }

    /**
     * Removes mountedItem from the group whose key text equals headerTextString, drops every group
     * that ends up empty, and then reassigns the map to notify observers. It sets value directly,
     * so it must run on the main thread. A null map is replaced by an empty TreeMap.
     */
    fun removeSongFromGroup(
        mountedItem: SongEntity?,
        groupLiveData: MutableLiveData<SortedMap<SpannableString, List<SongEntity>>>,
        headerTextString: String
    ) {
        val groupMap = groupLiveData.value
        val iterator = groupMap?.entries?.iterator()
        while (iterator?.hasNext() == true) {
            val entry = iterator.next()
            // 如果找到匹配的组名
            if (entry.key.toString() == headerTextString) {
                // 从歌曲列表中删除歌曲
                (entry.value as MutableList<SongEntity>).removeIf { it == mountedItem }
            }
            // 如果歌曲列表为空，则删除对应的键值对
            if (entry.value.isNullOrEmpty()) {
                // Removing through the iterator is what allows deletion during iteration; calling
                // groupMap.remove here would throw ConcurrentModificationException.
                iterator.remove()
            }
        }
        groupLiveData.value = groupMap ?: TreeMap()
    }

    /**
     * Compares strings only by their uppercased first character. An empty string fails substring
     * and is treated as "#".
     */
    fun compareInitials(str1: String, str2: String): Int {
        val initial1 = try {
            str1.substring(0, 1).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            "#"
        }
        val initial2 = try {
            str2.substring(0, 1).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            "#"
        }
        // Only ASCII A–Z counts as a letter, so an initial such as "É" or a CJK character is
        // sorted among non-letters.
        val p = "[A-Z]"
        val pattern = Pattern.compile(p)
        val matcher1 = pattern.matcher(initial1)
        val isLetter1 = matcher1.matches()
        val matcher2 = pattern.matcher(initial2)
        val isLetter2 = matcher2.matches()
        // For example, "apple" against "1song" gives "A" as a letter and "1" as not, so the result
        // is -1. "banana" against "apple" compares "B" with "A" and gives a positive number.
        val comparisonResult: Int = if (isLetter1 && isLetter2) {
            initial1.compareTo(initial2)
        } else if (isLetter1) {
            -1 // 字母排在非字母之前
        } else if (isLetter2) {
            1 // 非字母排在字母之后
        } else {
            initial1.compareTo(initial2)
        }

        return if (comparisonResult == 0 && initial1 != initial2) {
            1
        } else {
            comparisonResult
        }
    }

    /**
     * When isDatabase is false, non-empty stored songs are organized and nothing is scanned.
     * Otherwise, or when that store is empty, MediaStore is scanned. action receives the count of
     * accepted files so far, the count of new database rows and the current path.
     */
    suspend fun getSongAndMvFromSdCard(
        isDatabase: Boolean,
        action: ((Int, Int, String) -> Unit)?,
    ) {
        // Returns at once if a load is already marked as running; the flag is set with postValue
        // because this may run off the main thread.
        if (mLoadingLv.value == true) return
        mLoadingLv.postValue(true)
        val externalStorage = Environment.getExternalStorageDirectory()
        val rootPath = externalStorage.absolutePath
        if (!isDatabase) {
            // 查询数据库
            val screenshotList = MusicDatabase.DownLoadDao.getDownloadedSongs() as List<SongEntity>?
            if (!screenshotList.isNullOrEmpty()) {
                try {
                    // On failure, organizeSongs never reached its own reset, so the flag is
                    // cleared here; both outcomes return without scanning MediaStore.
                    organizeSongs(screenshotList)
                } catch (e: Exception) {
                    e.toString().loge()
                    e.printStackTrace()
                    mLoadingLv.postValue(false)
                }
                return
            }
        }
        val songList = mutableListOf<SongEntity>()
        var dbAdd = 0
        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION
        )
        // With the LIKE pattern "%root%", only rows whose file path contains the external storage
        // root path are kept.
        val selectionArgs = arrayOf("%$rootPath%")
        val cursor = androidx.activity.ContextHolder.appContext().contentResolver.query(
            uri, projection, "${MediaStore.Audio.Media.DATA} LIKE ?", selectionArgs, null
        )
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val titleColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val artistColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            val albumColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
            val albumIdColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val fileNameColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val isMusicColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_MUSIC)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)

            while (it.moveToNext()) {
                // Rows not flagged IS_MUSIC, such as ringtones or notifications, are skipped.
                if (it.getInt(isMusicColumn) != 0) {
                    val id = it.getLong(idColumn)
                    // Null text columns become "" here and then "Unknown" when the entity is
                    // built.
                    val title: String = it.getString(titleColumn) ?: ""
                    val artist: String = it.getString(artistColumn) ?: ""
                    val album: String = it.getString(albumColumn) ?: ""
                    val albumIdL = it.getLong(albumIdColumn)
                    val duration = it.getLong(durationColumn)
                    val size = it.getLong(sizeColumn)
                    // The artwork URI is built from the album id without checking that any artwork
                    // exists.
                    val artworkUri = ContentUris.withAppendedId(
                        Uri.parse("content://media/external/audio/albumart"), albumIdL
                    )
                    val path = it.getString(dataColumn)
                    val fileName = it.getString(fileNameColumn)
                    val supportedFormats = setOf(
                        "mp3", "wav", "flac", "aac", "ogg", "wma", "alac", "aiff", "ape", "m4a",
                        "mp2", "opus", "dts", "ac3"
                    )

                    // The extension is taken after the last dot of DISPLAY_NAME and lowercased:
                    // "Track.MP3" gives "mp3" and is accepted, while a name with no dot gives ""
                    // and is skipped.
                    val ext =
                        fileName.substringAfterLast(".", "").lowercase()
                    if (supportedFormats.contains(ext)) {
                        val entity = SongEntity(
                            songId = id,
                            title = title.ifEmpty { "Unknown" },
                            album = album.ifEmpty { "Unknown" },
                            artist = artist.ifEmpty { "Unknown" },
                            duration = duration,
                            fileSize = size,
                            albumCover = artworkUri.toString(),
                            albumId = albumIdL,
                            path = path,
                            fileName = fileName
                        )
                        // A row is inserted only when no entity with the key type#songId exists
                        // yet, and only inserts are counted in dbAdd; every accepted file still
                        // goes into songList.
                        val div =
                            MusicDatabase.DownLoadDao.getSongByUniqueId("${entity.type}#${entity.songId}")
                        if (div == null) {
                            MusicDatabase.DownLoadDao.insert(entity)
                            dbAdd += 1
                        }
                        songList.add(entity)
                        // Progress is sent on the main thread once per accepted file, after the
                        // entity has been added, so the first call reports a count of 1.
                        withContext(Dispatchers.Main) {
                            action?.invoke(songList.size, dbAdd, path)
                        }
                    }
                }
            }
        }
        // This runs even when no files matched, which publishes empty results and clears the
        // loading flag.
        organizeSongs(songList)
    }
}
