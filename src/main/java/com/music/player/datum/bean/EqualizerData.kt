/*
 * An equalizer snapshot: on/off switch, mode, custom band levels, and bass and virtualizer
 * strengths.
 */
package com.music.player.datum.bean

data class EqualizerData(
    val enable: Boolean,
    val mode: Int,
    val customBandLevels: List<Short>,
    val bassBootStrength: Int,
    val virtualizerStrength: Int
)
