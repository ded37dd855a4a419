package com.music.player.power

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Platform checks and intents under the names their callers use: PendingIntent flags, install
// time, screen lock, notification, alarm and media permissions, the activity behind a context,
// and the settings pages.

/** Flags for the app's PendingIntents (getPendingIntentFlags). */
fun pendingIntentFlags(): Int = getPendingIntentFlags()

fun pendingFlags(): Int = pendingIntentFlags()

/** When the app was first installed, in epoch milliseconds. */
fun installTime(): Long = getFirstInstallTime()

fun getFirstLaunchTime(): Long = installTime()

/** Notifications may be posted: POST_NOTIFICATIONS granted on 13+, enabled for the app before. */
fun Context.canPostNotifications(): Boolean = hasNotificationPermission()

@JvmName("notificationEnabled")
fun Context.isNotificationEnabled(): Boolean = canPostNotifications()

fun isNotificationEnabled(context: Context): Boolean = context.canPostNotifications()

/** The keep-alive notification service is wanted only where the app may post notifications. */
fun needsAliveService(context: Context): Boolean = isNotificationEnabled(context)

fun isNotificationAllowed(context: Context): Boolean = context.canPostNotifications()

/** The active network can reach the internet. */
fun Context.isNetworkOnline(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Exact alarms may be set; before S they need no grant. */
fun isAlarmAllowed(): Boolean = canScheduleExactAlarms()

/** Local media may be read: audio and video on 13+, external storage before. */
fun hasMediaPermission(context: Context): Boolean {
    fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        granted(Manifest.permission.READ_MEDIA_AUDIO) && granted(Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        granted(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

fun Activity.hasStoragePermission(): Boolean = hasMediaPermission(this)

/** The lifecycle owner (the activity) a view's context stands for, or null if there is none. */
fun Context.findActivity(): LifecycleOwner? = findLifecycleOwner()

fun Context.realActivity(): LifecycleOwner? = findActivity()

fun Context.lifecycleOwner(): LifecycleOwner? = findActivity()

/** The activity is still usable: neither finishing nor destroyed. */
fun Activity.isActivityValid(): Boolean = !isFinishing && !isDestroyed

/** The activity is resumed (its lifecycle is at least RESUMED). */
fun Activity.isActivityResumed(): Boolean =
    (this as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true

/** The app is in the foreground: an activity of it is started (the flag App's callbacks keep). */
fun isForeground(@Suppress("UNUSED_PARAMETER") context: Context): Boolean = MusicGlobalData.getAppInForeground()

/** Opens the app's page in the system settings. */
fun Activity.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", packageName, null))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        android.util.Log.e(LOG_TAG, "openAppSettings: ${e.message}")
    }
}

/** Opens the app's notification settings, where a denied notification permission is granted. */
fun openPermissionSettings(activity: Activity) = activity.openNotificationSettings()

/** Opens a store or web page for the app in whatever app handles the URL. */
fun openAppPage(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        android.util.Log.e(LOG_TAG, "openAppPage: ${e.message}")
    }
}
