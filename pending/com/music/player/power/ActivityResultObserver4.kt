/*
 * Same teardown as ActivityResultObserver2 but for an Intent launcher: on ON_DESTROY the delegate
 * is read with launcherDelegates[1] as its property, that launcher is unregistered, and the
 * observer detaches from the activity's lifecycle.
 */
package com.music.player.power

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdBaseActivity
import kotlin.properties.ReadWriteProperty

class ActivityResultObserver4(
    private val activity: AdBaseActivity,
    private val launcher: ReadWriteProperty<Any?, ActivityResultLauncher<Intent>>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val handle = launcherDelegates[1]
            launcher.getValue(null, handle).unregister()
            activity.lifecycle.removeObserver(this)
        }
    }
}
