/*
 * Keeps a player notification under id 273 in step with playback and uses it to move the service
 * into and out of the foreground. onCreate subscribes to the player's position flow. On each tick
 * it rebuilds the notification from the current song, the play state and coverBitmap, then reposts
 * it under the same id. onStartCommand handles show and cancel actions, and showNotification goes
 * foreground while playing and drops out of foreground while paused. registerStatusReceiver must
 * run before any post: it creates the "273" channel that buildNotification targets and registers
 * the receiver for the notification's buttons, and onDestroy undoes all of this.
 */
package com.music.player.power.service

import ag.k_2

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.widget.RemoteViews

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import launcher.LaunchIntentHelper

import playback.BaseService
import playback.PlayerEntryPoint

import player.PlayerManager

import receiver.NotificationActionReceiver

import util.AppUtils
import util.TimeUtils

import zm.s0_2
import dagger.hilt.android.EntryPointAccessors

class PlayService : BaseService() {

    /**
     * Created once on first use; the same instance that registerStatusReceiver registers is the
     * one onDestroy unregisters.
     */
    private val receiver: NotificationActionReceiver by lazy {
        NotificationActionReceiver()
    }
    /**
     * Makes channel creation and receiver registration happen once per service instance, and lets
     * onDestroy skip unregistering, which throws IllegalArgumentException for a receiver that was
     * never registered.
     */
    private var receiverRegistered = false
    private var positionJob: kotlinx.coroutines.Job? = null
    /**
     * The Hilt entry point lookup runs on first access, from either the position collector or
     * buildNotification, and later reads reuse it.
     */
    private val playerComponent: PlayerManager by
        lazy {
            EntryPointAccessors.fromApplication(application, PlayerEntryPoint::class.java).playerManager()
        }

    // COVER BITMAP CACHE
    var coverBitmap: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        AppUtils.log("onCreate: PlayService")

