/*
 * Top-level helpers for the music player. They check and request media and notification
 * permissions and log analytics to Firebase and Adjust. They convert InnerTube results into
 * SongEntity rows and Media3 MediaItems, save playlists through MusicDatabase, sort and highlight
 * search results, and start keep-alive scheduling. Database and network work runs on
 * AppScopes.appScope so it outlives the calling screen, while dialogs and ads run on
 * AppScopes.mainScope. The top-level vars below and flags on MusicGlobalData act as one-shot
 * guards shared by several functions. The notification flow runs guideNotificationPermission, then
 * requestNotificationPermission, then openNotificationSettings, which polls for the grant and then
 * calls startKeepAlive.
 */
package com.music.player.power

import app.account.AccountManager
import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import base.BaseActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.logEvent
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.PrivateRadioSongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.notification.NotificationReceiver
import com.music.player.power.service.AliveForegroundService
import com.music.player.power.service.JoltReceiver
import com.music.player.power.service.KeepAliveWorker
import com.music.player.power.service.MyJobService
import com.music.player.ui.act.ImportPlaylistActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.widget.FinishDownloadDialog
import com.music.player.ui.widget.NoticeRequestDialog
import com.music.player.ui.widget.NoticeTurnOnDialog
import com.music.player.ui.widget.SignInDialog
import com.tunecho.music.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.WatchEndpoint
import com.torsanix.innertube.models.YTItem
import com.torsanix.innertube.models.response.PlayerResponse
import dagger.hilt.EntryPoints
import di.PlayerEntryPoint
import helper.AdShowHelper
import app.ads2.TimeUtils
import utils.SongDownloader
import app.ads2.findDownloadedPath
import helper.MaxRevenueListener
import helper.MaxRewardedListener
import java.io.File
import java.util.Locale
import java.util.SortedMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import listener.AdPaidEventListener
import app.track.AppScopes
import theme.ColorPair
import util.ToastHelper

val greyColors = ColorPair(Color.parseColor("#858585"), Color.parseColor("#9A9A9A"))

/**
 * Set by showNoticeTurnOnDialog so the turn-on dialog appears at most once while this process
 * lives; nothing in this file resets it.
 */
var isNoticeShown = false

/**
 * Becomes true only after scheduleNotifications has set at least one alarm; later calls without
 * force then return early.
 */
var isNotificationAlarmSet = false

/**
 * Gives each myStartActivityForResult registration its own registry key, e.g.
 * activity_rq#0_appuser then activity_rq#1_appuser, so overlapping launches do not replace each
 * other's callbacks.
 */
val requestCounter = AtomicInteger()

fun String?.isMetaOrFacebook(): Boolean {
    // Case-insensitive substring test, so any text containing these words matches, not just the
    // exact names; null gives false.
    return this != null && (contains("meta", true) || contains("facebook", true))
}

/**
 * 是否是播放服务取消的异常
 */
fun PlaybackException.isPlaybackCancelled(): Boolean {
    // Looks exactly two levels down the cause chain: the cause of the cause must be a
    // PlaybackException with error code 112233. A shorter chain, or any other type at that depth,
    // returns false.
    val cause = cause?.cause
    return cause is PlaybackException && cause.errorCode == 112233
}

fun Activity.hasMediaPermissions(): Boolean {
    // From API 33 both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted; one alone returns
    // false. Older versions only check READ_EXTERNAL_STORAGE.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_MEDIA_AUDIO
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun String.isOkText(): Boolean {
    // Ignores case, so "ok" and "Ok" also count.
    return equals("OK", true)
}

fun Fragment.launchInLifecycle(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Runs block in the fragment's lifecycleScope, so the job is cancelled when that lifecycle is
    // destroyed; the returned Job lets callers cancel it sooner.
    return lifecycleScope.launch(context, start) {
        block()
    }
}

fun FragmentActivity.launchInLifecycle(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Same as the Fragment variant, but tied to the activity's lifecycle.
    return lifecycleScope.launch(context, start) {
        block()
    }
}

suspend fun loadBitmap(context: Context, url: String): Bitmap {
    // Glide's future is waited on inside the IO dispatcher so the calling thread is not blocked; a
    // failed load comes out as an exception from get(), not as a null bitmap.
    return withContext(Dispatchers.IO) {
        Glide.with(context).asBitmap().load(url).submit().get()
    }
}

fun String.logEvent(
    code: String = "",
    bundle: Bundle? = null,
) {
    // An empty event name returns before anything is logged, including the Adjust event.
    if (isEmpty()) {
        return
    }
    "埋点：$this".logInfo()
    // The application context is used so callers need no Context; the receiver string is the
    // Firebase event name and bundle its parameters.
    FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).logEvent(this, bundle)
    // Adjust is called only when a token is given, so most callers log to Firebase alone.
    if (code.isNotEmpty()) {
        Adjust.trackEvent(AdjustEvent(code))
    }
}

/**
 * 自定义的私有日志打印
 */
fun String.logError() {
    // Both log helpers share one tag so that app messages can be filtered together in logcat.
    Log.e("音乐日志", this)
}

/**
 * 自定义的私有日志打印
 */
fun String.logInfo() {
    Log.i("音乐日志", this)
}

/**
 * Registers a one-off launcher with an explicit key through activityResultRegistry.register, which
 * can be called at any time, not only before STARTED. It launches at once and unregisters after
 * the first result or on ON_DESTROY, whichever comes first.
 */
fun BaseActivity.myStartActivityForResult(
    request: IntentSenderRequest,
    callback: (ActivityResult) -> Unit,
) {
    // Delegates.notNull lets the result callback refer to the launcher assigned just below;
    // reading it before that assignment would throw.
    var launcher: ActivityResultLauncher<IntentSenderRequest> by Delegates.notNull()
    launcher = activityResultRegistry.register(
        "activity_rq#" + requestCounter.getAndIncrement() + "_appuser",
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        callback(result)
        launcher.unregister()
    }
    // Without this observer, a launch that never delivers a result would keep its key registered
    // after the activity is gone.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher.unregister()
                lifecycle.removeObserver(this)
            }
        }
    })
    // Launching right after registering is safe here because the registry keeps the callback until
    // it is unregistered.
    launcher.launch(request)
}

