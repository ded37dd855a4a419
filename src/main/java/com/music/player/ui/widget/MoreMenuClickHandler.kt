/*
 * Opens a SongMoreDialog popup for the tapped row's SongEntity, built on the activity taken from
 * the stored context rather than from the tapped view. When asBaseActivity returns null, no popup
 * is shown.
 */
package com.music.player.ui.widget

import android.content.Context
import com.music.player.datum.bean.SongEntity
import functions.BinaryLambda
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class MoreMenuClickHandler(private val context: Context) : Lambda<Any>(2), BinaryLambda {
  override fun invoke(p1: Any, p2: Any): Any {
    p1 as BaseRecyclerAdapter.AdapterItem
    p2 as Int
    val entity = p1.getModel<SongEntity>()
    DiscoveryListLayout.asBaseActivity(context)?.let {
      SongMoreDialog(it, entity).showPopupWindow()
    }
    return Unit
  }
}
