/*
 * Ties a result launcher's lifetime to the activity: when the activity is destroyed, it
 * unregisters the launcher and stops observing.
 */
package app.media

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdBaseActivity
import kotlin.jvm.internal.Ref

/** Releases a result launcher registered outside the activity's creation when the activity ends. */
internal class ActivityResultObserver(
    private val activity: AdBaseActivity,
    private val holder: Ref.ObjectRef<ActivityResultLauncher<Intent>>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The ref may still hold no launcher, and then only the observer is removed.
            holder.element?.unregister()
            // Removing itself keeps the activity's lifecycle from holding this observer after
            // destruction.
            activity.lifecycle.removeObserver(this)
        }
    }
}