fun deleteLocalSong(entity: SongEntity, onDeleted: () -> Unit) {
    // rightPath is taken as a file system path; only files on disk can be removed this way.
    val file = File(entity.rightPath)
    // All three effects need an existing file that was actually deleted. A missing or undeletable
    // file leaves the database and the caller untouched, and no toast appears.
    if (file.exists() && file.delete()) {
        ToastUtils.showShort(R.string.already_deleted)
        onDeleted()
        // The row is deleted asynchronously after onDeleted has already run, so the callback
        // cannot rely on the database being updated yet.
        AppScopes.appScope.launch {
            MusicDatabase.getDownloadDao().delete(entity)
        }
    }
}

fun Activity.openNotificationSettings() {
    // Returns at once when notifications are already allowed, so callers may call this without
    // checking first.
    if (hasNotificationPermission()) {
        return
    }
    try {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        // The flag is set only once the settings screen has started; if startActivityForResult
        // throws, the catch shows the manual-instruction tip instead.
        startActivityForResult(intent, 147)
        MusicGlobalData.manualOpenNotification = true
        // Polls once a second. If permission is granted within the window, startKeepAlive runs.
        // Otherwise withTimeout throws a TimeoutCancellationException, which ends the coroutine
        // quietly, and keep-alive is not started.
        AppScopes.appScope.launch {
            // 留出 10s 的 进入权限修改的时间
            withTimeout(10000L) {
                while (!this@openNotificationSettings.hasNotificationPermission()) {
                    delay(1000L)
                }
                startKeepAlive()
            }
        }
    } catch (e: Exception) {
        ToastHelper.showTip(
            this,
            getString(R.string.please_go_to_set_the_permission_to_open_the_application_notification_manually)
        )
    }
}

fun Context.openPlayingWithSongs(
    songList: List<SongEntity>?,
    selectSong: SongEntity?,
) {
    // Needs both a non-empty list and a selected song; otherwise nothing opens and playback does
    // not change.
    if (songList.isNullOrEmpty() || selectSong == null) {
        return
    }
    // The empty bundleOf adds no extras; the screen gets the song only through the player manager
    // below.
    val intent = Intent(this, PlayingActivity::class.java).putExtras(bundleOf())
    startActivity(intent)
    // The player manager is taken from the Hilt PlayerEntryPoint on the application context, so
    // this works from any Context, and it is told to play selectSong within songList.
    EntryPoints.get(androidx.activity.ContextHolder.appContext(), PlayerEntryPoint::class.java)
        .playerManager()
        .play(selectSong, songList)
}

/**
 * 兼容版注册广播接收器
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33+ the receiver is registered as not exported, so only broadcasts from this app
        // reach it; older versions use the plain overload.
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}

fun FragmentActivity.requestNotificationPermission(
    openSettingsOnDenied: Boolean = true,
    onResult: ((Boolean) -> Unit)? = null,
) {
    // Only API 33+ has a runtime POST_NOTIFICATIONS permission. Below that there is nothing to
    // request, so it goes straight to the settings screen and onResult is never invoked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        com.permissionx.guolindev.PermissionX.init(this).permissions(listOf(Manifest.permission.POST_NOTIFICATIONS)).request { allGranted, _, _ ->
            onResult?.invoke(allGranted)
            // After a denial the user is sent to settings only when openSettingsOnDenied is set;
            // onResult has already received false.
            if (!allGranted && openSettingsOnDenied) {
                openNotificationSettings()
            }
        }
    } else {
        openNotificationSettings()
    }
}

fun BaseActivity.guideNotificationPermission() {
    // Returns at once when notifications are already allowed, so it can be called on every screen
    // entry.
    if (hasNotificationPermission()) {
        return
    }
    // With the notifi_allow config flag, a NoticeRequestDialog is shown first and its confirm
    // action triggers the request. Without it, the system prompt appears directly and a denial
    // does not open settings.
    if (MusicGlobalData.musicConfig.notifi_allow) {
        NoticeRequestDialog(this) {
            requestNotificationPermission()
        }.showPopupWindow()
    } else {
        requestNotificationPermission(false)
    }
}

/**
 * 保存专辑或歌手的歌曲到播放列表中
 */
fun saveArtistSongs(
    topTitle: String?,
    coverImg: String?,
    artistId: String,
    playlistBrowseId: String?,
    playlistParam: String?,
    originSongs: List<SongEntity>?,
) {
    // Both title and cover are required for the playlist row; without either, nothing is saved.
    if (topTitle.isNullOrEmpty() || coverImg.isNullOrEmpty()) {
        return
    }
    AppScopes.appScope.launch {
        // A playlist already stored under this artistId makes the call a no-op, so saving twice
        // does not duplicate it.
        if (MusicDatabase.getHistoryDao().getByName(artistId) != null) {
            return@launch
        }
        // When both browse id and params are present, the songs are fetched afresh from
        // AccountManager.browseArtist and originSongs is ignored. A failed fetch gives null, and
        // nothing is stored.
        val songs = if (playlistBrowseId.isNullOrEmpty() || playlistParam.isNullOrEmpty()) {
            originSongs
        } else {
            val params = BrowseEndpoint(playlistBrowseId, playlistParam)
            val albumPage = AccountManager.browseArtist(params).getOrNull()
            albumPage?.items?.map { (it as SongItem).toSongEntity() }
        }

        if (!songs.isNullOrEmpty()) {
            // Song rows are inserted before the playlist, which keeps only their uniqueIds. Type 2
            // marks playlists saved from an artist or album, unlike the 1 and 3 used by
            // collectPlaylist.
            MusicDatabase.getDownloadDao().insertAll(songs)
            val playlist = CustomPlaylist(
                name = topTitle,
                time = System.currentTimeMillis(),
                songs = ArrayList(songs.map { it.uniqueId }),
                ytId = artistId,
                thumbnail = kotlin.jvm.internal.h0_2.O(coverImg, 400, 400),
                type = 2,
            )
            MusicDatabase.getHistoryDao().insert(playlist)
        }
    }
}

