/*
 * An immutable record of a time and an optional source string.
 */
package com.music.player.datum.bean

data class InvalidAdver(val time: Long, val source: String?)