        // OBSERVE PLAYBACK POSITION TO UPDATE NOTIFICATION
        positionJob = k_2.a.launch {
            // collectLatest cancels the block still running for an older position, so only the
            // newest tick's notification is built; buildNotification reads position and duration
            // again itself.
            playerComponent.position().collectLatest { pos ->
                if (AppUtils.canPostNotifications(this@PlayService)) {
                    // ENSURE RECEIVER IS READY
                    registerStatusReceiver()

                    // GET CURRENT PLAYING INFO
                    val song = playerComponent.currentSong().value ?: return@collectLatest
                    val isPlaying = playerComponent.playState().value.isPlaying
                    // A null currentSong returns from the lambda above, so nothing is posted until
                    // a song is loaded; notify with the same id 273 replaces the existing
                    // notification in place instead of adding another.
                    val n = buildNotification(
                        song, coverBitmap,
                        isPlaying
                    )

                    // UPDATE THE EXISTING NOTIFICATION
                    NotificationManagerCompat.from(this@PlayService)
                        .notify(273, n)
                }
            }
        }
        // Runs even when posting is not allowed, so the channel and button receiver exist before
        // the first onStartCommand.
        registerStatusReceiver()
    }

    /**
     * onBind hands out a new instance for every bind.
     */
    inner class LocalBinder : Binder()

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        /**
         * Going foreground first, with a placeholder "Unknown" song, covers the API 26+ rule that
         * a service started through startForegroundService must call startForeground promptly; any
         * exception is dropped so the start continues.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForeground(
                    273,
                    buildNotification(SongEntity(title = "Unknown", artist = "Unknown"), null, false)
                )
            } catch (e: Exception) {
            }
        }

        /**
         * START_NOT_STICKY on every path means the system does not recreate the service after
         * killing it.
         */
        if (intent == null) return START_NOT_STICKY
        if (intent.action == null) return START_NOT_STICKY

        when (intent.action) {
            "com.music.player.ACTION_SHOW_NOTIFICATION" -> {
                val isPlaying = intent.getBooleanExtra("is_playing", false)
                // When the "music" extra is absent, the placeholder posted above stays as it is.
                val song = intent.getParcelableExtra<SongEntity>("music")
                if (song != null) {
                    try {
                        showNotification(song, isPlaying)
                    } catch (_: Exception) {
                    }
                }
            }

            "com.music.player.ACTION_CANCEL_NOTIFICATION" -> {
                // stopForeground(true) removes the notification it was showing; the explicit
                // cancel also clears id 273 when the service was not in the foreground.
                stopForeground(true)
                NotificationManagerCompat.from(this@PlayService).cancel(273)
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Holds the update job from the latest showNotification; each call cancels it first, so only
     * one update loop runs at a time.
     */
    private var notificationJob: kotlinx.coroutines.Job? = null

    private fun showNotification(song: SongEntity, isPlaying: Boolean) {
        if (AppUtils.canPostNotifications(this)) {
            registerStatusReceiver()

            // CANCEL PREVIOUS JOB TO AVOID DUPLICATES
            notificationJob?.cancel()

            // Playing keeps the notification as a foreground one; paused calls
            // stopForeground(false), which leaves it visible but dismissible, then reposts it by
            // id before the background update loop starts.
            if (isPlaying) {
                // INITIAL
                startForeground(
                    273,
                    buildNotification(song, null, true)
                )
                // startForegroundUpdates runs on s0_2.c and is stored so the next call or
                // onDestroy can cancel it.
                notificationJob = k_2.a.launch(s0_2.c) {
                    startForegroundUpdates(this@PlayService, song)
                }
            } else {
                // INITIAL (PAUSED)
                stopForeground(false)

                // UPDATE FURTHER INFO
                val notification = buildNotification(song, null, false)

                NotificationManagerCompat.from(this@PlayService)
                    .notify(273, notification)

                notificationJob = k_2.a.launch(s0_2.c) {
                    startBackgroundUpdates(this@PlayService, song)
                }
            }
        }
    }

    // HELPER: CREATE CHANNEL AND REGISTER RECEIVER
    private fun registerStatusReceiver() {
        if (!receiverRegistered) {
            // At IMPORTANCE_LOW the channel plays no sound, so the default sound and attributes
            // given here do not make updates audible.
            val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
            val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
            val mNotificationManager = NotificationManagerCompat.from(this)

            // The id "273" must match the channel id passed to NotificationCompat.Builder in
            // buildNotification; creating an existing channel again changes at most its name and
            // description.
            val mChannel_expanded = NotificationChannelCompat.Builder(
                "273",
                NotificationManagerCompat.IMPORTANCE_LOW
            )
                .setName("Notification Bar Control")
                .setDescription("Notification Bar Control")
                .setGroup(null)
                .setShowBadge(true)
                .setSound(soundUri, audioAttributes)
                .setLightsEnabled(false)
                .setLightColor(
                    0
                )
                .setVibrationPattern(
                    null
                )
                .setVibrationEnabled(false)
                .build()

            mNotificationManager.createNotificationChannel(
                mChannel_expanded
            )

            // The buttons built in buildNotification broadcast this action with an "extra" of
            // tm_play, tm_pause, tm_prev or tm_next.
            AppUtils.registerReceiverCompat(
                this,
                receiver,
                IntentFilter("com.music.player.STATUS_BAR_ACTIONS")
            )

            receiverRegistered = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both jobs are cancelled before the notification, so the collector cannot repost id 273
        // after it is cleared.
        positionJob?.cancel()
        notificationJob?.cancel()
        val mNotificationManager = NotificationManagerCompat.from(this)
        mNotificationManager.cancel(
            273
        )
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    fun buildNotification(
        song: SongEntity,
        coverBitmap: Bitmap?,
        isPlaying: Boolean
    ): Notification {
        // CLEAR_TOP with SINGLE_TOP brings an existing activity instance forward with this intent
        // instead of stacking a new one, and NEW_TASK lets it start from a notification tap.
        val notificationIntent = LaunchIntentHelper.getLaunchIntent(packageName)
        notificationIntent.putExtra("com.music.player.notification", true)

        notificationIntent.action = Intent.ACTION_VIEW
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, AppUtils.pendingIntentFlags()
        )

        val builder = NotificationCompat.Builder(this, "273")
        builder.setContentIntent(intent)
        builder.setSmallIcon(R.mipmap.logo)
        builder.setContentTitle(song.title)
        builder.setContentText(song.artist)

        val expandedView = RemoteViews(
            this@PlayService.packageName,
            R.layout.notification
        )

        // SHOW COVER IF AVAILABLE, ELSE THE PLACEHOLDER
        if (coverBitmap != null) {
            expandedView.setImageViewBitmap(
                R.id.iv_icon,
                coverBitmap
            )
        } else {
            expandedView.setImageViewResource(
                R.id.iv_icon,
                R.mipmap.search_music_noimage
            )
        }
        expandedView.setTextViewText(R.id.tv_title, song.title)
        expandedView.setTextViewText(R.id.tv_subtitle, song.artist)

        val playPauseIcon: Int
        val playPauseExtra: String

        if (isPlaying) {
            playPauseIcon = R.mipmap.notificationbar_stop
            playPauseExtra = "tm_pause"
        } else {
            playPauseIcon = R.mipmap.notificationbar_play
            playPauseExtra = "tm_play"
        }

        // All three button intents share one action and differ only in extras, which PendingIntent
        // matching ignores; request codes 0, 1 and 2 keep them apart, and FLAG_UPDATE_CURRENT
        // swaps the extra on code 0 between tm_play and tm_pause as the state flips.
        val playIntent = Intent("com.music.player.STATUS_BAR_ACTIONS")
        playIntent.putExtra("extra", playPauseExtra)
        val pendingPlayPause = PendingIntent.getBroadcast(
            this, 0, playIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        expandedView.setImageViewResource(
            R.id.iv_play_pause,
            playPauseIcon
        )
        expandedView.setOnClickPendingIntent(
            R.id.iv_play_pause, pendingPlayPause
        )
        // The values are narrowed with toInt for the progress bar; for example, duration 200 and
        // position 50 fill a quarter of the bar.
        val duration = playerComponent.duration().value
        val currentPosition = playerComponent.position().value
        expandedView.setProgressBar(
            R.id.progress_bar,
            duration.toInt(), currentPosition.toInt(), false
        )
        expandedView.setTextViewText(
            R.id.tvCurrentTime,
            TimeUtils.formatTime(currentPosition)
        )
        expandedView.setTextViewText(
            R.id.tvTotalTime,
            TimeUtils.formatTime(duration)
        )
        val prevIntent = Intent("com.music.player.STATUS_BAR_ACTIONS")
        prevIntent.putExtra(
            "extra",
            "tm_prev"
        )
        val pendingPrev = PendingIntent.getBroadcast(
            this, 1, prevIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        expandedView.setImageViewResource(
            R.id.iv_prev, R.mipmap.notificationbar_previous1
        )
        expandedView.setOnClickPendingIntent(
            R.id.iv_prev, pendingPrev
        )
        val nextIntent = Intent("com.music.player.STATUS_BAR_ACTIONS")
        nextIntent.putExtra(
            "extra",
            "tm_next"
        )
        val pendingNext = PendingIntent.getBroadcast(
            this, 2, nextIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        expandedView.setImageViewResource(
            R.id.iv_next, R.mipmap.notificationbar_next1
        )
        expandedView.setOnClickPendingIntent(
            R.id.iv_next, pendingNext
        )

        // Only the collapsed content view is replaced, while the title, artist and small icon set
        // on the builder stay as its standard fields.
        builder.setCustomContentView(expandedView)
        return builder.build()
    }
}