/**
 * 保存 like 歌曲的相关歌单
 */
fun saveLikeRelatedSongs(entity: SongEntity?) {
    // Related songs can only be looked up through a YouTube media id; local songs return here.
    if (entity == null || entity.ytMediaId.isNullOrEmpty()) {
        return
    }
    AppScopes.appScope.launch {
        // Two network steps: next() on the song's watch endpoint gives a related browse id, and
        // browseSections on that id returns titled sections. A failure at either step ends the
        // coroutine without any change.
        val next = AccountManager.next(WatchEndpoint(entity.ytMediaId), null).getOrNull()
        val browseId = next?.relatedEndpoint?.browseId
        if (browseId.isNullOrEmpty()) {
            return@launch
        }
        val browsePage = AccountManager.browseSections(browseId).getOrNull()
        // The section is matched by its exact English title; a page without that title yields no
        // songs.
        val itemList = browsePage?.firstOrNull {
            // 取前 5 首 YouMayAlsoLike 的歌曲
            (it.title == "You might also like")
        }?.items?.take(5)?.map { (it as SongItem).toSongEntity().toPrivateRadioSong() }
        if (itemList.isNullOrEmpty()) {
            return@launch
        }
        // Each of the at most five songs is inserted one at a time through insertSongWithLimit.
        itemList.forEach {
            MusicDatabase.getInstance().getPrivateRadioSongDao().insertSongWithLimit(it)
        }
    }
}

fun scheduleNotifications(force: Boolean) {
    // force skips the guard, so the alarms are set again from the current preferences.
    if (!force && isNotificationAlarmSet) {
        return
    }
    val prefs = ConfigPreferences
    // Each of the four push slots is scheduled with its id (1 to 4) and configured time only when
    // enabled; a disabled slot counts as not set.
    val firstSet = if (prefs.firstPushEnabled) {
        NotificationReceiver.setAlarm(1, prefs.firstPushTime)
    } else {
        false
    }
    val secondSet = if (prefs.secondPushEnabled) {
        NotificationReceiver.setAlarm(2, prefs.secondPushTime)
    } else {
        false
    }
    val thirdSet = if (prefs.thirdPushEnabled) {
        NotificationReceiver.setAlarm(3, prefs.thirdPushTime)
    } else {
        false
    }
    val fourthSet = if (prefs.fourthPushEnabled) {
        NotificationReceiver.setAlarm(4, prefs.fourthPushTime)
    } else {
        false
    }
    // The guard is set only if at least one setAlarm call returned true, so a run where every slot
    // is disabled or fails is tried again on the next call.
    if (firstSet || secondSet || thirdSet || fourthSet) {
        isNotificationAlarmSet = true
    }
}

fun SongEntity.showFinishDownloadDialog(isLike: Boolean) {
    // Every finished download raises the persisted counter, even though the dialog below is only
    // shown briefly.
    ConfigPreferences.finishDownloadCount = ConfigPreferences.finishDownloadCount + 1
    // The dialog takes the song title, is built on the application context, and is dismissed by
    // this coroutine after two seconds.
    AppScopes.mainScope.launch {
        val dialog = FinishDownloadDialog(androidx.activity.ContextHolder.appContext(), title)
        dialog.showPopupWindow()
        delay(2000L)
        dialog.dismiss()
    }
}

fun FragmentActivity.showNoticeTurnOnDialog(messageType: Int) {
    AppScopes.mainScope.launch {
        // Both checks run inside the coroutine, so a call while permission is already granted, or
        // after the dialog was shown once, does nothing.
        if (hasNotificationPermission()) {
            return@launch
        }
        if (isNoticeShown) {
            return@launch
        }
        isNoticeShown = true
        // Types 1 to 4 each have their own analytics event. Any other type gives an empty name,
        // which logEvent ignores, but the dialog is still shown.
        val eventCode = when (messageType) {
            1 -> "noti_yindao_artist"
            2 -> "noti_yindao_load"
            3 -> "noti_yindao_favso"
            4 -> "noti_yindao_private"
            else -> ""
        }
        eventCode.logEvent()

        NoticeTurnOnDialog(this@showNoticeTurnOnDialog, messageType).showPopupWindow()
    }
}

fun List<SongEntity>.applyHighlight(query: String, fu: (SongEntity) -> String) {
    // The highlight color is read once for the whole list. fu chooses which text of each song is
    // searched, and the resulting span replaces any earlier one on the entity.
    val color = androidx.activity.ContextHolder.appContext().getColor(R.color.playing_color)
    for (entity in this) {
        entity.spannable = highlightQuery(color, fu(entity), query)
    }
}

fun sortSongs(sortType: Int, originList: List<SongEntity>): List<SongEntity> {
    // An empty list and any sortType other than 1 to 3 return the input list itself; the other
    // branches return new sorted lists.
    if (originList.isEmpty()) {
        return originList
    }
    return when (sortType) {
        // Example: sortIds 2, 1, 1 with times 10, 20, 30 sort to (1, 30), (1, 20), (2, 10).
        1 -> {
            // 先 sortId，再按时间倒序
            originList.sortedWith(compareBy<SongEntity> { it.sortId }.thenByDescending { it.time })
        }

        2 -> {
            // 倒序: 时间
            originList.sortedByDescending { it.time }
        }

        3 -> {
            // 正序：时间
            originList.sortedBy { it.time }
        }

        else -> {
            // 默认
            originList
        }
    }
}

fun String.splitNonEmpty(delimiter: String): List<String> {
    // Drops the empty pieces that leading, trailing or doubled delimiters produce, e.g. "a__b_"
    // split on "_" gives [a, b].
    return split(delimiter).filter { it.isNotEmpty() }
}

