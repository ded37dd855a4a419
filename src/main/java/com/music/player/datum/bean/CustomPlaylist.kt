/*
 * Holds a playlist's id, name, timestamp, song string list, type code and an optional most recent
 * song, and passes it between Android components as a Parcelable. writeToParcel and CREATOR must
 * handle the fields in the same order, so adding a field means changing both.
 */
package com.music.player.datum.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomPlaylist(
    var id: Long = 0,
    var name: String = "",
    var time: Long = 0,
    var songs: ArrayList<String>? = null,
    var ytId: String? = null,
    var thumbnail: String? = null,
    var type: Int = CUSTOM,
    var recentlySongEntity: SongEntity? = null
) : Parcelable {
    /**
     * Counts only non-empty song strings, so a null list gives 0 and ["a", "", "b"] gives 2.
     */
    val songsSize: Int
        get() {
            var num = 0
            songs?.forEach {
                if (it.isNotEmpty()) {
                    num++
                }
            }
            return num
        }

    companion object {
        const val CUSTOM = 0
        const val PLAYLIST = 1
        const val ARIST_LIST = 2
        const val ALBUM = 3
        const val IMPORT = 4
        const val ADD = -100
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomPlaylist> {
            // Reads the fields back in write order; a 0 int before the last field means no recent
            // song follows.
            override fun createFromParcel(parcel: Parcel) = CustomPlaylist(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else SongEntity.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<CustomPlaylist>(size)
        }
    }

    /**
     * Uses the thumbnail first, then the recent song's rightCover, else null.
     */
    val cover: String?
        get() = thumbnail ?: recentlySongEntity?.rightCover

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.run {
            writeLong(id)
            writeString(name)
            writeLong(time)
            writeStringList(songs)
            writeString(ytId)
            writeString(thumbnail)
            writeInt(type)
            // The 0/1 flag tells createFromParcel whether a SongEntity follows.
            if (recentlySongEntity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                recentlySongEntity!!.writeToParcel(this, p1)
            }
        }
    }
}
