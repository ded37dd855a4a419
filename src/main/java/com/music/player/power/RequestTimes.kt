package com.music.player.power

/** How long the app has been installed, in milliseconds: the innerAppTime of the config request. */
fun currentInnerAppTime(): Long = System.currentTimeMillis() - installTime()