fun applyBlur(bitmap: Bitmap): Bitmap {
    // The copy keeps the source config, and uses ARGB_8888 when the source reports none.
    val outputBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(outputBitmap)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    val paint = Paint()
    // No blur filter is applied: a vertical gradient from transparent at 60% of the height to
    // black at the bottom is drawn over the copy. For a height of 1000 it covers y 600 to 1000.
    paint.shader = LinearGradient(
        0f,
        bitmap.height * 0.6f,
        0f,
        bitmap.height.toFloat(),
        intArrayOf(Color.TRANSPARENT, Color.BLACK),
        floatArrayOf(0f, 1f),
        Shader.TileMode.CLAMP
    )
    canvas.drawRect(
        0f,
        bitmap.height * 0.6f,
        bitmap.width.toFloat(),
        bitmap.height.toFloat(),
        paint
    )
    return outputBitmap
}

/**
 * 根据播放状态开始、重新开始或恢复封面的旋转动画
 */
fun ImageView.showPlayerTag() {
    val status = ConfigPreferences.playStatus
    // Status 0 and 3 leave any current rotation as it is. Status 1 and 4 restart it from 0
    // degrees, and every other status resumes a paused animator.
    if (status == 0 || status == 3) {
        return
    }
    val restart = status == 1 || status == 4
    // The animator is cached in the view's tag, so repeated calls reuse one animator instead of
    // stacking rotations on the same view.
    val animator = getTag(R.id.rotation_animator) as? ObjectAnimator
    if (animator != null) {
        if (restart) {
            animator.cancel()
            animator.start()
        } else {
            animator.resume()
        }
        return
    }
    // The first call creates an animator and starts it, for any status that got past the early
    // return: one full turn every 15 seconds, at a steady speed, without end.
    val newAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 15000L
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.RESTART
        interpolator = LinearInterpolator()
    }
    setTag(R.id.rotation_animator, newAnimator)
    newAnimator.start()
}

fun ApiSearch.groupSearchSongs(
    query: String,
    isAlbum: Boolean,
    fu: (SongEntity) -> CharSequence,
): SortedMap<SpannableString, MutableList<SongEntity>> {
    // Highlighting is applied to the search's own song list first, so each entity's spannable is
    // set before grouping reads it.
    val songs = songEntityList
    songs.applyHighlight(query) { fu(it).toString() }
    val map = LinkedHashMap<SpannableString, MutableList<SongEntity>>()
    for (entity in songs) {
        // An existing key with the same plain text is reused, so that key object, not a new one,
        // is what containsKey and the map lookups see. Entities without a spannable fall back to
        // an unhighlighted copy of fu's text.
        val spannable = (entity.spannable ?: SpannableString(fu(entity))).let { s ->
            map.keys.firstOrNull { it.toString() == s.toString() } ?: s
        }
        // In album mode only the first entity for a text counts: its albumSongList, or an empty
        // list, becomes the group, and later entities with that text are skipped.
        if (isAlbum) {
            if (!map.containsKey(spannable)) {
                map[spannable] = ArrayList(entity.albumSongList ?: emptyList())
            }
            continue
        }
        // Otherwise entities with equal text are appended in order, e.g. titles "Love", "Hey",
        // "Love" give Love -> [first, third] and Hey -> [second].
        if (map.containsKey(spannable)) {
            map[spannable]?.add(entity)
            continue
        }
        map[spannable] = mutableListOf(entity)
    }
    // Keys are ordered by plain text. Each text appears as one key, reused for every entity with
    // that text.
    return map.toSortedMap(compareBy { it.toString() })
}

fun AlbumItem.toApiArtistAlbum(artistName: String): ApiArtistAlbum {
    // Only the thumbnail, title and artist name come from the item; the numeric fields are zero
    // and the song list is empty. The album id goes into ytMediaId afterwards.
    val album = ApiArtistAlbum(thumbnail, 0, 0, title, 0, artistName, 0, emptyList())
    album.ytMediaId = id
    return album
}

fun logArtistClick(artistName: String, source: String) {
    // Sends the artist name as categories and the source screen as parameters of a Firebase event.
    FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).logEvent("youtude_artist_click") {
        param("categories", artistName)
        param("source", source)
    }
    val adjustCode = ""
    if (adjustCode.isNotEmpty()) {
        val event = AdjustEvent(adjustCode)
        val bundle = ParametersBuilder().apply {
            param("categories", artistName)
            param("source", source)
        }.bundle
        for (key in bundle.keySet()) {
            event.addCallbackParameter(key, bundle.getString(key))
        }
        Adjust.trackEvent(event)
    }
}

fun BaseActivity.openImportPlaylist(isPlaylist: Boolean) {
    // A non-null InnerTube cookie is treated as signed in: the import screen opens with the
    // isPlaylist flag. Otherwise a SignInDialog is shown with the same flag.
    if (AccountManager.innerTube.cookie != null) {
        val intent = Intent(this, ImportPlaylistActivity::class.java)
            .putExtras(bundleOf("isPlaylist" to isPlaylist))
        startActivity(intent)
    } else {
        SignInDialog(true, isPlaylist).show(supportFragmentManager, null)
    }
}

fun canScheduleExactAlarms(): Boolean {
    // Exact-alarm access is only checked from API 31; earlier versions always report true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val alarmManager =
            androidx.activity.ContextHolder.appContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.canScheduleExactAlarms()
    } else {
        true
    }
}

