/*
 * Adapts six optional lambdas to the platform's activity-lifecycle callback interface, so a caller
 * can listen to only the events it needs. Each call registers one more listener on the
 * application, and nothing in this function unregisters it.
 */
package app.track

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registers activity-lifecycle callbacks on the application that run the given actions; a null
 * action does nothing.
 */
fun registerActivityCallbacks(
    application: Application,
    onCreated: ((Activity) -> Unit)?,
    onStarted: ((Activity) -> Unit)?,
    onResumed: ((Activity) -> Unit)?,
    onPaused: ((Activity) -> Unit)?,
    onStopped: ((Activity) -> Unit)?,
    onDestroyed: ((Activity) -> Unit)?,
) {
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onCreated?.invoke(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            onStarted?.invoke(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            onResumed?.invoke(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            onPaused?.invoke(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            onStopped?.invoke(activity)
        }

        // The save-state event has no matching parameter, so it does nothing.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            onDestroyed?.invoke(activity)
        }
    })
}
