/*
 * Starts a download of the tapped row's SongEntity by calling downloadSong with true and the
 * activity taken from the stored context. If asBaseActivity returns null for that context, the tap
 * does nothing.
 */
package com.music.player.ui.widget

import android.content.Context
import com.music.player.datum.bean.SongEntity
import com.music.player.power.downloadSong
import functions.BinaryLambda
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class DownloadClickHandler(val context: Context) : Lambda<Any>(2), BinaryLambda {
  override fun invoke(p1: Any, p2: Any): Any {
    p1 as BaseRecyclerAdapter.AdapterItem
    p2 as Int
    val entity = p1.getModel<SongEntity>()
    DiscoveryListLayout.asBaseActivity(context)?.let {
      downloadSong(entity, true, it)
    }
    return Unit
  }
}
