/*
 * Wraps a list of Lrc items, and the list itself may be null.
 */
package com.music.player.datum.bean.api

data class ApiLrc(
    val lrc: List<Lrc>?
)