suspend fun toMediaItem(entity: SongEntity): MediaItem {
    // Online songs use the YouTube id as media id, URI and custom cache key; no file lookup is
    // done for them.
    if (!entity.ytMediaId.isNullOrEmpty()) {
        val mediaId = entity.ytMediaId!!
        val builder = MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(Uri.parse(mediaId))
            .setCustomCacheKey(mediaId)
        // is_local is true only for entities of type 0, in both branches.
        builder.setMediaMetadata(buildSongMetadata(entity, entity.type == 0))
        return builder.build()
    }
    val rightPath = entity.rightPath
    val uniqueId = entity.uniqueId
    // A downloaded file found for uniqueId takes priority over rightPath. With neither present,
    // the URI is null.
    val localPath = withContext(Dispatchers.IO) {
        findDownloadedPath(uniqueId, true)
    }
    val builder = MediaItem.Builder()
    builder.setMediaId(entity.uniqueId)
    builder.setMediaMetadata(buildSongMetadata(entity, entity.type == 0))
    if (!localPath.isNullOrEmpty()) {
        builder.setUri(Uri.fromFile(File(localPath)))
    } else {
        builder.setUri(if (rightPath != null) Uri.parse(rightPath) else null)
    }
    return builder.build()
}

private fun buildSongMetadata(entity: SongEntity, isLocal: Boolean): MediaMetadata {
    val metadataBuilder = MediaMetadata.Builder()
        .setTitle(entity.title)
        .setSubtitle(entity.artist)
        .setArtist(entity.artist)
        .setArtworkUri(Uri.parse(entity.albumCover))
        .setAlbumTitle(entity.album)
        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
    // Reading extras from a first build gives null, because none were set, so a new bundle is
    // used; the builder is then built again with is_local added.
    val extras = metadataBuilder.build().extras ?: bundleOf()
    extras.putBoolean("is_local", isLocal)
    metadataBuilder.setExtras(extras)
    return metadataBuilder.build()
}

fun isSameSong(target: SongEntity, entity: SongEntity?): Boolean {
    // The id that is compared depends only on target: without a ytMediaId the songIds are
    // compared, otherwise the uniqueIds.
    return if (target.ytMediaId.isNullOrEmpty()) {
        entity != null && target.songId == entity.songId
    } else {
        target.uniqueId == entity?.uniqueId
    }
}

/**
 * The song's uniqueId becomes the key of the private radio entry.
 */
fun SongEntity.toPrivateRadioSong() = PrivateRadioSongEntity(
    songEntity = this,
    privateUniqueId = uniqueId,
)

fun collectPlaylist(
    songList: List<SongEntity>,
    name: String,
    isPlaylist: Boolean,
    onFinish: () -> Unit,
) {
    // Song rows and then a playlist of their uniqueIds are written on IO. Type is 1 for playlists
    // and 3 otherwise, and onFinish is called on the main thread once both writes are done.
    AppScopes.appScope.launch(Dispatchers.IO) {
        MusicDatabase.getDownloadDao().insertAll(songList)
        val playlist = CustomPlaylist(
            name = name,
            time = System.currentTimeMillis(),
            songs = ArrayList(songList.map { it.uniqueId }),
            type = if (isPlaylist) 1 else 3,
        )
        MusicDatabase.getHistoryDao().insert(playlist)
        withContext(Dispatchers.Main) {
            onFinish()
        }
    }
}

fun PlaylistItem.toSongEntity(): SongEntity {
    var subTitle = subTitle
    // An empty subtitle is rebuilt from the author name and the song count text.
    if (subTitle.isEmpty()) {
        subTitle = kotlin.jvm.internal.h0_2.J(arrayOf(author?.name, songCountText))
    }
    val entity = SongEntity(
        type = 1,
        title = title,
        artist = subTitle,
        albumCover = kotlin.jvm.internal.h0_2.O(thumbnail, 544, 544),
        ytMediaId = id,
    )
    // mediaType 5 marks playlist entries, unlike 1 to 4 set by the other converters.
    entity.mediaType = 5
    return entity
}

/**
 * 格式化 OSS 路径
 * @param path 原始路径
 * @param isLocal 是否是本地路径，true：返回原始路径
 */
fun normalizeOssUrl(path: String?, isLocal: Boolean): String {
    // Null or empty input gives an empty string; local paths come back unchanged.
    if (path.isNullOrEmpty()) {
        return ""
    }
    if (isLocal) {
        return path
    }
    // 资源文件前缀
    val removePre = androidx.activity.ContextHolder.appContext().getString(R.string.url)
    // Backslashes become forward slashes before the R.string.url prefix is added, e.g. a\b.mp3
    // becomes prefix + a/b.mp3.
    if (path.contains("\\")) {
        return "$removePre${path.replace("\\", "/")}"
    }
    return "$removePre$path"
}

fun SongItem.toSongEntity(): SongEntity {
    // 每次转换前休眠 1 毫秒
    SystemClock.sleep(1)
    // duration is in seconds and stored in milliseconds: 215 becomes 215000, and a missing value
    // becomes 0.
    val durationSeconds = (duration ?: 0).toLong()
    val entity = SongEntity(
        type = 1,
        title = title,
        artist = artists.joinToString { it.name },
        artistIdString = artists.joinToString { it.id ?: "" },
        album = album?.name ?: "",
        albumCover = kotlin.jvm.internal.h0_2.O(thumbnail, 544, 544),
        duration = durationSeconds * 1000,
        ytMediaId = id,
    )
    // Items without an endpoint get mediaType 1, items with one get 2.
    entity.mediaType = if (endpoint == null) 1 else 2
    return entity
}

fun updatePlayingState(playingSong: SongEntity?, list: List<SongEntity>?) {
    // A null playing song or an empty list changes nothing, so the old marks stay in place.
    if (playingSong == null || list.isNullOrEmpty()) {
        return
    }
    // Every item is rewritten and notified, so the previous playing mark is cleared in the same
    // pass that sets the new one.
    for (item in list) {
        item.isPlaying = isSameSong(item, playingSong)
        item.notifyChange()
    }
}

fun View.showView() {
    // Assigns only when the visibility actually changes; isViewVisibleGone and invisibleView below
    // follow the same pattern.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun Activity.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // The same toast is shown when no app can handle the URL and when startActivity throws.
    try {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastHelper.showToast(this, getString(R.string.cannot_find_browser_open_url))
        }
    } catch (_: Exception) {
        ToastHelper.showToast(this, getString(R.string.cannot_find_browser_open_url))
    }
}

