/*
 * Holds a banner's day, month abbreviation, description and type, which defaults to zero.
 */
package com.music.player.datum.bean

data class BannerDescBean (
    val day: String,
    val monthAbbr: String,
    val desc: String,
    val type: Int = 0
)
