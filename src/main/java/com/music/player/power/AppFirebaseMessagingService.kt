/*
 * Handles push messages and token updates: each incoming message is marked as coming from "fcm"
 * and then posts a notification, and each new or fetched token is stored, triggers a resubscribe
 * when it changed, and is passed to Adjust.
 */
package com.music.player.power

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.music.player.power.service.AliveForegroundService
import notify.NotifyUtils
import app.report.SessionTracker

class AppFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        SessionTracker.prefsHolder.get().markSource("fcm")
        // High-priority messages also start the foreground service and always use notification
        // type 100; others take their type from ConfigPreferences.consumeNotifyCount("fcm").
        if (message.priority == RemoteMessage.PRIORITY_HIGH) {
            AliveForegroundService.start()
            NotifyUtils.notify2(this, 100)
        } else {
            val type = ConfigPreferences.consumeNotifyCount("fcm")
            NotifyUtils.notify2(this, type)
        }

        val log = StringBuilder()
            .append("收到数据消息：")
            .append(message.priority)
            .append('&')
            .append(message.data)
            .toString()
        logMessage(log)
    }

    override fun onNewToken(token: String) {
        if (token.isEmpty())
            return
        val oldToken = ConfigPreferences.fcmToken
        // The token is compared before it is saved, so a changed token clears TopicSubscriber's
        // attempt time and failure count and the stored subscription flag, then resubscribes; an
        // unchanged token goes straight to saving and the Adjust call.
        if (token != oldToken) {
            TopicSubscriber.lastAttemptMillis = 0L
            TopicSubscriber.failureCount = 0
            ConfigPreferences.fcmSubStatus = false
            TopicSubscriber.SubscribeHelper.subscribeIfConnected()
        }
        ConfigPreferences.fcmToken = token
        Adjust.setPushToken(token, application)
    }

    override fun onCreate() {
        super.onCreate()

        // Feed the current token through the same path as a refreshed one
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { onNewToken(it) }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
