/*
 * Holds one song's metadata, local or online, as an observable, parcelable and draggable list
 * item. Its identity comes from a key built once at construction from the type plus either the
 * song id or the online media id, so equals and hashCode ignore every other field. The right*
 * getters return stored paths unchanged for local songs and pass them through resolveOnlinePath
 * otherwise. Only constructor fields travel through a Parcel, in one fixed order shared by
 * writeToParcel and CREATOR.
 */
package com.music.player.datum.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.music.player.power.formatTimeText
import com.music.player.power.resolveOnlinePath
import drag.ItemOrientation

data class SongEntity(
    var type: Int = LOCAL,
    var songId: Long = 0,
    var title: String = "",
    var artist: String = "",
    var artistId: Long = 0,
    var artistIdString: String? = "",
    var album: String = "",
    var albumId: Long = 0,
    var albumCover: String = "",
    var duration: Long = 0,
    var mvDuration: Long = 0,
    var path: String = "",
    var fileName: String = "",
    var fileSize: Long = 0,
    var lyricPath: String = "",
    var mvUrl: String = "",
    var isLikeSong: Boolean = false,
    var isLikeMv: Boolean = false,
    var isDownload: Boolean = false,
    var isDownloadMv: Boolean = false,
    var songListName: String? = null,
    var ytMediaId: String? = null,
    var sortId: Int = -1,
    var time: Long = System.currentTimeMillis()
) : BaseObservable(), Parcelable, ItemOrientation {

    /**
     * Fields declared in the class body are outside the primary constructor, so they are not
     * parcelled, compared by the data class members or carried by copy(); after createFromParcel
     * they hold their defaults.
     */
    var albumSongList: MutableList<SongEntity>? = null

    override var itemOrientationDrag: Int = 0

    var mediaType: Int = 0

    var spannable: SpannableString? = null

    var isPlaying: Boolean = false

    var uniqueId: String = ""

    var downloadedTip: Boolean = true

    // Identity key used by equals/hashCode: the song id, or the online media id when present
    init {
        // Built only here, so changing type, songId or ytMediaId later leaves the key, and
        // therefore equality, unchanged; for example type ONLINE with ytMediaId "abc" gives
        // "1#abc", while type LOCAL with songId 42 and no media id gives "0#42".
        uniqueId = if (ytMediaId.isNullOrEmpty()) {
            "$type#$songId"
        } else {
            "$type#$ytMediaId"
        }
        downloadedTip = true
    }

    override fun equals(other: Any?): Boolean {
        return other is SongEntity && other.uniqueId == uniqueId
    }

    override fun hashCode() = uniqueId.hashCode()

    val formatDuration get() = duration.formatTimeText(false)

    /**
     * Formats the value passed in rather than this entity's own duration field.
     */
    fun getFormatDuration(duration: Long): String {
        return duration.formatTimeText(false)
    }

    val rightPath get() = if (isLocal) path else path.resolveOnlinePath(false)

    /**
     * The resolve flag is true only when an online media id is set, whereas the path and lyric
     * getters always pass false.
     */
    val rightCover
        get() = if (isLocal) albumCover else albumCover.resolveOnlinePath(!ytMediaId.isNullOrEmpty())

    val rightLyricPath get() = if (isLocal) lyricPath else lyricPath.resolveOnlinePath(false)

    val rightMvPath
        get() = if (isLocal) mvUrl else mvUrl.resolveOnlinePath(!ytMediaId.isNullOrEmpty())

    /**
     * Any type other than LOCAL, not only ONLINE, counts as online for the right* getters.
     */
    val isLocal: Boolean get() = type == LOCAL

    /**
     * The write order must match the argument order read in createFromParcel exactly; booleans are
     * written as 1 or 0, and time is written so the restored entity keeps it instead of taking the
     * current clock from the default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(songId)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeLong(artistId)
        parcel.writeString(artistIdString)
        parcel.writeString(album)
        parcel.writeLong(albumId)
        parcel.writeString(albumCover)
        parcel.writeLong(duration)
        parcel.writeLong(mvDuration)
        parcel.writeString(path)
        parcel.writeString(fileName)
        parcel.writeLong(fileSize)
        parcel.writeString(lyricPath)
        parcel.writeString(mvUrl)
        parcel.writeInt(if (isLikeSong) 1 else 0)
        parcel.writeInt(if (isLikeMv) 1 else 0)
        parcel.writeInt(if (isDownload) 1 else 0)
        parcel.writeInt(if (isDownloadMv) 1 else 0)
        parcel.writeString(songListName)
        parcel.writeString(ytMediaId)
        parcel.writeInt(sortId)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val LOCAL = 0
        const val ONLINE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<SongEntity> = object : Parcelable.Creator<SongEntity> {
            override fun createFromParcel(parcel: Parcel): SongEntity {
                // Reads positionally in the writer's order; the three nullable string fields are
                // read without a non-null assertion.
                return SongEntity(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<SongEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
