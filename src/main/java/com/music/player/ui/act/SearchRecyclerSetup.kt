/*
 * Configures SearchActivity2's adapter for SongEntity rows. It registers a layout builder for the
 * type, binds rows with VideoItemBinder, opens the MV through MvOpenHandler when a row is tapped,
 * and opens a menu from the more button.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import app.ui.callbacks.VideoItemLayoutBuilder
import app.ui.callbacks.VideoLayoutFactory
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.MoreVerticalDialog
import com.tunecho.music.R
import kotlin.reflect.typeOf

class SearchRecyclerSetup(private val activity: SearchActivity2) : (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BaseRecyclerAdapter, it: RecyclerView) = setup.run {
        if (SongEntity::class.java.isAssignableFrom(SongEntity::class.java)){
            interfacePool[typeOf<SongEntity>()] = VideoItemLayoutBuilder()
        }else{
            typePool[typeOf<SongEntity>()] = VideoLayoutFactory()
        }
        onBind(VideoItemBinder)
        onClick(R.id.item, MvOpenHandler(activity))
        // Each tap builds a new MoreVerticalDialog that keeps the artist entry and hides delete
        // and the download section. Its primary action is an ArtistInfoMenuAction for the tapped
        // song.
        onClick(R.id.ivMore) {
            val songEntity = getModel<SongEntity>()
            MoreVerticalDialog(activity, hideArtist = false, hideDelete = true).run {
                hideDownloadLayout()
                onPrimaryAction = ArtistInfoMenuAction(songEntity, this)
                showPopupWindow()
            }
        }
    }
}
