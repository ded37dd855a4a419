/*
 * Runs a Media3 library service that shares the app's ExoPlayer through one MediaLibrarySession
 * and keeps a custom foreground media notification in step with it. onCreate registers two
 * broadcast receivers, takes the player from the ServiceLocator and builds the session. The
 * session's callback answers playback resumption from the stored current song id. Unless debug
 * mode is on, onCreate also seeds the playback queue on a background scope from playlists, saved
 * data or search summaries. buildNotification fills the shared nBuilder field, and
 * updateNotification then adds the cover on the IO scope and calls startForeground on the main
 * thread with that builder.
 */
package com.music.player.power.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaStyleNotificationHelper
import androidx.media3.session.SessionToken
import cd.BundleBuilder
import notify.NotifyUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.datum.db.PlaylistMusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.logDebug
import com.music.player.power.pendingIntentFlags
import com.music.player.power.registerReceiverCompat
import com.music.player.power.toMediaItem
import com.music.player.power.toSongEntity
import com.tunecho.music.R
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.SearchSummary
import dg.AppComponent
import em.ServiceLocator
import fg.StatusReceiver
import app.report.SessionTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.track.AppScopes
import androidx.media3.exoplayer.ExoPlayer as MusicPlayer

class MusicPlayerService : MediaLibraryService(){

    /**
     * Lazy, so the instance is created when onCreate registers it, and onDestroy unregisters that
     * same instance.
     */
    private val statusReceiver by lazy { StatusReceiver() }

    /**
     * Taken from the playback component rather than built here, so the service drives the same
     * player as the rest of the app; buildNotification reads its isPlaying and mediaMetadata.
     */
    lateinit var player: MusicPlayer

    lateinit var session: MediaLibrarySession

