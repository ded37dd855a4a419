/*
 * Configures the liked-songs list adapter for MyLocalLikeActivity when the adapter setup invokes
 * it with the adapter and its RecyclerView. It registers a SongEntity layout provider, sets
 * SingleInfoBinder to fill each row, and routes taps on the row, the download button and the more
 * button to handlers that each hold the activity.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.SingleInfoLayout
import app.ui.callbacks.SingleInfoLayoutResolver
import com.mbridge.msdk.R.id.item
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R.id.downloadButton
import com.tunecho.music.R.id.ivMore
import app.callbacks.BaseRecyclerAdapter
import java.lang.reflect.Modifier

class MyLocalLikeAdapterSetup(private val activity: MyLocalLikeActivity) :
    (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BaseRecyclerAdapter, it: RecyclerView) {
        // Exactly one map gets an entry, keyed by the SongEntity KClass: interfacePool if
        // SongEntity is an interface type, pending otherwise.
        if (Modifier.isInterface(SongEntity::class.java.modifiers))
            setup.interfacePool[SongEntity::class] = SingleInfoLayout()
        else
            setup.pending[SongEntity::class] = SingleInfoLayoutResolver()
        setup.bindItem(SingleInfoBinder)
        setup.onClick(item, LocalLikePlayClickHandler(activity))
        setup.onClick(downloadButton, LocalLikeDownloadClickHandler(activity))
        setup.onClick(ivMore, LocalLikeMoreClickHandler(activity))
    }
}
