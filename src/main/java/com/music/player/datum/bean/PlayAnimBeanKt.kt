/*
 * Builds a PlayAnimBean and marks it used only when its index equals
 * ConfigPreferences.currentThemeIndex2.
 */
package com.music.player.datum.bean

import com.music.player.power.ConfigPreferences

fun buildPlayAnimBean(index: Int, resId: Int): PlayAnimBean {
    val used = index == ConfigPreferences.currentThemeIndex2
    return PlayAnimBean(index, resId, used)
}
