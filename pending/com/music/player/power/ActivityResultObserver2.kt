/*
 * Unregisters an IntentSenderRequest launcher when the activity is destroyed, then removes itself
 * from the activity's lifecycle so it acts only once. The launcher is read from its delegate with
 * a null receiver and launcherDelegates[0] as the property.
 */
package com.music.player.power

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdBaseActivity
import kotlin.properties.ReadWriteProperty

class ActivityResultObserver2(
    private val activity: AdBaseActivity,
    private val launcher: ReadWriteProperty<Any?, ActivityResultLauncher<IntentSenderRequest>>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val handle = launcherDelegates[0]
            launcher.getValue(null, handle).unregister()
            activity.lifecycle.removeObserver(this)
        }
    }
}