fun toSongEntities(ytItems: List<YTItem>): List<SongEntity> {
    // Unsupported item types are dropped. mediaType separates songs (1 or 2), artists (3), albums
    // (4) and playlists (5). Artists reuse their title as artist name, and album artist names are
    // joined with no separator.
    return ytItems.mapNotNull { ytItem ->
        when (ytItem) {
            is SongItem -> ytItem.toSongEntity()

            is ArtistItem -> SongEntity(
                type = 1,
                title = ytItem.title,
                artist = ytItem.title,
                artistIdString = ytItem.id,
                albumCover = kotlin.jvm.internal.h0_2.O(ytItem.thumbnail, 544, 544),
                ytMediaId = ytItem.id,
            ).apply {
                mediaType = 3
            }

            is PlaylistItem -> ytItem.toSongEntity()

            is AlbumItem -> SongEntity(
                type = 1,
                title = ytItem.title,
                artist = ytItem.artists?.joinToString("") { it.name } ?: "",
                album = ytItem.title,
                albumCover = kotlin.jvm.internal.h0_2.O(ytItem.thumbnail, 544, 544),
                ytMediaId = ytItem.id,
            ).apply {
                mediaType = 4
            }

            else -> null
        }
    }
}

fun highlightQuery(highlightColor: Int, title: String, queryString: String): SpannableString {
    val ss = SpannableString(title)
    // An empty query returns the plain text without spans.
    if (queryString.isEmpty()) {
        return ss
    }
    // 换成包含搜索
    var index = title.indexOf(queryString, 0, ignoreCase = true)
    // Each match is colored and the search goes on from the end of that match, so matches never
    // overlap: in "aaaa", the query "aa" colors 0-2 and 2-4. The first lookup ignores case and
    // later lookups do not; in "Hello hello" with query "hello", both words are colored.
    while (index != -1) {
        val end = index + queryString.length
        ss.setSpan(
            ForegroundColorSpan(highlightColor),
            index,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        index = title.indexOf(queryString, end, ignoreCase = false)
    }
    return ss
}

/**
 * Logs download analytics, saves related songs when the song is liked, and then on the main scope
 * decides whether an award ad comes before the download. onAdFinished ignores its flag and starts
 * SongDownloader.download whenever it is called. With a null activity the analytics are still
 * sent, but nothing is downloaded.
 */
fun downloadFile(song: SongEntity?, isLike: Boolean, activity: BaseActivity?) {
    if (song == null) {
        return
    }
    var downloadSong: SongEntity = song
    // Downloads from the default playlist log one extra event, whose name depends on whether the
    // country code is ES.
    if (MusicGlobalData.isDefaultPlaylist) {
        if (MusicGlobalData.countryCode == "ES") {
            FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).logEvent("es_default_songdown") {
                param("categories", song.title)
            }
            val adjustCode = ""
            if (adjustCode.isNotEmpty()) {
                val event = AdjustEvent(adjustCode)
                val bundle = ParametersBuilder().apply {
                    param("categories", song.title)
                }.bundle
                for (key in bundle.keySet()) {
                    event.addCallbackParameter(key, bundle.getString(key))
                }
                Adjust.trackEvent(event)
            }
        } else {
            FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).logEvent("eng_default_songdown") {
                param("categories", song.title)
            }
            val adjustCode = ""
            if (adjustCode.isNotEmpty()) {
                val event = AdjustEvent(adjustCode)
                val bundle = ParametersBuilder().apply {
                    param("categories", song.title)
                }.bundle
                for (key in bundle.keySet()) {
                    event.addCallbackParameter(key, bundle.getString(key))
                }
                Adjust.trackEvent(event)
            }
        }
    }
    // openYtMusicFromSearch is used up here: when it is true it is reset, so only the first
    // download after a search reports search.
    val eventCode = if (MusicGlobalData.isYtMusic) "yvdownload_total_click" else "download_total_click"
    FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).logEvent(eventCode) {
        param("categories", downloadSong.title)
        param(
            "source",
            if (MusicGlobalData.openYtMusicFromSearch) {
                MusicGlobalData.openYtMusicFromSearch = false
                "search"
            } else {
                "nonsearch"
            }
        )
    }
    val adjustCode = ""
    if (adjustCode.isNotEmpty()) {
        val event = AdjustEvent(adjustCode)
        val bundle = ParametersBuilder().apply {
            param("categories", downloadSong.title)
            param(
                "source",
                if (MusicGlobalData.openYtMusicFromSearch) {
                    MusicGlobalData.openYtMusicFromSearch = false
                    "search"
                } else {
                    "nonsearch"
                }
            )
        }.bundle
        for (key in bundle.keySet()) {
            event.addCallbackParameter(key, bundle.getString(key))
        }
        Adjust.trackEvent(event)
    }
    Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
    // Signed-in users log one more event for each download click.
    if (AccountManager.isLoggedIn()) {
        "logdownclick".logEvent()
    }
    if (isLike) {
        saveLikeRelatedSongs(song)
    }
    AppScopes.mainScope.launch {
        if (activity == null) {
            return@launch
        }
        val onAdFinished: (Boolean) -> Unit = { _ ->
            SongDownloader.download(activity, downloadSong, isLike)
        }
        AdShowHelper.prepare("award")
        val today = TimeUtils.formatCurrentDate("yyyyMMdd")
        // The record has the form yyyyMMdd>>>>count, with the count for today from countForDay
        // stored after the separator.
        ConfigPreferences.awardAdShow =
            today + ">>>>" + ConfigPreferences.countForDay(0, ConfigPreferences.awardAdShow, today)
        val interval = ConfigPreferences.awardAdInterval
        // 根据当天的下载次数和配置的间隔判断是否展示激励广告
        val shouldShowAd = if (interval != 0) {
            val record = ConfigPreferences.awardAdShow
            if (record.isNotEmpty() && record.contains(">>>>")) {
                val parts = record.split(">>>>")
                val count = parts[1].toInt()
                if (count != 0 && parts[0] == TimeUtils.formatCurrentDate("yyyyMMdd")) {
                    MusicGlobalData.awardClickCount = MusicGlobalData.awardClickCount + 1
                    val clickCount = MusicGlobalData.awardClickCount
                    if (count % interval != 0) {
                        if (clickCount > interval) {
                            val times = clickCount / interval
                            val shownTimes = AdjustUtils.adShowCounts["award"] ?: 0
                            times > 0 && times != shownTimes
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
        if (!shouldShowAd) {
            onAdFinished(false)
            return@launch
        }
        // The chance is logged before an ad is looked up; without a loaded ad, the download starts
        // at once.
        AdjustUtils.logAdChance("award", "download")
        val proj = AdRealization.getAdProj("award", false)
        val ad = proj?.ad
        if (proj == null || ad == null) {
            onAdFinished(false)
            return@launch
        }
        val localAd = proj.localAd
        // Each network's ad type has its own show path, and each one is given onAdFinished so the
        // download starts when it calls back.
        when (ad) {
            is RewardedAd -> {
                MusicGlobalData.adShowType = 1
                AdjustUtils.logAdShow("award", "download")
                "(award)激励广告 展示 ID: ${ad.adUnitId}".logInfo()
                // Here onAdFinished is reached from a failure to show (with false) and from the
                // earned-reward callback (with true).
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdFinished(false)
                }
                ad.show(activity) {
                    onAdFinished(true)
                }
                ad.setOnPaidEventListener(AdPaidEventListener(ad, "award", "download"))
            }

            is MaxRewardedAd -> {
                ad.setRevenueListener(MaxRevenueListener(localAd, ad, proj))
                ad.setListener(MaxRewardedListener(proj, ad, onAdFinished))
                ad.showAd()
            }

            is InterstitialAd -> {
                AdShowHelper.showInterstitial(ad, "download", activity, { onAdFinished(it) }, "award", proj)
            }

            is MaxInterstitialAd -> {
                AdShowHelper.showMaxInterstitial(ad, "award", "download", proj, { onAdFinished(it) })
            }

            is NativeAd, is com.facebook.ads.NativeAd, is MaxNativeAdView -> {
                AdShowHelper.showNativeAd(activity, "award", "download", onAdFinished)
            }
        }
    }
}

fun Context.findLifecycleOwner(): LifecycleOwner? {
    // Unwraps ContextWrapper layers one at a time until a LifecycleOwner appears; a plain Context,
    // or a wrapper with a null base, gives null.
    if (this is LifecycleOwner) {
        return this
    }
    if (this is ContextWrapper) {
        val base = baseContext
        if (base != null) {
            return base.findLifecycleOwner()
        }
    }
    return null
}

fun getMediaFormat(playerResponse: PlayerResponse, isListenTest: Boolean): PlayerResponse.StreamingData.Format? {
    // Only muxed formats are used here, sorted by height with missing heights as 0. Two entries
    // pick the taller one, one entry picks itself, and more pick the second tallest: heights 144,
    // 360, 720 give index 1, which is 360.
    if (playerResponse.isUseFormats) {
        val formats = playerResponse.streamingData?.formats ?: return null
        val formatList = ArrayList(formats)
        if (formatList.isEmpty()) {
            return null
        }
        if (formatList.size > 1) {
            formatList.sortBy { it.height ?: 0 }
        }
        // 两个时取第二个，否则取倒数第二个
        val index = if (formatList.size == 2) 1 else (formatList.size - 2).coerceAtLeast(0)
        return formatList.getOrNull(index)
    }

    // Otherwise muxed and adaptive formats are merged and sorted by contentLength, smallest first.
    val mediaFormatList = ArrayList<PlayerResponse.StreamingData.Format>()
    mediaFormatList.addAll(playerResponse.streamingData?.formats ?: emptyList())
    mediaFormatList.addAll(playerResponse.streamingData?.adaptiveFormats ?: emptyList())
    if (mediaFormatList.size > 1) {
        mediaFormatList.sortBy { it.contentLength }
    }
    if (mediaFormatList.isEmpty()) {
        return null
    }
    // For a listen test only formats without audioQuality are kept; otherwise only audio formats
    // are kept.
    val mediaQualities = mediaFormatList.filter {
        if (isListenTest) {
            it.audioQuality == null
        } else {
            it.isAudio
        }
    }
    // Preferred itags are tried in a fixed order. When none is present, the last entry, the
    // largest by contentLength, is returned, or null if the filter left nothing.
    val mediaFormat = if (isListenTest) {
        mediaQualities.firstOrNull { it.itag == 134 }
            ?: mediaQualities.firstOrNull { it.itag == 134 }
            ?: mediaQualities.firstOrNull { it.itag == 136 }
            ?: mediaQualities.firstOrNull { it.itag == 134 }
    } else if (mediaQualities.firstOrNull { it.itag == 141 } != null) {
        mediaQualities.firstOrNull { it.itag == 141 }
    } else {
        mediaQualities.firstOrNull { it.itag == 250 }
    }
    // 上面取不到选最后一个
    return mediaFormat ?: mediaQualities.lastOrNull()
}

suspend fun loadImageFile(context: Context, url: String): File {
    // Like loadBitmap, but Glide returns the cached file for the URL instead of a decoded bitmap.
    return withContext(Dispatchers.IO) {
        Glide.with(context).asFile().load(url).submit().get()
    }
}

fun getElapsedDays(): String {
    val start: Long = getFirstInstallTime()
    // Whole days since first install, with negatives clamped to 0. Days 0 to 3 give d0 to d3, and
    // from day 4 on an empty string, e.g. 50 hours gives d2.
    var days: Int = ((System.currentTimeMillis() - start) / 86400000).toInt()
    if (days < 0) {
        days = 0
    }
    return if (days > 3) {
        ""
    } else {
        "d$days"
    }
}

fun getScheduleInterval(isAlarm: Boolean): Int {
    val config = MusicGlobalData.musicConfig
    // Returns milliseconds. Config is five second values joined by underscores, e.g.
    // 60_300_600_900_1800, used in turn for charging or full, device idle, battery above 50%,
    // above 20%, and the rest. Without config every slot is 1500 seconds.
    val timeConfig = if (isAlarm) config.alarm_pinlv_time else config.job_pinlv_time
    var intervals: List<Int> = if (isAlarm) {
        listOf(1500, 1500, 1500, 1500, 1500)
    } else {
        listOf(1500, 1500, 1500, 1500, 1500)
    }
    if (timeConfig != null) {
        intervals = timeConfig.splitNonEmpty("_").map { it.toInt() }
    }
    val batteryIntent = androidx.activity.ContextHolder.appContext()
        .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    // A null receiver with the battery filter just returns the last sticky battery broadcast;
    // nothing stays registered.
    val level = batteryIntent?.getIntExtra("level", -1) ?: -1
    val scale = batteryIntent?.getIntExtra("scale", -1) ?: -1
    // level * 100 / scale, e.g. 45 of 50 gives 90. A missing scale gives -1, which falls through
    // to the last slot.
    val batteryPercent = if (scale > 0) level * 100 / scale else -1
    val powerManager =
        androidx.activity.ContextHolder.appContext().getSystemService(Context.POWER_SERVICE) as PowerManager
    val statusIntent = androidx.activity.ContextHolder.appContext()
        .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val status = statusIntent?.getIntExtra("status", -1) ?: -1
    // 2：充电中，5：已充满
    if (status == 2 || status == 5) {
        return intervals[0] * 1000
    }
    // Device idle mode is only checked when not charging, so a charging device always gets the
    // first slot.
    if (powerManager.isDeviceIdleMode) {
        return intervals[1] * 1000
    }
    return (if (batteryPercent > 50) {
        intervals[2]
    } else if (batteryPercent > 20) {
        intervals[3]
    } else {
        intervals[4]
    }) * 1000
}

fun formatDuration(
    duration: Long,
    isForce: Boolean = false
): String {
    // Input is milliseconds. Non-positive values give an empty string unless isForce is set.
    if ((!isForce) && (duration <= 0L)) {
        return ""
    }
    // Example: 3725000 ms is 3725 s, which gives 01:02:05; Locale.US keeps the digits ASCII.
    val formattedDuration = duration / 1000
    val hours = formattedDuration / 3600
    val minutes = (formattedDuration % 3600) / 60
    val seconds = formattedDuration % 60
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}

fun getSearchSource(): String {
    // The flag is used up by reading it, so only the first caller after a search gets search.
    return if (MusicGlobalData.openFromSearch) {
        MusicGlobalData.openFromSearch = false
        "search"
    } else {
        "nonsearch"
    }
}

fun getLoadStatus(): String {
    // default when the shared song list is null or empty, success otherwise.
    return if (MusicGlobalData.songListData.value.isNullOrEmpty()) "default" else "success"
}

fun View.isViewVisibleGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun Context.hasNotificationPermission(): Boolean {
    // On API 33+ the POST_NOTIFICATIONS grant is checked against the application context; earlier,
    // notifications being enabled for the app counts as permission.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            androidx.activity.ContextHolder.appContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(this)
            .areNotificationsEnabled()
    }
}

fun startKeepAlive() {
    // Nothing starts without notification permission. isKeepAliveStarted is set before the steps
    // below, so a second call returns early even while the first is still starting them.
    if (!androidx.activity.ContextHolder.appContext().hasNotificationPermission()) {
        return
    }
    if (MusicGlobalData.isKeepAliveStarted) {
        return
    }
    MusicGlobalData.isKeepAliveStarted = true
    KeepAliveHelper.start()
    JoltReceiver.JoltAlarmScheduler.scheduleJolt()
    AliveForegroundService.start()
    val application = androidx.activity.ContextHolder.appContext()
    val constraints = Constraints.Builder().build()
    // 15 minutes is the shortest period WorkManager allows. The unique name with the UPDATE policy
    // means calling this again replaces the scheduled worker instead of adding another.
    val workRequest = PeriodicWorkRequestBuilder<KeepAliveWorker>(15, TimeUnit.MINUTES)
        .setConstraints(constraints)
        .addTag("WorkManagerTag_999")
        .build()
    WorkManager.getInstance(application).enqueueUniquePeriodicWork(
        "WorkManagerTag_999",
        ExistingPeriodicWorkPolicy.UPDATE,
        workRequest
    )
    MyJobService.schedule(androidx.activity.ContextHolder.appContext())
}

fun View.invisibleView() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun isScreenUnlocked(): Boolean {
    val keyguardManager =
        androidx.activity.ContextHolder.appContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    // Reports only the keyguard state: true whenever the keyguard is not locked.
    return !keyguardManager.isKeyguardLocked
}

suspend fun loadSongsPage(
    page: Int,
    pageSize: Int,
    query: String,
    songs: List<SongEntity>,
) = coroutineScope {
    // Forwards the arguments to querySongsPage with a fixed 5 as its third argument, inside
    // coroutineScope.
    querySongsPage(page, pageSize, 5, query, songs)
}

fun getFirstInstallTime(): Long {
    val app = androidx.activity.ContextHolder.appContext()
    // Reads firstInstallTime from the package manager; getElapsedDays counts its days from this
    // value.
    return app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
}

fun getPendingIntentFlags(): Int {
    return when {
        // On 34+ a mutable PendingIntent with an implicit intent needs
        // ALLOW_UNSAFE_IMPLICIT_INTENT or creation fails. From S on, mutability must be stated
        // explicitly. UPDATE_CURRENT on every version: a reused PendingIntent carries the new extras.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        }

        else -> {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
