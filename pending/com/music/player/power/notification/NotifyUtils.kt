/*
 * Builds and posts the app's promotional push notifications and the persistent foreground "alive"
 * notification. showNotification takes a 1-based type and picks that entry from a stored or
 * built-in JSON config. parseNoticeItem turns the entry into a style and a text. Then, in a
 * background coroutine, each style branch fills a title, a body, a cover bitmap and a tap target,
 * using the per-screen PendingIntent builders. Several gates (app in foreground, screen state,
 * install age, push interval, hour of day, lock state, a click earlier today) can drop the
 * notification just before it is posted. All counter-based PendingIntents and notification ids
 * come from nextNotificationId, and channels are created on demand through
 * createNotificationChannel2.
 */
package com.music.player.power.notification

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
import android.os.PowerManager
import android.text.SpannableString
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.AppContext
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.NoticeItem
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.GenresCache
import com.music.player.power.MusicGlobalData
import com.music.player.power.service.AliveForegroundService
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.MyDownLocalActivity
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
import image.CoverUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MusicRepository
import utils.GsonUtils
import utils.SongDownloader
import utils.channelTag
import utils.hasNotificationPermission
import utils.installTime
import utils.isScreenLocked
import utils.log
import utils.pendingIntentFlags
import utils.splitToList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NotifyUtils {
    /**
     * Created on first access through NotificationManagerProvider, so the system service is looked
     * up once and then shared by every channel and notify call.
     */
    val notificationManager: Lazy<NotificationManager> = lazy(NotificationManagerProvider)

    /**
     * Running value handed out by nextNotificationId, starting at 888 and only ever incremented;
     * it serves both as notification id and as PendingIntent request code.
     */
    var notificationIdCounter = 888


    /**
     * Selects which recent download style 6 shows: 0 picks the newest, 1 the one before it, and 2
     * or more the third newest. It is incremented after each style-6 build and never reset here,
     * so from the third such notification on it always targets the third newest.
     */
    var downloadCursor = 0


    /**
     * Blocks on Glide's submit().get() until the image is decoded, so it must be called off the
     * main thread, as showNotification does on Dispatchers.IO. Any exception yields null, and the
     * notification then has no large icon.
     */
    fun loadBitmap(context: Context, url: String): Bitmap? {
        return try {

            val resizedUrl = CoverUtils.resizeUrl(url, 1200, 900)
            Glide.with(context).asBitmap().load(resizedUrl)
                .submit().get()
        } catch (e: Exception) {
            null
        }
    }



    /**
     * Tap target for the artist styles (1 and 7). It opens DiscoveryArtistInfoActivity with the
     * notification id, type, style and the already-filled first line. "artistIdString" is added
     * only for a non-empty id, so the activity sees no such extra for blank ids.
     */
    fun getArtistPendingIntent(
        context: Context,
        notificationType: Int,
        notificationStyle: Int,
        notificationId: Int,
        data: String,
        artistId: String
    ): PendingIntent {
        // A fresh counter value as request code keeps this PendingIntent from matching an earlier
        // one for the same activity, which would otherwise be reused with its old extras.
        val open_id = nextNotificationId()

        val intent = Intent(context, DiscoveryArtistInfoActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", data)
            if (artistId.isNotEmpty()) putExtra("artistIdString", artistId)
        }
        return PendingIntent.getActivity(context, open_id, intent, pendingIntentFlags())
    }


    /**
     * Same extras scheme as the other builders, opening MyDownLocalActivity; used by style 6.
     */
    fun getMyDownloadPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val open_id = nextNotificationId()
        val intent = Intent(context, MyDownLocalActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", firstLine)
        }
        return PendingIntent.getActivity(context, open_id, intent, pendingIntentFlags())
    }


    /**
     * Opens LikeArtistSelectActivity; style 8 uses it when one or fewer radio cover URLs are
     * stored.
     */
    fun getLikeArtistPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val pendingId = nextNotificationId()
        val intent = Intent(context, LikeArtistSelectActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", firstLine)
        }
        return PendingIntent.getActivity(context, pendingId, intent, pendingIntentFlags())
    }

    /**
     * Resolves one config item to a single (style, text) pair. A comma-separated style picks a
     * random style and takes the text at the same position in data split on ";;;". For example,
     * style "1,4" with data "A;;;B" gives (1, "A") or (4, "B"). In both branches, text containing
     * "###" is narrowed to one random "###"-separated variant. A non-numeric style throws
     * NumberFormatException, and fewer ";;;" parts than styles throws an index error.
     */
    fun parseNoticeItem(item: NoticeItem): Pair<Int, String> {
        var styleId = 0
        var data = ""
        if (item.style.contains(",")) {
            val styleList = item.style.split(",").filter { it.isNotEmpty() }
            val dataList = item.data.split(";;;").filter { it.isNotEmpty() }
            val randomStyle = styleList.random()
            // indexOf returns the first match, so a style listed twice always pairs with the text
            // at its first position.
            val index = styleList.indexOf(randomStyle)
            styleId = randomStyle.toInt()
            data = dataList[index]
            if (data.contains("###")) {
                data = splitToList(data, "###").random()
            }
        } else {
            styleId = item.style.toInt()
            data = item.data
            if (data.contains("###")) {
                data = splitToList(data, "###").random()
            }
        }
        return Pair(styleId, data)
    }

    /**
     * Opens PrivateRadioActivity; style 8 uses it when more than one radio cover URL is stored.
     */
    fun getPrivateRadioPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val pendingId = nextNotificationId()
        val intent = Intent(context, PrivateRadioActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", firstLine)
        }
        return PendingIntent.getActivity(context, pendingId, intent, pendingIntentFlags())
    }

    /**
     * Opens RecentlyPlayedActivity for style 9, with the first line already holding the chosen
     * song title.
     */
    fun getRecentlyPlayedPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val pendingId = nextNotificationId()
        val intent = Intent(context, RecentlyPlayedActivity::class.java)
            .apply {
                putExtra("notificationId", notificationId)
                putExtra("notification_type", notificationType)
                putExtra("notification_style", notificationStyle)
                putExtra("firstLine", firstLine)
            }

        return PendingIntent.getActivity(context, pendingId, intent, pendingIntentFlags())
    }

    /**
     * Opens RecommendAlbumsActivity for style 3, passing the first line unchanged.
     */
    fun getRecommendAlbumsPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val pendingId = nextNotificationId()
        val intent = Intent(context, RecommendAlbumsActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", firstLine)
        }
        return PendingIntent.getActivity(context, pendingId, intent, pendingIntentFlags())
    }

    /**
     * Opens RecommendSongsActivity for style 2, passing the first line unchanged.
     */
    fun getRecommendSongsPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val pendingId = nextNotificationId()
        val intent = Intent(context, RecommendSongsActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", firstLine)
        }
        return PendingIntent.getActivity(context, pendingId, intent, pendingIntentFlags())
    }

    /**
     * Opens SearchActivity2 for style 5, with the first line already holding the chosen search
     * keyword.
     */
    fun getSearchPendingIntent(context: Context, notificationType: Int, notificationStyle: Int, notificationId: Int, firstLine: String): PendingIntent {
        val pendingId = nextNotificationId()
        val intent = Intent(context, SearchActivity2::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", notificationType)
            putExtra("notification_style", notificationStyle)
            putExtra("firstLine", firstLine)
        }
        return PendingIntent.getActivity(context, pendingId, intent, pendingIntentFlags())
    }


    /**
     * Sends two Firebase Analytics events per shown notification. The first is a per-type
     * "notice<type>_show" event with the style as "categories" and the country as "source"; for
     * example, type 3 logs "notice3_show". The second is a shared "notdfi_all" event whose
     * "source" holds the style.
     */
    fun logNoticeShown(type: Int, style: Int, country: String) {
        val eventName = "notice${type}_show"
        val analytics = FirebaseAnalytics.getInstance(AppContext.get())
        val bundle = Bundle().apply {
            putString("categories", style.toString())
            putString("source", country)
        }
        analytics.logEvent(eventName, bundle)
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(
            "notdfi_all", Bundle()
                .apply {
                    putString("source", style.toString())
                }
        )
    }


    /**
     * Formats the current hour as "HH" (0–23, default time zone) and accepts hours 4 through 22
     * inclusive, so 23:00 to 03:59 count as outside. If formatting or parsing fails, the hour
     * falls back to 12, which counts as inside.
     */
    fun isWorkingHours(): Boolean {
        val hour = try {
            val time = System.currentTimeMillis()
            val formatter = SimpleDateFormat("HH", Locale.getDefault())
            val date: Date = if (time > 0) Date(time) else Date()
            val formattedHour = formatter.format(date)
            formattedHour.toInt()
        } catch (e: Exception) {
            12
        }
        return hour in 4..22
    }


    /**
     * On Android O and later, creates a channel only when none with this id exists, using the id
     * as the visible name too. An existing channel is kept as it is, so changing importance or
     * sound here does not affect devices that already created it. Below O, nothing happens.
     */
    fun createNotificationChannel2(importance: Int, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.value.getNotificationChannel(channelId) != null) {
                return
            }
            val notificationChannel =
                NotificationChannel(channelId, channelId, importance).apply {
                    enableLights(false)
                    // Only the "Notifications" channel vibrates; any other id, such as "ALIVE",
                    // gets its sound removed.
                    if (channelId == "Notifications") enableVibration(true) else setSound(
                        null,
                        null
                    )

                }
            notificationManager.value.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Opens MainActivity at a tab index with "from_alive_bar" set. The caller chooses the request
     * code (100, 101 or 103 in showAliveNotification), so the three buttons stay distinct without
     * using the counter.
     */
    fun getMainPendingIntent(context: Context, requestCode: Int, mainPosition: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("main_position", mainPosition)
            putExtra("from_alive_bar", true)
        }
        return PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlags())
    }


    /**
     * Delete intent for both notification kinds: dismissing one starts AliveForegroundService. The
     * fixed request code 105 means every call refers to the same PendingIntent. On O and later it
     * is a foreground-service start, so the service has to call startForeground soon after it
     * starts.
     */
    fun getAliveServicePendingIntent(context: Context): PendingIntent {
        val deleteIntent = Intent(context, AliveForegroundService::class.java).apply {
            setPackage(context.packageName)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(context, 105, deleteIntent, pendingIntentFlags())
        } else {
            PendingIntent.getService(context, 105, deleteIntent, pendingIntentFlags())
        }
    }


    /**
     * MainActivity target carrying a "check_NewVersion" flag. The requestCode argument is stored
     * as "notification_type", while the PendingIntent itself uses a fresh counter value. It is
     * used for unknown styles with update set to true.
     */
    fun getMainPendingIntentWithUpdate(context: Context, requestCode: Int, notificationStyle: Int, notificationId: Int, mainPosition: Int = 0, update: Boolean = false): PendingIntent {
        val open_id = nextNotificationId()
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("notificationId", notificationId)
            putExtra("notification_type", requestCode)
            putExtra("notification_style", notificationStyle)
            putExtra("main_position", mainPosition)
            putExtra("check_NewVersion", update)
        }
        return PendingIntent.getActivity(context, open_id, intent, pendingIntentFlags())
    }

    /**
     * Entry point for promotional notifications, where type is the 1-based position in the config
     * list. It returns at once without notification permission or when MusicGlobalData.isOrganic
     * is set. Otherwise all work, including database reads, network calls and blocking image
     * loads, runs in a GlobalScope IO coroutine, so no caller's lifecycle cancels it.
     */
    fun showNotification(context: Context, type: Int) {
        log("通知: 进入-$type")
        if (!hasNotificationPermission(context)) {
            log("通知: 不弹-没有通知权限"); return
        }
        if (MusicGlobalData.isOrganic) {
            log("通知: 不弹-自然量"); return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // These four sources are gathered up front because several styles fall back from one
            // to the next when a source is empty.
            val topArtists = MusicGlobalData.getSearchSummary("Top artists")
            val artistsList = MusicDatabase.artistDao().getAllArtists()
            val downloadedSongs = SongDownloader.downloadedSongs
            val privateGenresList = withContext(Dispatchers.IO) { MusicDatabase.artistDao().getArtistLoggings(1) }

            val switch = MusicGlobalData.isNoticeEnabled
            // Falls back to a built-in config when none has been stored.
            var config = ConfigPreferences.noticeConfig.ifEmpty {
                // channelTag() selects one of two built-in lists. In each list, an entry's
                // position is its type, "switch" 1 enables it, "data" holds title and body
                // separated by "|||", and "%%%" marks where a name is inserted.
                if (channelTag() == "fication1") {
                    """
[
  {
    "switch": 1,
    "style": "3",
    "data": "📅 Latest New release!|||Be the first to listen new songs!"
  },
  {
    "switch": 1,
    "style": "2",
    "data": "🌈Trending Music!|||Let’s see what everyone is listening to now!"
  },
  {
    "switch": 1,
    "style": "7",
    "data": "💫Love %%%?|||Here’s a similar artist. Hope you'll like it!"
  },
  {
    "switch": 1,
    "style": "8",
    "data": "🥳Private Radio Updated!|||Check out the latest updated songs now!"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  }
]
                    """.trimIndent()
                } else {
                    """
[
  {
    "switch": 1,
    "style": "3",
    "data": "📅 New Music Today!|||Get the scoop on today’s new songs! "
  },
  {
    "switch": 1,
    "style": "2",
    "data": "🌈Hot Songs of the Day!|||Discover today’s most popular tracks!"
  },
  {
    "switch": 1,
    "style": "7",
    "data": "💫Artists Like %%%|||Enjoy new sounds of this artist!"
  },
  {
    "switch": 1,
    "style": "8",
    "data": "🥳New Music in Your Private Radio|||Explore the latest updates in your FM playlist!"
  },
  {
    "switch": 1,
    "style": "6",
    "data": "📥%%% is downloaded!|||Try to listen offline now! "
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 1,
    "style": "1,4",
    "data": "🎈%%% is waiting for you!|||Check out what's new in %%%;;;🚀Try new music genres!|||Recommend %%% genres for you!"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  },
  {
    "switch": 0,
    "style": "8",
    "data": "listen music now|||have a good day"
  }
]
                    """.trimIndent()
                }
            }
            // The anonymous TypeToken keeps the generic List<NoticeItem> type, which erasure would
            // otherwise lose, so Gson can build NoticeItem objects.
            val notifyConfig = GsonUtils.fromJson<List<NoticeItem>>(
                config,
                object : TypeToken<List<NoticeItem>>() {}.type
            )
            // type is 1-based: type 1 reads index 0. A type below 1 or beyond the list size ends
            // without a notification.
            val configItem = notifyConfig.getOrNull(type - 1) ?: run {
                log("通知: 不弹-取不到配置")
                return@launch
            }
            // Only a switch value of exactly 1 lets the entry through.
            if (1 != configItem.switch) {
                log("通知: 不弹-配置说关闭")
                return@launch
            }
            val (style, data) = parseNoticeItem(configItem)
            // The id is drawn before the later checks, so a notification that is dropped still
            // uses up a counter value.
            val notificationId = nextNotificationId()
            // This month/day string replaces the "dateee" placeholder in the title.
            val nowTime =
                SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date())
            if (data.isEmpty()) return@launch
            val lines = try {
                data.split("|||")
            } catch (e: Exception) {
                null
            }
            // The text must contain exactly one "|||": "Title|||Body" gives two parts, while
            // "A|||B|||C" gives three and is dropped.
            if (lines.isNullOrEmpty() || lines.size != 2) return@launch
            val firstLine = lines.first().replace("dateee", nowTime)
            val secondLine = lines.last()
            var largeIcon: Bitmap? = null
            var pendingIntent: PendingIntent? = null
            val firstTitle: SpannableString
            val secondContent: SpannableString
            // firstTitle and secondContent are vals without initializers, so every branch must
            // assign both or the code does not compile.
            when (style) {
                // Style 1 uses the first non-empty source: saved artists, then logged artists,
                // then ArtistItem entries from the top-artists summary, then the last section of
                // the default summary. "%%%" in both lines becomes the chosen artist's title.
                1 -> {
                    val artists = artistsList.ifEmpty {
                        privateGenresList.map { ArtistEntity(it.artistIdString, it.name, it.coverUrl) }
                    }.ifEmpty {
                        topArtists?.items?.mapNotNull {
                            if (it is ArtistItem) ArtistEntity(it.id, it.title, it.thumbnail) else null
                        } ?: emptyList()
                    }.ifEmpty {
                        MusicGlobalData.getDefaultSearchSummary().last().items.map {
                            ArtistEntity(it.id, it.title, it.thumbnail)
                        }
                    }
                    // random() throws NoSuchElementException if every fallback left the list
                    // empty.
                    val randomArtist = artists.random()
                    firstTitle = SpannableString(firstLine.replace("%%%", randomArtist.title))
                    secondContent = SpannableString(secondLine.replace("%%%", randomArtist.title))
                    largeIcon = if (randomArtist.thumbnail.isNotEmpty()) {
                        loadBitmap(context, randomArtist.thumbnail)
                    } else null
                    pendingIntent = getArtistPendingIntent(
                        context,
                        type,
                        style,
                        notificationId,
                        firstLine.replace("%%%", randomArtist.title),
                        randomArtist.id
                    )
                }

                // Style 2 picks a random song from cached list 2 that is not also in cached list
                // 1. It gets null when list 2 is empty or fully overlaps list 1, which leaves no
                // large icon. The text is used unchanged.
                2 -> {
                    val light =
                        ConfigPreferences.getCachedSongs(1)
                    val song =
                        ConfigPreferences.getCachedSongs(2)
                            .filter { it !in light }
                            .randomOrNull()
                    firstTitle = SpannableString(firstLine)
                    secondContent = SpannableString(secondLine)
                    val rightCover = song?.rightCover
                    largeIcon = if (!rightCover.isNullOrEmpty()) {
                        loadBitmap(context, rightCover)
                    } else null
                    pendingIntent =
                        getRecommendSongsPendingIntent(context, type, style, notificationId, firstLine)
                }

                // Style 3 picks a random cached album from list 3; with no album or an empty
                // cover, the icon stays null.
                3 -> {

                    val ablum =
                        ConfigPreferences.getCachedSongs(3).randomOrNull()
                    firstTitle = SpannableString(firstLine)
                    secondContent = SpannableString(secondLine)
                    val rightCover = ablum?.rightCover
                    largeIcon = if (!rightCover.isNullOrEmpty()) {
                        loadBitmap(context, rightCover)
                    } else null
                    pendingIntent = getRecommendAlbumsPendingIntent(
                        context,
                        type,
                        style,
                        notificationId,
                        firstLine
                    )
                }

                // Style 4 takes a random genre from the stored JSON, parsed with
                // ItemListTypeToken, or from the last GenresCache section when nothing is stored.
                // It then browses that genre's endpoint and uses the thumbnail of a random item on
                // the first result page as the icon; a failed browse gives no icon.
                4 -> {
                    val itemJson =
                        ConfigPreferences.moodAndGenresJson
                    val randomGenreItem = if (itemJson.isNotEmpty()) {
                        GsonUtils.fromJson<List<MoodAndGenres.Item>>(
                            itemJson,
                            ItemListTypeToken().type
                        ).random()
                    } else {
                        GenresCache.moodAndGenres.value.last().items.random()
                    }

                    val browseId = randomGenreItem.endpoint.browseId
                    val params = randomGenreItem.endpoint.params
                    var marker: String? = null
                    val searchSummary = MusicRepository.browse(
                        browseId,
                        params
                    ).getOrNull()
                    val summaryPage = searchSummary?.firstOrNull()
                    marker = summaryPage?.items?.randomOrNull()?.thumbnail

                    firstTitle = SpannableString(firstLine.replace("%%%", randomGenreItem.title))
                    secondContent = SpannableString(secondLine.replace("%%%", randomGenreItem.title))
                    largeIcon = if (!marker.isNullOrEmpty()) loadBitmap(context, marker) else null
                    // A separate counter value is used as request code, so this PendingIntent's
                    // request code differs from notificationId.
                    val open_id = nextNotificationId()
                    val intentGenereActivity =
                        Intent(context, TagGenreActivity2::class.java).apply {
                            putExtra("notificationId", notificationId)
                            putExtra("notification_type", type)
                            putExtra("notification_style", style)
                            // The whole genre item travels to TagGenreActivity2 as JSON, so the
                            // activity can rebuild it without another lookup.
                            putExtra("itemJson", GsonUtils.toJson(randomGenreItem))
                            putExtra("firstLine", firstLine.replace("%%%", randomGenreItem.title))
                        }
                    pendingIntent = PendingIntent.getActivity(
                        context,
                        open_id,
                        intentGenereActivity,
                        pendingIntentFlags()
                    )
                }

                // Style 5 needs at least one search-history entry. A random keyword fills "%%%",
                // and the icon is a bundled resource rather than a download.
                5 -> {
                    val searchStory =
                        ConfigPreferences.searchHistory.value
                    if (searchStory.isNullOrEmpty()) {
                        log("通知: 不弹-$style 没有搜索记录")
                        return@launch
                    }
                    val keyword = searchStory.random()
                    firstTitle = SpannableString(firstLine.replace("%%%", keyword))
                    secondContent = SpannableString(secondLine.replace("%%%", keyword))
                    largeIcon =
                        BitmapFactory.decodeResource(
                            AppContext.get().resources,
                            R.mipmap.notice_search
                        )
                    pendingIntent = getSearchPendingIntent(
                        context,
                        type,
                        style,
                        notificationId,
                        firstLine.replace("%%%", keyword)
                    )
                }

                // Style 6 needs at least one downloaded song.
                6 -> {
                    if (downloadedSongs.isEmpty()) {
                        log("通知: 不弹-$style 没有下载成功的歌曲")
                        return@launch
                    }
                    val last3 = downloadedSongs.lastIndex

                    // With 5 songs (lastIndex 4), cursor 0 picks index 4, cursor 1 picks index 3,
                    // and 2 or more picks index 2. With 1 song and cursor 1, index -1 makes
                    // getOrNull return null, so last() is used instead.
                    val randomLastDown = when (downloadCursor) {
                        0 -> downloadedSongs.getOrNull(last3)
                        1 -> downloadedSongs.getOrNull(last3 - 1)
                        else -> downloadedSongs.getOrNull(last3 - 2)
                    } ?: downloadedSongs.last()

                    firstTitle =
                        SpannableString(firstLine.replace("%%%", randomLastDown.title))
                    secondContent =
                        SpannableString(secondLine.replace("%%%", randomLastDown.title))
                    largeIcon = randomLastDown.rightCover.takeIf { it.isNotEmpty() }?.let {
                        loadBitmap(context, it)
                    }
                    pendingIntent =
                        getMyDownloadPendingIntent(
                            context,
                            type,
                            style,
                            notificationId,
                            firstLine.replace("%%%", randomLastDown.title)
                        )

                    // The cursor advances only after a style-6 notification has been fully built.
                    downloadCursor++
                }

                // Style 7 takes a random (id, title) pair from the first non-empty source: saved
                // artists, then downloaded songs (artistIdString with the song's title), then
                // logged artists, then the default summary.
                7 -> {
                    val artistInfoTitleIds = (if (artistsList.isNotEmpty()) {
                        artistsList.map { Pair(it.id, it.title) }
                    } else if (downloadedSongs.isNotEmpty()) {
                        downloadedSongs.map {
                            Pair(
                                it.artistIdString,
                                it.title
                            )
                        }
                    } else if (privateGenresList.isNotEmpty()) {
                        privateGenresList.map { Pair(it.artistIdString, it.name) }
                    } else {
                        MusicGlobalData.getDefaultSearchSummary().last().items.map {
                            Pair(
                                it.id,
                                it.title
                            )
                        }
                    }).random()
                    val artistTitle = artistInfoTitleIds.second
                    val artistId = artistInfoTitleIds.first
                    // A blank id skips the lookup, and a failed lookup yields null through
                    // getOrNull.
                    val artistDetail =
                        if (!artistId.isNullOrEmpty()) MusicRepository.artist(
                            artistId
                        )
                            .getOrNull() else null
                    // The suggested artist is a random ArtistItem from the last section of the
                    // fetched artist page. Otherwise it is a random top artist, and failing that
                    // an item from the default summary's last section. The cast there throws
                    // ClassCastException for any item that is not an ArtistItem.
                    val randomArtist = (if (artistDetail != null) {
                        artistDetail.summaries?.lastOrNull()?.items?.filterIsInstance<ArtistItem>()
                            ?.randomOrNull()
                    } else {
                        null
                    }) ?: topArtists?.items?.filterIsInstance<ArtistItem>()?.randomOrNull()
                    ?: MusicGlobalData.getDefaultSearchSummary().last().items.map { it as ArtistItem }
                        .random()
                    // A blank source title is replaced by the suggested artist's title, so both
                    // placeholders then show the same name.
                    val targetText = if (artistTitle.isNullOrEmpty()) randomArtist.title
                    else artistTitle
                    // The first "%%%" takes the source artist, the second one the suggested artist.
                    firstTitle = SpannableString(
                        firstLine.replaceFirst("%%%", targetText).replaceFirst("%%%", randomArtist.title)
                    )
                    secondContent =
                        SpannableString(
                            secondLine.replaceFirst("%%%", targetText).replaceFirst("%%%", randomArtist.title)
                        )
                    largeIcon = if (randomArtist.thumbnail.isNotEmpty()) {
                        loadBitmap(context, randomArtist.thumbnail)
                    } else {
                        null
                    }
                    // The activity receives the same double-filled first line and the suggested
                    // artist's id.
                    pendingIntent = getArtistPendingIntent(
                        context,
                        type,
                        style,
                        notificationId,
                        firstLine.replaceFirst("%%%", targetText).replaceFirst("%%%", randomArtist.title),
                        randomArtist.id
                    )
                }

                // Style 8 reads the radio cover URLs from a comma-separated preference and uses a
                // random one as the icon. Two or more URLs, such as "a,b", open the private radio;
                // one URL or fewer opens artist selection instead.
                8 -> {
                    firstTitle = SpannableString(firstLine)
                    secondContent = SpannableString(secondLine)
                    val splitIds = splitToList(ConfigPreferences.getRadioCoverUrls(), ",")
                    val randomId = splitIds.randomOrNull()
                    largeIcon = if (!randomId.isNullOrEmpty()) loadBitmap(context, randomId) else null
                    pendingIntent = if (splitIds.size > 1) {
                        getPrivateRadioPendingIntent(context, type, style, notificationId, firstLine)
                    } else {
                        getLikeArtistPendingIntent(context, type, style, notificationId, firstLine)
                    }
                }

                // Style 9 ends when no recently played song exists. return@launch works inside
                // ifEmpty because ifEmpty is inline.
                9 -> {
                    val recentSongs = MusicDatabase.recentlySongDao().queryList()
                        .map { it.songEntity }
                        .ifEmpty {
                            log("通知: 不弹-$style 没有最近播放的歌曲")
                            return@launch
                        }
                    val randomSong = recentSongs.random()
                    firstTitle = SpannableString(firstLine.replace("%%%", randomSong.title))
                    secondContent = SpannableString(secondLine.replace("%%%", randomSong.title))
                    largeIcon =
                        if (randomSong.rightCover.isNotEmpty()) loadBitmap(
                            context,
                            randomSong.rightCover
                        ) else null
                    pendingIntent = getRecentlyPlayedPendingIntent(
                        context,
                        type,
                        style,
                        notificationId,
                        firstLine.replace("%%%", randomSong.title)
                    )
                }

                else -> {
                    // Any other style ignores the config text and shows a fixed update prompt that
                    // opens MainActivity with the update flag.
                    firstTitle = SpannableString("New version New experience")
                    secondContent = SpannableString("Update to the new version")
                    largeIcon = null
                    pendingIntent =
                        getMainPendingIntentWithUpdate(context, type, style, notificationId, 0, true)
                }
            }
            if (pendingIntent == null) {
                pendingIntent =
                    getMainPendingIntentWithUpdate(
                        context,
                        type,
                        style,
                        notificationId,
                        if (style == 6 || style == 7) 2 else 0
                    )
            }

            // This check runs after all network and image work, so that work is still done when
            // the app is in the foreground.
            if (MusicGlobalData.isAppForeground) {
                log("通知: 不弹-app在前台"); return@launch
            }
            // Screen interactivity is checked only for types 3 to 9; types 1, 2 and above 9 are
            // treated as if the screen were on.
            val screenOn = if (type in listOf(3, 4, 5, 6, 7, 8, 9)) {
                val pm = AppContext.get().getSystemService(Context.POWER_SERVICE) as PowerManager
                pm.isInteractive
            } else {
                true
            }
            if (!screenOn) {
                log("通知: 不弹-屏幕没有亮起"); return@launch
            }
            // Extra throttling applies only to types 6 and above. The app must be installed for
            // more than 30 minutes, more than notitime seconds must have passed since the last
            // push, the hour must fall within 4 to 22, isScreenLocked() must return true, and no
            // notification may have been clicked today.
            if (type >= 6) {
                val sinceInstall = System.currentTimeMillis() - installTime()
                // 0.5 * 60 * 60 * 1000 = 1,800,000 ms, so an app installed exactly 30 minutes ago
                // is still blocked.
                if (sinceInstall <= 0.5 * 60 * 60 * 1000) {
                    log("通知: 不弹-安装时间小于等于30分钟 $sinceInstall"); return@launch
                }
                val sinceLastPush = System.currentTimeMillis() - ConfigPreferences.lastPushTime()
                // A missing notitime defaults to 50, so pushes closer together than 50,000 ms are
                // blocked.
                val notitime = MusicGlobalData.config.notitime ?: 50
                if (sinceLastPush <= notitime * 1000) {
                    log("通知: 不弹-距离上次推送未超过${notitime}s $sinceLastPush"); return@launch
                }
                if (!isWorkingHours()) {
                    log("通知: 不弹-不是工作时间"); return@launch
                }
                if (!isScreenLocked()) {
                    log("通知: 不弹-锁屏状态"); return@launch
                }
                if (ConfigPreferences.isClickedToday()) {
                    log("通知: 不弹-当天点击过通知"); return@launch
                }
            }
            // Dismissing the notification starts AliveForegroundService through this delete
            // intent.
            val aliveServicePendingIntent = getAliveServicePendingIntent(context)

            // Creates the high-importance "Notifications" channel on first use; later calls find
            // it and return early.
            createNotificationChannel2(
                NotificationManager.IMPORTANCE_HIGH,
                "Notifications"
            )
            val builder = NotificationCompat
                .Builder(AppContext.get(), "Notifications").apply {
                    setSmallIcon(R.mipmap.logo)
                    setLargeIcon(largeIcon)
                    priority = NotificationManager.IMPORTANCE_HIGH
                    setDeleteIntent(aliveServicePendingIntent)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setContentIntent(pendingIntent)
                    setAutoCancel(true)
                    setContentTitle(firstTitle)
                    setContentText(secondContent)
                    // BigTextStyle shows the whole body when the notification is expanded.
                    setStyle(NotificationCompat.BigTextStyle().bigText(secondContent))
                    // Vibration pattern in milliseconds, alternating wait and vibrate: 0 wait, 200
                    // on, 0 wait, 200 on.
                    setVibrate(
                        longArrayOf(0, 200, 0, 200)
                    )
                    setCategory("notification")
                }
            val notification = builder.build()
            log("通知: style=$style  type=$type noticeItem=$configItem")
            val country = Locale.getDefault().country
            logNoticeShown(type, style, country)
            // The push time is recorded before posting and feeds the notitime gate of later calls
            // for type 6 and above.
            ConfigPreferences.setLastPushTime(System.currentTimeMillis())
            // Posts the same notification five times, 3 s apart.
            for (i in 0 until 5) {
                // The first post comes only after 3 s. Because every post uses the same
                // notificationId, each notify replaces the previous one rather than adding a new
                // notification.
                delay(3000)
                notificationManager.value.notify(notificationId, notification)
            }
        }
    }


    /**
     * Promotes the service to the foreground with id 1 on the low-importance "ALIVE" channel, and
     * only on O and later. From O through R (API 26–30) it returns without doing so while the app
     * is in the background. Non-organic users get a custom layout with three buttons that open
     * main tabs 0, 1 and 2, while organic users get a plain title. runCatching swallows any
     * failure, including one from startForeground.
     */
    fun showAliveNotification(service: Service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runCatching {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    // This return exits showAliveNotification itself, because runCatching is
                    // inline.
                    if (!MusicGlobalData.isAppForeground) return
                }
                createNotificationChannel2(
                    NotificationManager.IMPORTANCE_LOW,
                    "ALIVE"
                )
                val notificationLayout =
                    RemoteViews(service.packageName, R.layout.notification_alive)
                val openContiantPendingIntent = getMainPendingIntent(service, 100, 0)
                notificationLayout.setOnClickPendingIntent(
                    R.id.discoveryButton,
                    openContiantPendingIntent
                )
                notificationLayout.setOnClickPendingIntent(
                    R.id.playlistsButton,
                    getMainPendingIntent(service, 101, 1)
                )
                notificationLayout.setOnClickPendingIntent(
                    R.id.searchButton,
                    getMainPendingIntent(service, 103, 2)
                )

                val notification = NotificationCompat.Builder(service, "ALIVE").apply {
                    setSmallIcon(R.mipmap.logo)
                    setLargeIcon(
                        BitmapFactory.decodeResource(
                            service.resources,
                            R.mipmap.logo
                        )
                    )
                    setContentIntent(openContiantPendingIntent)
                    if (MusicGlobalData.isOrganic) {
                        setContentTitle(AppContext.get().getString(R.string.using_app))
                    } else {
                        setContentTitle(AppContext.get().getString(R.string.click_and_download_free_music_resources))
                        setContent(notificationLayout)
                    }
                    setDeleteIntent(getAliveServicePendingIntent(service))
                }.build()
                service.startForeground(1, notification)
            }
        }
    }

    /**
     * Returns the current value and then increments it, so the first call gives 888 and the next
     * 889.
     */
    fun nextNotificationId(): Int {
        val id = notificationIdCounter
        notificationIdCounter += 1
        return id
    }
}
