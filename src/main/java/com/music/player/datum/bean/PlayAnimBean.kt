/*
 * Pairs a play-animation index and resource id with an in-use flag.
 */
package com.music.player.datum.bean

data class PlayAnimBean(val index: Int, val resId: Int, var used: Boolean = false)
