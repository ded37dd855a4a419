package com.music.player.power

import android.view.View

// Helpers that only the screens' base class (AdBaseActivity) and AdDisplayUtils call, under the
// names they call them by.

/** Whether exact alarms may be scheduled: the grant that the "ringallow" event reports. */
fun canPlayRingtone(): Boolean = isAlarmAllowed()

fun setMusicPlaying(playing: Boolean) {
    MusicGlobalData.musicPlaying = playing
}

/** Marks that the alarm (ring) settings screen went to the background. */
fun setRingPaused(paused: Boolean) {
    MusicGlobalData.ringPaused = paused
}

/** Shows an ad container that its layout keeps GONE until an ad has been put in it. */
fun reportLayoutVisible(adRoot: View) = adRoot.visible()

/** Called after an ad view is added to this container: shows it if it is still GONE. */
fun View.adjustLayout() {
    if (visibility == View.GONE) reportLayoutVisible(this)
}

/**
 * The prefix a new user's notification opens and launches are reported under, as getElapsedDays
 * in SpreadFunction.kt gives it: "d0" to "d3" for the whole days since install (a clock set back
 * counts as day 0), then "", which sends no such event.
 */
fun getPendingSource(): String = getElapsedDays()

/** The same prefix for the launch screen's "<prefix>open" event. */
fun pendingPushAction(): String = getPendingSource()

/**
 * Run by every screen when its window focus changes while the app is in the foreground. No given
 * code defines what it does, so it does nothing here.
 */
fun resetSession() {
}
