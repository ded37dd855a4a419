/*
 * Subscribes the app to the "MusicMix" messaging topic once, and only while the active network
 * uses Wi-Fi, cellular or Ethernet transport. The outer object's failureCount and
 * lastAttemptMillis are shared by every call and set the exponential back-off between attempts.
 * Only a successful subscription sets ConfigPreferences.fcmSubStatus, and once it is set every
 * later call returns early.
 */
package com.music.player.power

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ContextHolder
import com.google.firebase.messaging.FirebaseMessaging

object TopicSubscriber {
    object SubscribeHelper {

        fun subscribeIfConnected() {
            if (!ContextHolder.appContext().isNetworkOnline()) {
                return
            }
            // Stays false unless an active network exists and its capabilities report one of the
            // three accepted transports.
            var connected = false
            val manager = ContextHolder.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNet = manager.activeNetwork
            activeNet?.let { network ->
                val capabilities = manager.getNetworkCapabilities(network)
                capabilities?.let {
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        connected = true
                    }
                }
            }
            if (!connected) {
                return
            }

            if (ConfigPreferences.fcmSubStatus) return
            // 每次尝试后，下次尝试前的等待时间翻倍（2^n 分钟）
            if (System.currentTimeMillis() - lastAttemptMillis < Math.pow(2.0, failureCount.toDouble()) * 60000) return
            // The count goes up before the request's result is known, so each attempt doubles the
            // next wait. Example: the first call passes at once because lastAttemptMillis is 0,
            // after which the wait is 2^1 = 2 minutes, then 4 minutes, then 8.
            failureCount++
            lastAttemptMillis = System.currentTimeMillis()
            FirebaseMessaging.getInstance().subscribeToTopic("MusicMix").addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A failed task changes nothing here, so a later call retries once the
                    // back-off has passed.
                    ConfigPreferences.fcmSubStatus = true
                }
            }
        }

    }
    /**
     * Both fields are held in memory only, so the back-off starts again from zero in a new
     * process.
     */
    var failureCount = 0

    var lastAttemptMillis = 0L

}
