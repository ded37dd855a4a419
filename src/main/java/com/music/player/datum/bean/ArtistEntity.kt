/*
 * Describes an observable, parcelable artist record with a selection flag, and time defaults to
 * the moment of creation. Parceling writes id, title, thumbnail, time and check, and the creator
 * reads them back in that same order.
 */
package com.music.player.datum.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.music.player.power.toThumbnailUrl
import util.parseIdOrNull

data class ArtistEntity(
        var id: String = "",
        var title: String = "",
        var thumbnail: String = "",
        var time: Long = System.currentTimeMillis(),
        var check:Boolean = false
) : BaseObservable(), Parcelable {
    /**
     * Returns the thumbnail converted with toThumbnailUrl(false) when the id parses with
     * parseIdOrNull, and otherwise the stored thumbnail unchanged.
     */
    fun getRightThumbnail(): String? {
        if(id.parseIdOrNull()!=null){
            return thumbnail.toThumbnailUrl(false)
        }
        return thumbnail
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeLong(time)
        // check is stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (check == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtistEntity> {
        override fun createFromParcel(parcel: Parcel): ArtistEntity {
            return ArtistEntity(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    thumbnail = parcel.readString()!!,
                    time = parcel.readLong(),
                    check = parcel.readInt() != 0,

                    )
        }

        override fun newArray(size: Int): Array<ArtistEntity?> {
            return arrayOfNulls(size)
        }
    }
}