    override fun onCreate() {
        super.onCreate()

        SessionTracker.prefsHolder.get().addComser("bmp")

        try {
            // Registration errors are swallowed, so the service still starts without these
            // receivers. The status-bar action string matches the one createActionIntent
            // broadcasts, which is how notification buttons reach statusReceiver.
            registerReceiverCompat(sessionReceiver,IntentFilter("like"))
            registerReceiverCompat(statusReceiver,IntentFilter("com.music.player.STATUS_BAR_ACTIONS"))
        } catch (e: Throwable) {
        }

        player = ServiceLocator.get(application, AppComponent::class.java).playbackComponent().player()

        val sessionCallback = object : MediaLibrarySession.Callback {

            // The answer is produced asynchronously on the IO scope and delivered through the
            // SettableFuture, which is returned before the coroutine finishes.
            override fun onPlaybackResumption(mediaSession: MediaSession, controller: MediaSession.ControllerInfo): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
                val future = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()
                AppScopes.ioScope.launch {
                    try {
                        // The download database is tried first, then the queue's current song, so
                        // a song missing from that table can still be resumed.
                        val currentSongUniqueId = ConfigPreferences.currentSongId
                        var currentSong =
                            MusicDatabase.DownLoadDao.getSongByUniqueId(
                        currentSongUniqueId
                    )

                    if (currentSong == null) currentSong =
                        ServiceLocator.get(application, AppComponent::class.java).playbackComponent().queueComponent().currentSong() as SongEntity?
                    var currentMediaItem: MediaItem? = null
                    if (currentSong != null) currentMediaItem = currentSong.toMediaItem()

                    if (currentMediaItem == null) currentMediaItem = MediaItem.Builder().setUri(Uri.parse("")).build()


                    // The result holds exactly one item at index 0 and position 0 ms, so
                    // resumption restarts that song from its beginning rather than restoring the
                    // full queue or an offset.
                    val itemsWithStartPosition = MediaSession.MediaItemsWithStartPosition(
                        /* mediaItems= */ ImmutableList.of(
                            currentMediaItem
                        ),  /* startIndex= */
                        0,  /* startPositionMs= */
                        0L
                    )
                    future.set(
                       itemsWithStartPosition
                    )
                } catch (e: Throwable) {
                    // Failing the future passes the error back to the session; the stack trace is
                    // also logged to Firebase Analytics with the device model and manufacturer,
                    // and to the debug log.
                    future.setException(e)
                    val message = android.util.Log.getStackTraceString(e)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp())
                    val bundleBuilder = BundleBuilder().apply {
                        put("device", "${Build.MODEL} ${Build.MANUFACTURER}")
                        put("message", message)
                    }
                    firebaseAnalytics.logEvent("onPlaybackResumption",
                        bundleBuilder.bundle
                    )
                    if ("".isNotEmpty()) {
                        val event = AdjustEvent("")
                        val bundleBuilder = BundleBuilder().apply {
                            put("device", "${Build.MODEL} ${Build.MANUFACTURER}")
                            put("message", message)
                        }
                        val bundle = bundleBuilder.bundle
                        bundle.keySet().forEach { key ->
                            event.addCallbackParameter(key,bundle.getString(key))
                        }
                        Adjust.trackEvent(event)
                    }
                    logDebug("onPlaybackResumption错误: $message")
                }
            }
                return future
            }
        }

        // Built before anything reads the lateinit session field, since onGetSession,
        // buildNotification and updateNotification all depend on it.
        session = MediaLibrarySession.Builder(this, player, sessionCallback).build()

        // Builds a controller against this service's own session token; the returned future is not
        // kept.
        MediaController.Builder(this, SessionToken(this, ComponentName(this, MusicPlayerService::class.java))).buildAsync()

        // Seeding reads databases and preferences, so it runs on the IO scope, and it is skipped
        // entirely in debug mode.
        if (!MusicGlobalData.debugMode)
            AppScopes.ioScope.launch {

            val songsListDi = let {
                // Sources are tried in order: saved playlist songs, then the stored data for key
                // 1, then the songs in the second search summary. ifEmpty only moves on when the
                // previous list is empty, so the first non-empty source is used whole.
                val playlistSongs = PlaylistMusicDatabase.PlaylistDao.getAll() as List<SongEntity>

                val playlistSongsHolder = playlistSongs
                    .ifEmpty {
                        ConfigPreferences.getYouData(1)
                    }
                    .ifEmpty {
                        (MusicGlobalData.getSearchSummaries()[1] as SearchSummary).items.filterIsInstance<SongItem>()
                            .mapNotNull {
                                it.toSongEntity()
                            }
                    }

                playlistSongsHolder
            }


            // Holds a song, not an index. It is the entry whose uniqueId matches the stored
            // current id, or else the list's first song. For [A, B, C] with stored id B, B is
            // passed; with an unknown id, A is passed.
            val currentMediaItemIndex =
                songsListDi.find { ConfigPreferences.currentSongId == it.uniqueId }
                    ?.let {
                        it
                    }
                    ?: songsListDi.first()

            ServiceLocator.get(application, AppComponent::class.java).playbackComponent().seedPlaylist(
                    currentMediaItemIndex,
                    songsListDi
            )

            // The notification is rebuilt and posted from the main thread once the queue is
            // seeded.
            withContext(Dispatchers.Main) {
                updateNotification()
            }
        }

        val notificationProvider = object : MediaNotification.Provider {
            // The session's customLayout and actionFactory are not used; the builder filled by
            // buildNotification is wrapped under the same NOTIFICATION_ID that startForeground
            // uses.
            override fun createNotification(mediaSession: MediaSession, customLayout: ImmutableList<CommandButton>, actionFactory: MediaNotification.ActionFactory, onNotificationChangedCallback: MediaNotification.Provider.Callback): MediaNotification {

                buildNotification(mediaSession)

                val notification: Notification = nBuilder.build()

                return MediaNotification(NOTIFICATION_ID, notification)
            }

            // Returning false means no custom command is handled here; the notification's buttons
            // go through broadcasts to statusReceiver instead.
            override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean {
                logDebug("handleCustomCommand " + action + " " + extras)
                return false
            }
        }

        setMediaNotificationProvider(notificationProvider)

        // If a song is already queued when the service is created, the notification is shown at
        // once instead of waiting for the seeding coroutine.
        if (ServiceLocator.get(application, AppComponent::class.java).playbackComponent().queueComponent().currentSong() as SongEntity? != null)
            updateNotification()
    }

    /**
     * Media3's own update runs first, then the custom notification is rebuilt and reposted, so
     * each session-driven refresh also renews the foreground notification with the current play
     * state.
     */
    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        super.onUpdateNotification(session, startInForegroundRequired)
        updateNotification()
    }


    /**
     * Replaced by each buildNotification call and read by the coroutine in updateNotification;
     * reading it before the first buildNotification throws.
     */
    lateinit var nBuilder: NotificationCompat.Builder

    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only broadcasts carrying a non-empty uniqueId extra trigger a rebuild, which
            // re-reads the song's like flag for the like button.
            val extra = intent?.getStringExtra("uniqueId")
            if (extra.isNullOrEmpty()) return
            buildNotification(session)
            updateNotification()
        }
    }

    private fun buildNotification(session: MediaSession) {

        // Play state and metadata are read once here, so the play/pause button reflects the player
        // at the moment of the call.
        val isPlaying = player.isPlaying
        val mediaMetadata = player.mediaMetadata

        NotifyUtils.getNotifyChannel2(NOTIFICATION_ID_STRING)


        // Resolves the first launcher activity of this package through PackageManager; an empty
        // result is treated like null by the check below.
        fun getLauncherActivity(): String? {
            val name = packageName
            var mainActivity: String? = ""
            if (!(name == null || name.all { Character.isWhitespace(it) })) {
                val intentToResolve = Intent(Intent.ACTION_MAIN, null)
                intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER)
                intentToResolve.setPackage(name)
                val pm: PackageManager = Utils.getApp().getPackageManager()
                val ris = pm.queryIntentActivities(intentToResolve, 0)
                if (ris != null && ris.size > 0) {
                    mainActivity = ris[0].activityInfo.name
                }
            }
            return mainActivity
        }

        val name = getLauncherActivity()
        val intent = if (name == null || name.all { Character.isWhitespace(it) }) null else Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setClassName(packageName, name)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Ensure the activity is launched in a new task
        }

        val requestCode = 157
        // Clear-top with single-top brings an existing instance of the launcher activity forward
        // instead of stacking a new one, and the boolean extra marks the launch as coming from the
        // notification.
        intent!!.putExtra("com.music.player.notification", true)
        intent.setAction(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK )

        val pendingIntent = PendingIntent.getActivity(
            this,  requestCode, intent, pendingIntentFlags()
        )

        // Holds the queue's current song, not an index. When it has a non-empty uniqueId, the
        // download database row is preferred because it carries the stored like flag; if no row is
        // found, the queue entry itself is used.
        val currentMediaItemIndex = ServiceLocator.get(application, AppComponent::class.java).playbackComponent().queueComponent().currentSong() as SongEntity?

        val currentSong = currentMediaItemIndex?.uniqueId?.takeIf { it.isNotEmpty() }?.let {
            MusicDatabase.DownLoadDao.getSongByUniqueId(
        it
        ) ?: currentMediaItemIndex
        } ?: currentMediaItemIndex
        val liked = currentSong?.isLikeSong ?: false

        // Non-empty player metadata wins, and the song's fields fill any gap; if both are missing,
        // empty text is shown.
        val title = mediaMetadata.title.takeIf { !it.isNullOrEmpty() } ?: currentSong?.title
        val artist = mediaMetadata.artist.takeIf { !it.isNullOrEmpty() } ?: currentSong?.artist

        nBuilder = NotificationCompat.Builder(this, NOTIFICATION_ID_STRING).apply {
            priority = NotificationCompat.PRIORITY_HIGH
            setSmallIcon(R.drawable.logo)

            // Request codes 0 to 3 keep the four broadcast PendingIntents distinct, since their
            // intents differ only in extras, and extras alone do not tell PendingIntents apart.
            addAction(
                R.mipmap.notificationbar_previous1,
                "Previous",
                createActionIntent(0, "tm_prev")
            )
            addAction(
                if (isPlaying) R.mipmap.notificationbar_stop else R.mipmap.notificationbar_play,
                if (isPlaying) "Pause" else "Play",
                createActionIntent(1, if (isPlaying) "tm_pause" else "tm_play")
            )
            addAction(
                R.mipmap.notificationbar_next1,
                "Next",
                createActionIntent(2, "tm_next")
            )
            addAction(
                if (liked) R.mipmap.music_like else R.mipmap.music_unlike,
                if (liked) "Like" else "UnLike",
                createActionIntent(3, "tm_like")
            )

            // Set the style for the notification
            setStyle(
                MediaStyleNotificationHelper.MediaStyle(session).setShowActionsInCompactView(0, 1, 2)
            )

            setContentIntent(pendingIntent)
            setContentTitle(title ?: "")
            setContentText(artist ?: "")
            // Ongoing stops the user from swiping the notification away while it is the foreground
            // notification.
            setOngoing(true)
            setGroupSummary(true)
            setGroup("player")

        }
    }

    private fun createActionIntent(requestCode: Int, action: String): PendingIntent {
        // Every button broadcasts the same action and is told apart only by this extra.
        // FLAG_UPDATE_CURRENT replaces the extra held by an existing PendingIntent with the same
        // request code, so the play/pause slot switches between its two commands.
        val actionIntent = Intent("com.music.player.STATUS_BAR_ACTIONS").apply {
            putExtra("extra", action)
        }
        return PendingIntent.getBroadcast(this,  requestCode, actionIntent, pendingIntentFlags() or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The builder is rebuilt synchronously. On the IO scope, Glide then loads the current song's
     * cover with a blocking get and sets it as the large icon, and startForeground runs on the
     * main thread. Any exception, including a failed image load, is printed and skips the
     * foreground call for that update.
     */
    @SuppressLint("MissingPermission")
    fun updateNotification() {
        buildNotification(session)
        AppScopes.ioScope.launch(Dispatchers.IO) {
            try {
                val currentMediaItemIndex = ServiceLocator.get(application, AppComponent::class.java).playbackComponent().queueComponent().currentSong() as SongEntity?
                val mimaPic = currentMediaItemIndex?.rightCover?.takeIf { it.isNotEmpty() }
                if (mimaPic != null) {
                    val bitmap = Glide.with(application).asBitmap().load(mimaPic).submit().get()
                        bitmap?.let {
                            nBuilder
                                .setLargeIcon(bitmap)
                        }

                }

                withContext(Dispatchers.Main) {
                    startForeground(NOTIFICATION_ID, nBuilder.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A failure while releasing the session does not stop the receivers from being unregistered,
     * but a failure on the first unregister skips the second.
     */
    override fun onDestroy() {
        super.onDestroy()
        val mediaSession = session
        try {
            mediaSession.release()
        } catch (_: Exception) {
        }
        try {
            unregisterReceiver(statusReceiver)
            unregisterReceiver(sessionReceiver)
        } catch (_: Throwable) {

        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Intentionally does nothing.
    }

    /**
     * Every controller receives the same session, including the controller built in onCreate.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession = session


    companion object {
        /**
         * Used both by the provider's MediaNotification and by startForeground, so both post and
         * replace a single notification; the string below names the channel and the builder's
         * channel.
         */
        private const val NOTIFICATION_ID = 12321
        private const val NOTIFICATION_ID_STRING = "Music playback"
    }
}
