package com.music.player.power

/** The exact-alarm prompt from the Discovery tab is held back once its tip has been dismissed. */
fun isDiscoveryGated(): Boolean = !ConfigPreferences.showAlarmTip
