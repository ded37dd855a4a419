/*
 * Describes an album as a parcelable value. Its songs are written as a count followed by each
 * SongEntity's own parcel form, so createFromParcel must read the fields back in exactly the order
 * writeToParcel wrote them.
 */
package com.music.player.datum.bean

import android.os.Parcel
import android.os.Parcelable

data class AlbumInfo(
        val artist: String,
        val artistId: Int,
        val album: String,
        val albumCoverImg: String,
        val songs: List<SongEntity>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(artist)
        parcel.writeInt(artistId)
        parcel.writeString(album)
        parcel.writeString(albumCoverImg)
        parcel.writeInt(songs.size)
        songs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AlbumInfo> {
        override fun createFromParcel(parcel: Parcel): AlbumInfo {
            // The non-null assertions throw if a string slot was written as null.
            val artist = parcel.readString()!!
            val artistId = parcel.readInt()
            val album = parcel.readString()!!
            val albumCoverImg = parcel.readString()!!
            val songsLen = parcel.readInt()
            val songs = mutableListOf<SongEntity>()

            // The range 1..songsLen is empty when the count is zero or negative, which yields an
            // empty list. A count of 3 reads three SongEntity records in sequence.
            for (i in 1..songsLen) {
                songs.add(SongEntity.CREATOR.createFromParcel(parcel))
            }
            return AlbumInfo(artist, artistId, album, albumCoverImg, songs)
        }

        override fun newArray(size: Int): Array<AlbumInfo?> {
            return arrayOfNulls(size)
        }
    }
}
