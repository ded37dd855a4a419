/*
 * Configures the private-radio list adapter for PrivateRadioActivity in the same way as the
 * liked-songs setup. It registers a SongEntity layout provider in one of two maps chosen by
 * reflection, then attaches the binder and three click handlers.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.SingleInfoLayoutBuilder
import app.ui.callbacks.SingleInfoLayoutFactory4
import com.mbridge.msdk.R.id.item
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R.id.downloadButton
import com.tunecho.music.R.id.ivMore
import app.callbacks.BaseRecyclerAdapter
import java.lang.reflect.Modifier

class PrivateRadioAdapterSetup(private val activity: PrivateRadioActivity) :
    (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BaseRecyclerAdapter, it: RecyclerView) {
        if (Modifier.isInterface(SongEntity::class.java.modifiers))
            setup.interfacePool[SongEntity::class] = SingleInfoLayoutBuilder()
        else
            setup.pending[SongEntity::class] = SingleInfoLayoutFactory4()
        // On each bind, SingleInfoBinder2 shows the download button and the content line, and
        // hides the number field.
        setup.bindItem(SingleInfoBinder2)
        setup.onClick(item, PrivateRadioItemClick(activity))
        setup.onClick(downloadButton, PrivateRadioDownloadClick(activity))
        setup.onClick(ivMore, PrivateRadioMoreClick(activity))
    }
}
