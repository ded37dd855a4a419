/*
 * Opens a SongMoreDialog popup for the SongEntity that holder.d yields on a tapped
 * AlbumInfoActivity row, whatever view id was clicked.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.SongMoreDialog

class AlbumInfoMoreAction(private val activity: AlbumInfoActivity) :
    (i7.d_2.a_2, Int) -> Unit {
        override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
            val model = holder.d<SongEntity>()
            SongMoreDialog(activity, model).showPopupWindow()
        }

}
