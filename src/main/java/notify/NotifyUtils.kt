package notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.activity.ContextHolder
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.NoticeItem
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicCatalog
import com.music.player.power.GenreListProvider
import com.music.player.power.MusicGlobalData
import com.music.player.power.canPostNotifications
import com.music.player.power.installTime
import com.music.player.power.isScreenUnlocked
import com.music.player.power.pendingIntentFlags
import com.music.player.power.saLog
import com.music.player.power.splitString
import com.music.player.power.service.DeleteReceiver
import com.music.player.ui.act.BoostActivity
import com.music.player.ui.act.CleanActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.MyDownLocalActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.RecentlyPlayedActivity
import com.music.player.ui.act.RecommendAlbumsActivity
import com.music.player.ui.act.RecommendSongsActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.act.TagGenreActivity2
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.pages.MoodAndGenres
import app.account.AccountManager
import app.track.AppScopes
import app.ads2.RecentPlayTracker
import app.ads2.GsonUtils
import app.ads2.TimeUtils
import com.blankj.utilcode.util.RomUtils
import rom.RomChecker
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 通知管理工具类
 * 提供各种类型通知的创建、显示和管理功能
 */
object NotifyUtils {

    private val notificationManager by lazy {
        ContextHolder.appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @JvmField
    var requestCode: Int = 888

    fun getRequestCode(): Int {
        return nextRequestCode()
    }

    fun nextRequestCode(): Int {
        return requestCode++
    }

    /**
     * 显示通知
     */
    fun showNotification(
        firstLineBitmap: Bitmap?,
        mainPendingIntent: PendingIntent?,
        titleStr: SpannableString?,
        contentStr: SpannableString?,
        style: Int,
        type: Int,
        item: NoticeItem?
    ) {
        createNotificationChannel2("Notifications")
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(ContextHolder.appContext(), "Notifications").apply {
                setSmallIcon(R.drawable.logo)

                setPriority(NotificationCompat.PRIORITY_MAX)
                setDeleteIntent(
                    PendingIntent.getBroadcast(
                        ContextHolder.appContext(),
                        2024,
                        Intent(ContextHolder.appContext(), DeleteReceiver::class.java),
                        pendingIntentFlags(),
                    )
                )
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setContentIntent(mainPendingIntent)
                setAutoCancel(true)
                setOngoing(true)
                setCategory("notification")
                val smallView =
                    RemoteViews(ContextHolder.appContext().packageName, R.layout.normal_notification_layout).apply {
                        setTextViewText(R.id.tvTitle, titleStr)
                        setTextViewText(R.id.tvContent, contentStr)
                        firstLineBitmap?.let {
                            setViewVisibility(R.id.ivIcon, View.VISIBLE)
                            setImageViewBitmap(R.id.ivIcon, firstLineBitmap)
                        }
                    }

                val bigView =
                    RemoteViews(ContextHolder.appContext().packageName, R.layout.big_normal_notification_layout).apply {
                        setTextViewText(R.id.tvTitle, titleStr)
                        setTextViewText(R.id.tvContent, contentStr)
                        firstLineBitmap?.let {
                            setViewVisibility(R.id.ivIcon, View.VISIBLE)
                            setImageViewBitmap(R.id.ivIcon, firstLineBitmap)
                        }
                    }

                setContent(smallView)
                setCustomContentView(smallView)
                // 读取系统属性判断是否为 MIUI，结果缓存在 RomChecker 中
                val cachedRomName = RomChecker.romName
                val isMiui = if (cachedRomName != null) {
                    cachedRomName == "MIUI"
                } else {
                    var prop: String? = null
                    var reader: BufferedReader? = null
                    try {
                        reader = BufferedReader(
                            InputStreamReader(
                                Runtime.getRuntime().exec("getprop ro.miui.ui.version.name").inputStream
                            ), 1024
                        )
                        val line = reader.readLine()
                        reader.close()
                        prop = line
                    } catch (e: IOException) {
                        Log.e("Rom", "Unable to read prop ro.miui.ui.version.name", e)
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(prop)) {
                        RomChecker.romName = "MIUI"
                    }
                    "MIUI" == RomChecker.romName
                }
                if (!isMiui) {
                    setCustomHeadsUpContentView(bigView)
                }
                setCustomBigContentView(bigView)

                val country = Locale.getDefault().country
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                    "notice${type}_show", Bundle().apply {
                        putString("categories", style.toString())
                        putString("source", country)
                    })
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                    "notdfi_all", Bundle().apply {
                        putString("source", style.toString())
                        val timeNow = System.currentTimeMillis()
                        val installTime = installTime()
                        val totalDay = ((timeNow - installTime) / 86400000).toInt()
                        val day = if (totalDay >= 0) totalDay else 0
                        putString("time", day.toString())
                    })
                notificationManager.notify(666666, this.build())

                ConfigPreferences.lastNotifyTime2 = System.currentTimeMillis()

                "通知: style=$style  type=$type noticeItem=$item".saLog()
            }
    }

    /**
     * 加载图片Bitmap
     * @param context 上下文
     * @param url 封面图片URL或本地路径
     * @return 处理后的Bitmap，失败时返回null
     */
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Glide.with(context).asBitmap()
                .load(kotlin.jvm.internal.h0_2.O(url, 1200, 900)).submit().get()
        } catch (e: Exception) {
        }
        return bitmap
    }

    /**
     * 创建艺术家详情跳转Intent
     */
    fun createArtistInfoIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?,
        id: String
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, DiscoveryArtistInfoActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
            if (id.isNotEmpty()) {
                putExtra("artistIdString", id)
            }
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 创建本地下载页面跳转Intent
     */
    fun createDownloadIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, MyDownLocalActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 创建喜欢的艺术家选择页面Intent
     */
    fun createLikeArtistIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, LikeArtistSelectActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 流派跳转Intent
     */
    fun createGenreIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        genreItem: MoodAndGenres.Item,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, TagGenreActivity2::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("itemJson", GsonUtils.toJson(genreItem))
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 解析类型和通知信息
     */
    fun parseStyleAndData(item: NoticeItem): Pair<Int, String> {
        var tempStyle: Int
        var tempFirstStr: String
        if (item.style.contains(",")) {
            val categories = item.style.split(",").filter { it.isNotEmpty() }
            val titles = item.data.split(";;;").filter { it.isNotEmpty() }
            val randomCategory = categories.random(Random.Default)
            val position = categories.indexOf(randomCategory)
            val positionStyle = randomCategory.toInt()
            val positionFirstStr = titles[position].takeIf { it.contains("###") }?.let { it ->
                it.splitString("###").random(Random.Default)
            } ?: titles[position]
            tempStyle = positionStyle
            tempFirstStr = positionFirstStr
        } else {
            val positionStyle = item.style.toInt()
            val positionFirstStr = item.data.takeIf { it.contains("###") }?.let { it ->
                it.splitString("###").random(Random.Default)
            } ?: item.data
            tempStyle = positionStyle
            tempFirstStr = positionFirstStr
        }
        return Pair(tempStyle, tempFirstStr)
    }

    /**
     * 创建播放页面Intent
     */
    fun createPlayingIntent(
        context: Context,
        type: Int,
        style: Int,
        songEntity: SongEntity
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, PlayingActivity::class.java).apply {
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("playing_songEntity", songEntity)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 创建私人电台页面Intent
     */
    fun createPrivateRadioIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, PrivateRadioActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 最近播放跳转Intent
     */
    fun createRecentlyPlayedIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, RecentlyPlayedActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 推荐专辑跳转Intent
     */
    fun createRecommendAlbumsIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, RecommendAlbumsActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 播放推荐歌曲Intent
     */
    fun createRecommendSongsIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, RecommendSongsActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    private suspend fun findTopArtist(): ArtistEntity? {
        try {
            var artists: List<ArtistEntity> = MusicDatabase.CacheDao.getAll()
            if (artists.isEmpty()) {
                artists = RecentPlayTracker.artistLog
                    .map { ArtistEntity(id = it.artistIdString, title = it.name, thumbnail = it.coverUrl) }
            }
            if (artists.isEmpty()) {
                artists =
                    MusicGlobalData.findSearchSummaryByTitle("Top artists")
                        ?.items
                        ?.filterIsInstance<ArtistItem>()
                        ?.map {
                            ArtistEntity(
                                id = it.id,
                                title = it.title,
                                thumbnail = it.thumbnail
                            )
                        } ?: emptyList()
            }
            if (artists.isEmpty()) {
                artists = MusicGlobalData.getSearchSummaries().last().items
                    .map { ArtistEntity(id = it.id, title = it.title, thumbnail = it.thumbnail) }
            }
            return artists.random(Random.Default)
        } catch (e: Exception) {
            return null
        }
    }

    private suspend fun getStyle4Data(): Pair<MoodAndGenres.Item, String?>? {
        try {
            val localGenreListNotify = ConfigPreferences.genreListNotify
            val type = object : TypeToken<List<MoodAndGenres.Item>?>() {}.type
            val item =
                if (localGenreListNotify.isNotEmpty()) GsonUtils.fromJson<List<MoodAndGenres.Item>>(
                    localGenreListNotify,
                    type
                ).random(Random.Default) else GenreListProvider().last().items.random(Random.Default)
            val browseList = AccountManager.browse(item.endpoint.browseId, item.endpoint.params).getOrNull()
            val thumbnail = browseList?.firstOrNull()?.items?.randomOrNull(Random.Default)?.thumbnail
            return Pair(item, thumbnail)
        } catch (e: Exception) {
            return null
        }
    }

    private suspend fun findArtistPair(): Pair<ArtistItem, String>? {
        try {
            var artists: List<Pair<String?, String?>> =
                MusicDatabase.CacheDao.getAll().map { Pair(it.id, it.title) }
            if (artists.isEmpty()) {
                artists = RecentPlayTracker.artistLog.map { Pair(it.artistIdString, it.name) }
            }
            if (artists.isEmpty()) {
                artists = MusicGlobalData.getSearchSummaries().last().items
                    .map { Pair(it.id, it.title) }
            }
            val randomArtist = artists.random(Random.Default)
            val name = randomArtist.second
            val artistId = randomArtist.first
            var artist: ArtistItem? = null
            if (artists.isNotEmpty() && !artistId.isNullOrEmpty()) {
                val artistPage = AccountManager.artistPage(artistId, false).getOrNull()
                artist = artistPage?.summaries?.lastOrNull()?.items?.filterIsInstance<ArtistItem>()
                    ?.randomOrNull(Random.Default)
            }
            if (artist == null) {
                artist = MusicGlobalData.findSearchSummaryByTitle("Top artists")
                    ?.items
                    ?.filterIsInstance<ArtistItem>()
                    ?.randomOrNull(Random.Default)
            }
            if (artist == null) {
                artist = ArtistItem(
                    "UCprAFmT0C6O4X0ToEXpeFTQ",
                    "Kendrick Lamar",
                    "https://lh3.googleusercontent.com/hMjzHmIuTV0XPlvRSjl3wMR6NP-uF-fqF6kkandkFX-hEVp6d3tw-FQG9_smAq0tFwNBT6QLQR-Hkwge=w1920-h800-p-l90-rj",
                    null,
                    null
                )
            }
            return Pair(artist, if (name.isNullOrEmpty()) artist.title else name)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 创建搜索跳转Intent
     */
    fun createSearchIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        title: String?
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, SearchActivity2::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("firstLine", title)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * 创建通知渠道
     * @param channelName 渠道名称
     */
    fun createNotificationChannel2(channelName: String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(channelName) != null) {
                return
            }
            val notificationImportance = if (channelName == "ALIVE") {
                // 识别当前 ROM（AndroidUtilCode 的 RomUtils 缓存结果）
                if (RomUtils.isSamsung()) NotificationManager.IMPORTANCE_MAX else NotificationManager.IMPORTANCE_DEFAULT
            } else if (channelName == "Notifications") {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_DEFAULT
            }

            val channel = NotificationChannel(channelName, channelName, notificationImportance)

            with(channel) {
                enableLights(false)
                if (channelName == "ALIVE" || channelName == "Music playback") {
                    setSound(null, null)
                    enableLights(false)
                    enableVibration(false)
                    setShowBadge(false)
                    if (channelName == "ALIVE") {
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }
                } else {
                    enableVibration(true)
                }
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /** createNotificationChannel2 under the name the player service calls. */
    fun getNotifyChannel2(channelName: String) = createNotificationChannel2(channelName)

    /**
     * 创建主页Intent
     */
    fun createMainIntent(
        context: Context,
        type: Int,
        style: Int,
        notificationId: Int,
        isCheckNewVersion: Boolean = false
    ): PendingIntent {
        val requestCode = nextRequestCode()
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", type)
            putExtra("notification_style", style)
            putExtra("main_position", 0)
            putExtra("check_NewVersion", isCheckNewVersion)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }


    /**
     * 发送通知
     */
    fun notify2(context: Context, type: Int) {
        "通知: 进入-$type".saLog()
        if (!context.canPostNotifications()) {
            "通知: 不弹-没有通知权限".saLog()
            return
        }
        if (MusicGlobalData.debugMode) {
            "通知: 不弹-自然量".saLog()
            return
        }

        AppScopes.ioScope.launch(Dispatchers.IO) {
            try {
                val randomNumber = nextRequestCode()
                val dateFormat = TimeUtils.formatCurrentDate("MM/dd")
                val noticeType = type
                // 第一步：查找通知
                var item: NoticeItem? = null
                var style = ""
                var str = ""
                var firstStr = ""
                var contentStr = ""
                if (noticeType == 100) {
                    val randomStyle = (9..10).random(Random.Default)
                    val isRecently = randomStyle == 9
                    val entity = if (isRecently) {
                        MusicDatabase.RecentlySongDao.queryList5()
                            .map { recent -> recent.songEntity }.randomOrNull(Random.Default)
                    } else {
                        MusicDatabase.PlayDataSongDao.getMostPlayedSong()?.songEntity
                    }
                    var recentTitle: SpannableString? = null
                    var recentContent: SpannableString? = null
                    var recentIntent: PendingIntent? = null
                    if (entity != null) {
                        val title = if (isRecently) "🥳Listen again" else "💫Most Listened"
                        val content = "%%%—^^^".replace("%%%", entity.title).replace("^^^", entity.artist)
                        recentTitle = SpannableString(title)
                        recentContent = SpannableString(content)
                        recentIntent = if (isRecently) {
                            createRecentlyPlayedIntent(context, noticeType, randomStyle, randomNumber, title)
                        } else {
                            createPlayingIntent(context, noticeType, randomStyle, entity)
                        }
                    }
                    val recentFirstLine =
                        if (recentTitle.isNullOrEmpty()) SpannableString("🎧Unlimited Download") else recentTitle
                    val recentContentLine =
                        if (recentContent.isNullOrEmpty()) SpannableString("Offline listen to Youtube songs") else recentContent
                    if (recentIntent == null) {
                        recentIntent = createMainIntent(
                            context = context,
                            type = noticeType,
                            style = randomStyle,
                            notificationId = randomNumber
                        )
                    }
                    showNotification(null, recentIntent, recentFirstLine, recentContentLine, randomStyle, noticeType, null)
                    return@launch
                } else {
                    item = MusicGlobalData.getNoticeList().getOrNull(noticeType - 1)
                        ?: return@launch ("通知: 不弹-取不到配置").saLog()
                    if (item.switch != 1) {
                        return@launch "通知: 不弹-配置说关闭".saLog()
                    }
                    val parsedData = parseStyleAndData(item)
                    style = parsedData.first.toString()
                    str = parsedData.second
                    if (str.isEmpty()) return@launch
                    val list = try {
                        str.split("|||")
                    } catch (e: Exception) {
                        null
                    }
                    if (list.isNullOrEmpty() || list.size != 2) return@launch
                    firstStr = list.first().replace("dateee", dateFormat)
                    contentStr = list.last()
                }


                var bitmap: Bitmap? = null
                var mainPendingIntent: PendingIntent? = null
                var titleStr: SpannableString? = null
                var contentSpan: SpannableString? = null
                var absolutelyPath: String? = null


                // 第二步：根据类型处理通知
                when (style) {
                    "1" -> {
                        findTopArtist()?.let { artist ->
                            firstStr = firstStr.replace("%%%", artist.title)
                            contentStr = contentStr.replace("%%%", artist.title)
                            titleStr = SpannableString(firstStr)
                            contentSpan = SpannableString(contentStr)
                            bitmap = loadBitmap(context, artist.thumbnail)
                            mainPendingIntent =
                                createArtistInfoIntent(context, noticeType, style.toInt(), randomNumber, firstStr, artist.id)
                        }
                    }

                    "2" -> {
                        val historySongs = ConfigPreferences.getYouData(1)
                        val accountSongs = ConfigPreferences.getYouData(2)
                        (accountSongs - historySongs).randomOrNull(Random.Default)?.let { availableSong ->
                            titleStr = SpannableString(firstStr)
                            contentSpan = SpannableString(contentStr)
                            absolutelyPath = availableSong.rightCover
                            bitmap = loadBitmap(context, absolutelyPath)
                            mainPendingIntent =
                                createRecommendSongsIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                        }
                    }

                    "3" -> {
                        ConfigPreferences.getYouData(3).randomOrNull(Random.Default)?.let { album ->
                            titleStr = SpannableString(firstStr)
                            contentSpan = SpannableString(contentStr)
                            absolutelyPath = album.rightCover
                            bitmap = loadBitmap(context, absolutelyPath)
                            mainPendingIntent =
                                createRecommendAlbumsIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                        }
                    }

                    "4" -> {
                        getStyle4Data()?.let { pair ->
                            val genreItem = pair.first
                            val imgUrl = pair.second
                            if (genreItem != null && imgUrl != null) {
                                firstStr = firstStr.replace("%%%", genreItem.title)
                                contentStr = contentStr.replace("%%%", genreItem.title)
                                titleStr = SpannableString(firstStr)
                                contentSpan = SpannableString(contentStr)
                                absolutelyPath = imgUrl
                                bitmap = loadBitmap(context, imgUrl)
                                mainPendingIntent =
                                    createGenreIntent(context, noticeType, style.toInt(), randomNumber, genreItem, firstStr)
                            }
                        }
                    }

                    "5" -> {
                        ConfigPreferences.searchHistory2.value?.randomOrNull(Random.Default)?.toString()
                            ?.let { searchQuery ->
                                firstStr = firstStr.replace("%%%", searchQuery)
                                contentStr = contentStr.replace("%%%", searchQuery)
                                titleStr = SpannableString(firstStr)
                                contentSpan = SpannableString(contentStr)
                                bitmap = BitmapFactory.decodeResource(
                                    ContextHolder.appContext().resources,
                                    R.mipmap.notice_search
                                )
                                mainPendingIntent =
                                    createSearchIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                            }
                    }

                    "6" -> {
                        val downloadedFiles = MusicDatabase.DownLoadDao.getDownloadedSongs().filterIsInstance<SongEntity>()
                        downloadedFiles.lastOrNull()?.let { album ->
                            val albumSize = downloadedFiles.size.toString()
                            firstStr = firstStr.replace("%%%", album.title)
                                .replace("^^^", album.artist)
                                .replace("$$$", albumSize)
                            contentStr = contentStr.replace("%%%", album.title)
                                .replace("^^^", album.artist)
                                .replace("$$$", albumSize)
                            titleStr = SpannableString(firstStr)
                            contentSpan = SpannableString(contentStr)
                            absolutelyPath = album.rightCover
                            bitmap = loadBitmap(context, absolutelyPath)
                            mainPendingIntent =
                                createDownloadIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                        }
                    }

                    "7" -> {
                        findArtistPair()?.let { pair ->
                            val artist = pair.first
                            val name = pair.second
                            if (name.isNotEmpty()) {
                                firstStr = firstStr.replace("%%%", name).replace("^^^", artist.title)
                                contentStr = contentStr.replace("%%%", name).replace("^^^", artist.title)
                                titleStr = SpannableString(firstStr)
                                contentSpan = SpannableString(contentStr)
                                absolutelyPath = artist.thumbnail
                                bitmap = loadBitmap(context, absolutelyPath)
                                mainPendingIntent =
                                    createArtistInfoIntent(context, noticeType, style.toInt(), randomNumber, firstStr, artist.id)
                            }
                        }
                    }

                    "8" -> {
                        titleStr = SpannableString(firstStr)
                        contentSpan = SpannableString(contentStr)
                        val likeStr = ConfigPreferences.privateRadioCombinedUrls
                        val list = likeStr.splitString(",")
                        val imgUrl = list.randomOrNull(Random.Default)
                        bitmap = if (imgUrl.isNullOrEmpty()) {
                            null
                        } else {
                            loadBitmap(context, imgUrl)
                        }
                        if (list.size > 1) {
                            mainPendingIntent =
                                createPrivateRadioIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                        } else {
                            mainPendingIntent =
                                createLikeArtistIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                        }
                    }

                    "9" -> {
                        val entity = MusicDatabase.RecentlySongDao.queryList()
                            .map { it.songEntity }.randomOrNull(Random.Default)
                        entity?.let { song ->
                            firstStr = firstStr.replace("%%%", song.title)
                                .replace("^^^", song.artist)
                            contentStr = contentStr.replace("%%%", song.title)
                                .replace("^^^", song.artist)
                            titleStr = SpannableString(firstStr)
                            contentSpan = SpannableString(contentStr)
                            absolutelyPath = song.rightCover
                            bitmap = loadBitmap(context, absolutelyPath)
                            mainPendingIntent =
                                createRecentlyPlayedIntent(context, noticeType, style.toInt(), randomNumber, firstStr)
                        }
                    }

                    "10" -> {
                        MusicDatabase.PlayDataSongDao.getMostPlayedSong()?.songEntity?.let { song ->
                            firstStr = firstStr.replace("%%%", song.title)
                                .replace("^^^", song.artist)
                            contentStr = contentStr.replace("%%%", song.title)
                                .replace("^^^", song.artist)
                            titleStr = SpannableString(firstStr)
                            contentSpan = SpannableString(contentStr)
                            absolutelyPath = song.rightCover
                            bitmap = loadBitmap(context, absolutelyPath)
                            mainPendingIntent =
                                createPlayingIntent(context, noticeType, style.toInt(), song)
                        }
                    }

                    "11" -> {
                        titleStr = SpannableString(firstStr)
                        contentSpan = SpannableString(contentStr)
                        val randomNumber = nextRequestCode()
                        val intent = Intent(context, LaunchImageActivity::class.java).apply {
                            putExtra("notification_type", noticeType)
                            putExtra("notification_style", style.toInt())
                            putExtra("finish_self", true)
                        }
                        mainPendingIntent = PendingIntent.getActivity(
                            context,
                            randomNumber,
                            intent,
                            pendingIntentFlags()
                        )
                    }

                    else -> {
                        titleStr = SpannableString("New version New experience")
                        contentSpan = SpannableString("Update to the new version")
                        mainPendingIntent = createMainIntent(
                            context = context,
                            type = noticeType,
                            style = style.toInt(),
                            notificationId = randomNumber,
                            isCheckNewVersion = true
                        )
                    }
                }

                val finalFirstLine =
                    if (titleStr == null || (titleStr is SpannableString && (titleStr as SpannableString).isEmpty())) {
                        SpannableString("🎧Unlimited Download")
                    } else titleStr
                val finalContentStr =
                    if (contentSpan == null || (contentSpan is SpannableString && (contentSpan as SpannableString).isEmpty())) {
                        SpannableString("Offline listen to Youtube songs")
                    } else contentSpan

                if (mainPendingIntent == null) {
                    mainPendingIntent = createMainIntent(
                        context = context,
                        type = noticeType,
                        style = style.toInt(),
                        notificationId = randomNumber
                    )
                }
                // 第三步：检查各种条件是否满足通知条件
                // 检查应用是否在前台
                if (MusicGlobalData.getAppInForeground()) {
                    "通知: 不弹-app在前台".saLog()
                    ConfigPreferences.mendType = noticeType
                    return@launch
                }
                // 检查安装时间
                else if (noticeType >= 5) {
                    val sinceInstall = System.currentTimeMillis() - installTime()
                    if (sinceInstall <= 1800000L) {
                        "通知: 不弹-安装时间小于等于30分钟 $sinceInstall".saLog()
                        ConfigPreferences.mendType = noticeType
                        return@launch
                    }
                    // 检查推送间隔
                    val timeInc = System.currentTimeMillis() - ConfigPreferences.lastNotifyTime2
                    val ined = MusicGlobalData.getAppConfig().notitime ?: 3600
                    if (timeInc <= ined * 1000) {
                        "通知: 不弹-距离上次推送未超过${ined}s $timeInc".saLog()
                        ConfigPreferences.mendType = noticeType
                        return@launch
                    }
                    // 锁屏状态下不推送
                    if (isScreenUnlocked().not()) {
                        "通知: 不弹-锁屏状态".saLog()
                        ConfigPreferences.mendType = noticeType
                        return@launch
                    }
                }

                showNotification(bitmap, mainPendingIntent, finalFirstLine, finalContentStr, style.toInt(), noticeType, item)
            } catch (e: Exception) {
                val m =
                    "msg=" + e.message + (e.cause?.message?.let { " cause=$it" } ?: "")
                val r = m.take(100)
                val loc = (e.stackTrace.firstOrNull())?.toString()?.take(100) ?: "no stack"
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                    "noticebrok", Bundle().apply {
                        putString("ex_reason", r)
                        putString("ex_message", loc)
                        putString("ex_type", e::class.simpleName ?: "UnknownException")
                        putString("data", "type=$type")
                    })
                val adjustToken = ""
                if (adjustToken.isNotEmpty()) {
                    val event = AdjustEvent(adjustToken)
                    val bundle = Bundle().apply {
                        putString("ex_reason", r)
                        putString("ex_message", loc)
                        putString("ex_type", e::class.simpleName ?: "UnknownException")
                        putString("data", "type=$type")
                    }
                    for (key in bundle.keySet()) {
                        event.addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }
        }

    }

    /**
     * 开始存活通知
     */
    fun startAliveNotification(service: Service) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                createNotificationChannel2("ALIVE")
                val remoteViews = RemoteViews(ContextHolder.appContext().packageName, R.layout.notification_tool).apply {
                    // 清理按钮点击事件
                    val cleanIntent = Intent(ContextHolder.appContext(), CleanActivity::class.java).apply {
                        putExtra("from_alive_bar", true)
                        putExtra("from", "clean")
                    }
                    setOnClickPendingIntent(
                        R.id.cleanButton,
                        PendingIntent.getActivity(
                            ContextHolder.appContext(),
                            97,
                            cleanIntent,
                            pendingIntentFlags()
                        )
                    )
                    // 加速按钮点击事件
                    val blacklistIntent = Intent(ContextHolder.appContext(), BoostActivity::class.java).apply {
                        putExtra("from_alive_bar", true)
                        putExtra("from", "boost")
                    }
                    setOnClickPendingIntent(
                        R.id.boostButton,
                        PendingIntent.getActivity(
                            ContextHolder.appContext(),
                            98,
                            blacklistIntent,
                            pendingIntentFlags()
                        )
                    )
                    // 搜索按钮点击事件
                    val searchIntent = Intent(ContextHolder.appContext(), MainActivity::class.java).apply {
                        putExtra("main_position", 2)
                        putExtra("from_alive_bar", true)
                        putExtra("from", "search")
                    }
                    setOnClickPendingIntent(
                        R.id.searchButton,
                        PendingIntent.getActivity(
                            ContextHolder.appContext(),
                            99,
                            searchIntent,
                            pendingIntentFlags()
                        )
                    )
                }

                val builder: NotificationCompat.Builder =
                    NotificationCompat.Builder(ContextHolder.appContext(), "ALIVE").apply {
                        setSmallIcon(R.drawable.logo)

                        // 设置主页点击事件
                        setContentIntent(
                            PendingIntent.getActivity(
                                ContextHolder.appContext(),
                                100,
                                Intent(ContextHolder.appContext(), MainActivity::class.java).apply {
                                    putExtra("main_position", 0)
                                    putExtra("from_alive_bar", true)
                                },
                                pendingIntentFlags()
                            )
                        )
                        setDeleteIntent(
                            PendingIntent.getBroadcast(
                                ContextHolder.appContext(),
                                2024,
                                Intent(ContextHolder.appContext(), DeleteReceiver::class.java),
                                pendingIntentFlags(),
                            )
                        )
                        setAutoCancel(false)
                        setOngoing(true)
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        setShowWhen(false) // 不显示时间

                        // 通知时间设为两个月（60 天）之后
                        setWhen(System.currentTimeMillis() + 5184000000L)
                        setPriority(NotificationCompat.PRIORITY_MAX)
                        if (MusicGlobalData.debugMode) {
                            setContentText(ContextHolder.appContext().getString(R.string.using_app))
                        } else {
                            setContentText(ContextHolder.appContext().getString(R.string.click_and_download_free_music_resources))
                            setContent(remoteViews)
                        }
                    }
                service.startForeground(999999, builder.build())
            } catch (e: Throwable) {
            }
        }
    }
}
