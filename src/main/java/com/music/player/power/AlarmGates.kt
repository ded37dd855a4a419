package com.music.player.power

import android.content.Context

/** Exact alarms may be set for this context's app; before S they need no grant. */
fun canScheduleExactAlarms(context: Context): Boolean = isAlarmAllowed()

/** The exact-alarm prompt from the Discovery tab is held back once its tip has been dismissed. */
fun isDiscoveryGated(): Boolean = !ConfigPreferences.showAlarmTip
