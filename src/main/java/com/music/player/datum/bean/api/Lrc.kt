/*
 * One lyric line, pairing its text with a time kept as a string.
 */
package com.music.player.datum.bean.api

data class Lrc(val text: String, val time: String)
