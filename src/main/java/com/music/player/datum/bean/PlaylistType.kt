/*
 * Observable playlist category with a title, a type code and a selection flag.
 */
package com.music.player.datum.bean

import androidx.databinding.BaseObservable

data class PlaylistType(val title: String, val type: Int,var select: Boolean = false) : BaseObservable()
