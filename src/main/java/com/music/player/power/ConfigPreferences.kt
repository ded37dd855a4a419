/*
 * Persists the app's settings, counters and one-shot flags on a single object backed by MmkvStore,
 * with most of them as properties bound to typed delegates from settings.delegate. Daily counters
 * are stored as "yyyyMMdd>>>>count" strings: update methods advance them and check methods compare
 * them against limits from MusicGlobalData.appConfig. Timing getters pick a config value by
 * whether MusicGlobalData.mvShown or fullAdShown is set, and log a one-time event for each
 * variant. Other helpers read JSON-backed lists through GsonUtils and keep an A/B group drawn once
 * at random. Two MutableLiveData holders expose search history and play animations, and a closing
 * block of aliases and JvmName-renamed functions gives callers other names for the same stored
 * values.
 */
package com.music.player.power

import androidx.lifecycle.MutableLiveData
import app.ads2.GsonUtils
import app.ads2.TimeUtils
import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.PlayAnimBean
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.buildPlayAnimBean
import com.tunecho.music.R
import java.util.Locale
import kotlin.random.Random
import settings.delegate.boolPref
import settings.delegate.defaultIntPref
import settings.delegate.defaultStringPref
import settings.delegate.doublePref
import settings.delegate.intPref
import settings.delegate.longPref
import settings.delegate.stringPref
import settings.store.MmkvStore

/**
 * Every member lives on one singleton, so all callers share the same values. The argument of each
 * delegate factory is evaluated while the object initializes, in declaration order.
 */
object ConfigPreferences : MmkvStore() {

    /*app配置信息*/
    var appConfig by stringPref("")

    var noticeConfig by stringPref("")

    /*隐私内容控制*/
    var PrivacyConsent by boolPref(false)

    /*是否展示过邀请用户*/
    var ShowedReferral by boolPref(false)

    /*导入页面用户是否弹出过选择*/
    var ShowedSelectArtist by boolPref(false)

    /*播放模式*/
    var playMode by intPref(0)

    /*播放页封面旋转状态 (showPlayerTag): 0/3 不动, 1/4 从头转, 其他继续转; nothing sets it yet, so it resumes*/
    var playStatus by intPref(2)

    /*当前歌曲id*/
    var currentSongId by stringPref("")

    /*google支付主键*/
    var googlePrimaryKey by stringPref("")

    /*/启动首开是否加载ad*/
    var firstOpenValue by boolPref(true)

    /*首开max是否预加载*/
    var firstMaxOpenValue by boolPref(true)

    /*首开Google通过max展示后续应该加载到AdMob*/
    var openPandora by boolPref(false)

    /*统计2天内添加的artist列表*/
    var dataLoggingArtists by stringPref("")

    /*统计进入app首日, 且已经下载过歌曲的歌曲列表*/
    var dataLoggingDownloadedSongs by stringPref("")

    /*新手用户*/
    var newUser by boolPref(true)

    /*admob最低首开广告价值上报*/
    var firstOpenAdValue by doublePref(0.0)

    /*admob最低价值插屏上报*/
    var firstIntAdValue by doublePref(0.0)

    /*admob首开还是插屏是否已经上抱*/
    var upedOpenIntAdValue by boolPref(false)

    /*maxAd首开广告价值*/
    var firstMaxOpenAdValue by doublePref(0.0)

    /*maxAd插屏广告价值*/
    var firstMaxIntAdValue by doublePref(0.0)

    /*maxAd首开还是插屏是否已经上抱*/
    var upedMaxOpenIntAdValue by boolPref(false)

    /*首次上报广告价值 -- 导航页***/
    var firstUpNavAdValue by boolPref(true)

    /*统计进入app次数*/
    var appLaunchCount by intPref(0)

    var updltv1 by boolPref(false)
    var updltv2 by boolPref(false)
    var updltv3 by boolPref(false)

    var reportedLtvIndexString by stringPref("")

    /*max已上报的ltv*/
    var reportedMaxLtvIndexString by stringPref("")

    /*网络ad远程配置访问Id*/
    var netVisitorData by stringPref("")

    var netDataSyncId by stringPref("")

    /*是否展示过下载指导界面*/
    var showedDownloadGuide by boolPref(false)

    /**youtube api统计**/
    var firstYoutubeApiCount by boolPref(true)

    var firstYoutubeApiFail by boolPref(true)

    var firstYoutubeApiTime by boolPref(true)

    /**youtubeVideo api统计**/
    var firstYoutubeVideoApiCount by boolPref(true)

    var firstYoutubeVideoApiFail by boolPref(true)

    var firstYoutubeVideoApiTime by boolPref(true)

    var firstNotificationAllow by boolPref(true)

    var firstAlarmAllow by boolPref(true)

    var firstReportHomeShow1 by boolPref(true)


    /*Admob本地最高收益统计值*/
    var maxAdmobSumValue by doublePref(0.0)

    /*已下载歌曲统计数量**/
    var downloadedCount by intPref(0)

    /*已搜索歌曲数量*/
    var searchedCount by intPref(0)

    /**max开屏广告存储统计**/
    var firstMaxOpenAdValueWhen1 by boolPref(false)

    var firstMaxOpenAdValueWhen2 by boolPref(false)

    var firstMaxOpenAdValueWhen3 by boolPref(false)

    var firstMaxOpenAdValueWhen4 by boolPref(false)

    var firstMaxOpenAdValueWhen5 by boolPref(false)

    /**下一首次数**/
    var nextSongCount by intPref(0)

    var firstInDiscoveryArtistInfo by boolPref(true)

    /**间隔访问上报count所用的list **/
    var gapLtvReportedCountListString by stringPref("")

    var privateRadioCombinedUrls by stringPref("")

    var firstLaunchTime by longPref()

    /*-----------------------------对外数据收集------------------------------*/

    var hltv24_0010 by boolPref(false)
    var hltv24_0050 by boolPref(false)
    var hltv24_0080 by boolPref(false)
    var hltv24_0100 by boolPref(false)
    var hltv24_0120 by boolPref(false)
    var hltv24_0150 by boolPref(false)
    var hltv24_0200 by boolPref(false)
    var hltv24_0250 by boolPref(false)
    var hltv24_0300 by boolPref(false)
    var hltv24_0350 by boolPref(false)
    var hltv24_0400 by boolPref(false)
    var hltv24_0500 by boolPref(false)
    var hltv24_0600 by boolPref(false)

    var fbhltv24_0010 by boolPref(false)
    var fbhltv24_0050 by boolPref(false)
    var fbhltv24_0080 by boolPref(false)
    var fbhltv24_0100 by boolPref(false)
    var fbhltv24_0120 by boolPref(false)
    var fbhltv24_0150 by boolPref(false)
    var fbhltv24_0200 by boolPref(false)
    var fbhltv24_0250 by boolPref(false)
    var fbhltv24_0300 by boolPref(false)
    var fbhltv24_0350 by boolPref(false)
    var fbhltv24_0400 by boolPref(false)
    var fbhltv24_0500 by boolPref(false)
    var fbhltv24_0600 by boolPref(false)

    var showSearchGuide by boolPref(false)

    /**private radio 20次**/
    var privateRadio20 by stringPref("")

    /**taichiValue001**/
    var taichiValue001 by doublePref(0.0)

    var taichiValue002 by doublePref(0.0)

    var new001 by doublePref(0.0)

    var new002 by doublePref(0.0)

    var taichiValue003 by doublePref(0.0)

    var taichiValue005 by doublePref(0.0)

    var equalizerData by stringPref("")

    /**key统计数据*/
    var presentCount by longPref()

    var screenOnCount by longPref()

    var powerConnectedCount by longPref()

    var recentApps by longPref()

    var homeKeys by longPref()

    var lastNotifyTime2 by longPref()

    var adNetWinListString by stringPref("")

    var genreListNotify by stringPref("")

    var showAlarmTip by boolPref(true)

    /**储存早上时间*/
    var alarmSet1Time by stringPref(getDefaultAlarmTime1())

    var alarmSet1Switch by boolPref(true)

    /**储存中午时间*/
    var alarmSet2Time by stringPref(getDefaultAlarmTime2())

    var alarmSet2Switch by boolPref(true)

    /**储存晚上时间*/
    var alarmSet3Time by stringPref(getDefaultAlarmTime3())

    var alarmSet3Switch by boolPref(true)

    /**储存零时时间*/
    var alarmSet4Time by stringPref(getDefaultAlarmTime4())

    var alarmSet4Switch by boolPref(true)

    var signCookie by stringPref("")

    var xintj001 by doublePref(0.0)

    var xintj002 by doublePref(0.0)

    var likeSortRule by intPref(2)

    var downLocalSortRule by intPref(2)

    var playlistInfoSortRule by intPref(2)

    var closedDiscoveryImport by boolPref(false)

    var maxFbFullNavShowCount by intPref(0)

    var maxFbFullNavClickCount by intPref(0)

    /*全屏广告展示频次*/
    var fullScreenAdsShowCount by intPref(0)

    /**setVluMemory**/
    var setVluMemory by stringPref("")

    var RTSetVluMemory by stringPref("")

    /*adjust渠道号*/
    var adjustOrganic by defaultStringPref()

    /*fcm token*/
    var fcmToken by stringPref("def_token")

    /*fcm订阅状态*/
    var fcmSubStatus by boolPref(false)

    /*AB分流实验*/
    var abGroupName by stringPref("")

    /*搜索历史记录*/
    val searchHistory2: MutableLiveData<MutableList<Any?>> by lazy {
        // Built lazily on first access from the searchHistory string as it is at that moment.
        // Later writes to searchHistory do not reach this LiveData unless a caller also sets its
        // value.
        MutableLiveData(getSearchHistoryList())
    }

    /**
     * Written together with playAnimData by updateCurrentThemeIndex; the alias currentThemeIndex2
     * below can also write it directly, without touching the animations.
     */
    var currentThemeIndex by intPref(0)

    /*音乐播放动画*/
    val playAnimData: MutableLiveData<List<PlayAnimBean>> by lazy {
        // Six entries indexed 0 to 5; the first uses a drawable and the rest use raw resources.
        // updateCurrentThemeIndex flips their used flags and republishes this same list.
        MutableLiveData(
            listOf(
                buildPlayAnimBean(0, R.drawable.yulan1),
                buildPlayAnimBean(1, R.raw.yulan2),
                buildPlayAnimBean(2, R.raw.yulan5),
                buildPlayAnimBean(3, R.raw.yulan6),
                buildPlayAnimBean(4, R.raw.yulan8),
                buildPlayAnimBean(5, R.raw.yulan_gudu),
            )
        )
    }

    /**消息通知**/
    var notice1 by stringPref("")

    var notice2 by stringPref("")

    var notice3 by stringPref("")

    var notice4 by stringPref("")

    var notice5 by stringPref("")

    var notice6 by stringPref("")

    var notice7 by stringPref("")

    var notice8 by stringPref("")

    var notice9 by stringPref("")

    var notice10 by stringPref("")

    var notice11 by stringPref("")

    /**
     * Holds "yyyyMMdd>>>>count", written by updateConIntClick and checked by isConIntClickAllowed;
     * an empty value counts as no clicks today.
     */
    var conIntClick by stringPref("")

    /**
     * Same format, advanced by updateConNavClick and checked by isConNavClickAllowed.
     */
    var conNavClick by stringPref("")

    var conFbIntShow by stringPref("")

    var conFbNavBanShow by stringPref("")

    /**
     * Same daily counter format, advanced by updateConFbNavShow.
     */
    var conFbNavShow by stringPref("")

    var secintShow by stringPref("")

    var firstintShow by stringPref("")

    var awardAdShow by stringPref("")

    /**通知权限状态**/
    var notifyPermission by stringPref("")

    /**新的通知权限状态**/
    var newNotifyPermission by stringPref("")

    /**是否已经弹出通知权限授权弹窗**/
    var firstNotifyPermission by boolPref(true)

    /**是否已经展示首日弹窗**/
    var notificationShow by stringPref("")

    /**
     * JSON array text parsed by getSearchHistoryList, which seeds searchHistory2 once, on its
     * first access.
     */
    var searchHistory by stringPref("")

    /**
     * This field and the two below hold SongEntity lists as JSON, read by getYouData with types 1,
     * 2 and 3.
     */
    var dataTrending by stringPref("")

    var DataQuickPicks by stringPref("")

    var DataNewReleases by stringPref("")

    var customNotificationTodayClick by stringPref("")

    /**
     * Read by consumeNotifyCount, which resets it to 0 only once it has reached 5.
     */
    var mendType by defaultIntPref()

    /**google ext 统计**/
    var gaRetqu by boolPref(true)

    /**
     * Each ga* and mt* flag here is set to false by the matching getter the first time it serves
     * type 2 or 3. From then on that getter skips its event.
     */
    var gaFirstie by boolPref(true)

    var gaSkipme by boolPref(true)

    var gaAwardTime by boolPref(true)

    /**google ext 统计**/
    var mtRetqu by boolPref(true)

    var mtFirstie by boolPref(true)

    var mtSkipme by boolPref(true)

    var mtAwardTime by boolPref(true)

    var discoveryPageData by stringPref("")

    var discoveryVideoPageData by stringPref("")

    /**
     * Maps types 1, 2 and 3 to the JSON in dataTrending, DataQuickPicks and DataNewReleases. Any
     * other type, like an unset field, hits the empty check and returns an empty list without
     * parsing. The anonymous TypeToken subclass keeps the List<SongEntity> element type that
     * erasure would drop, so Gson builds SongEntity objects.
     */
    fun getYouData(type: Int): List<SongEntity> {
        val data =
            if (type == 1) dataTrending else if (type == 2) DataQuickPicks else if (type == 3) DataNewReleases else ""
        if (data.isEmpty()) return emptyList()
        val typeToken = object : TypeToken<List<SongEntity>>() {}.type
        return GsonUtils.fromJson(data, typeToken)
    }

    /**云下载无矫正广告条数**/
    var ntDownloadIndex by intPref(0)

    /**bottom无矫正广告条数**/
    var ntLikeIndex by intPref(0)

    /**history无矫正广告条数**/
    var ntRecentlyIndex by intPref(0)

    var priorityNotificationPermission by boolPref(false)

    fun getSearchHistoryList(): MutableList<Any?> {
        return try {
            // Parsing into a raw List makes Gson produce its default element types (strings,
            // doubles, maps), hence Any?. An empty searchHistory makes Gson return null, and the
            // NullPointerException from toMutableList is caught like malformed JSON, so both yield
            // an empty list.
            GsonUtils.gson.fromJson(searchHistory, List::class.java).toMutableList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Stores the index, then marks as used exactly the bean whose index matches and clears the
     * rest; an index of 9 leaves all six unused. Assigning the same list back to value is what
     * notifies observers, since the beans were changed in place. LiveData.setValue must run on the
     * main thread.
     */
    fun updateCurrentThemeIndex(index: Int) {
        currentThemeIndex = index
        val list = playAnimData.value
        list?.forEach { it.used = it.index == index }
        playAnimData.value = list
    }

    /** Saved counters have the form "yyyyMMdd>>>>count"; returns the next count for [today], else [default]. */
    fun resolveDailyCount(default: Int, saved: String, today: String): Int {
        var count = default
        if (saved.isNotEmpty() && saved.contains(">>>>")) {
            val parts = saved.split(">>>>")
            if (today == parts[0]) {
                count = parts[1].toInt() + 1
            }
        }
        return count
    }

    /** False once today's saved count has reached [max]. */
    fun isUnderDailyLimit(max: Int, saved: String): Boolean {
        // Compares against today's date in the same yyyyMMdd format the update methods write. With
        // max 3, "today>>>>3" gives false and "today>>>>2" gives true; an entry from any earlier
        // day allows.
        var allowed = true
        if (saved.isNotEmpty() && saved.contains(">>>>")) {
            val parts = saved.split(">>>>")
            if (parts[0] == TimeUtils.formatCurrentDate("yyyyMMdd") && parts[1].toInt() >= max) {
                allowed = false
            }
        }
        return allowed
    }

    /** False once one more event today would reach [max]. */
    fun isNextUnderDailyLimit(max: Int, saved: String): Boolean {
        if (saved.isNotEmpty() && saved.contains(">>>>")) {
            val parts = saved.split(">>>>")
            if (parts[0] == TimeUtils.formatCurrentDate("yyyyMMdd")) {
                return parts[1].toInt() + 1 < max
            }
        }
        return true
    }

    /**
     * Reads the date once, so the day compared in resolveDailyCount and the day written as the
     * prefix cannot differ across midnight. The first click of a day stores "today>>>>1", the next
     * one "today>>>>2".
     */
    fun updateConIntClick() {
        val today = TimeUtils.formatCurrentDate("yyyyMMdd")
        conIntClick = today + ">>>>" + resolveDailyCount(1, conIntClick, today)
    }

    /**能否上报con_intClick**/
    fun isConIntClickAllowed(): Boolean {
        val max = MusicGlobalData.appConfig.con_intClick
        if (max == 0) return true
        return isUnderDailyLimit(max, conIntClick)
    }

    fun updateConNavClick() {
        val today = TimeUtils.formatCurrentDate("yyyyMMdd")
        conNavClick = today + ">>>>" + resolveDailyCount(1, conNavClick, today)
    }

    /**
     * Same rule as isConIntClickAllowed, using con_navClick and the conNavClick counter that
     * updateConNavClick advances.
     */
    fun isConNavClickAllowed(): Boolean {
        val max = MusicGlobalData.appConfig.con_navClick
        if (max == 0) return true
        return isUnderDailyLimit(max, conNavClick)
    }

    /**
     * Advances conFbNavShow in the yyyyMMdd>>>>count form, restarting at 1 on a new day.
     */
    fun updateConFbNavShow() {
        val today = TimeUtils.formatCurrentDate("yyyyMMdd")
        conFbNavShow = today + ">>>>" + resolveDailyCount(1, conFbNavShow, today)
    }

    /**
     * Type 1 and unknown types give award_time. Types 2 and 3 use the GA_ or MT_ override, falling
     * back to award_time when it is null. The first time type 2 or 3 is served, its stored flag is
     * cleared and an event is logged. Later calls skip the log but return the same value.
     */
    fun getAwardTime(type: Int): Int {
        return when (type) {
            1 -> MusicGlobalData.appConfig.award_time
            2 -> if (ConfigPreferences.gaAwardTime) {
                ConfigPreferences.gaAwardTime = false
                logEvent("ga_award_time")
                MusicGlobalData.appConfig.GA_award_time ?: MusicGlobalData.appConfig.award_time
            } else MusicGlobalData.appConfig.GA_award_time
                ?: MusicGlobalData.appConfig.award_time

            3 -> if (ConfigPreferences.mtAwardTime) {
                ConfigPreferences.mtAwardTime = false
                logEvent("mt_award_time")
                MusicGlobalData.appConfig.MT_award_time ?: MusicGlobalData.appConfig.award_time
            } else
                MusicGlobalData.appConfig.MT_award_time ?: MusicGlobalData.appConfig.award_time

            else -> MusicGlobalData.appConfig.award_time
        }
    }

    /**
     * mvShown takes priority: if both mvShown and fullAdShown are true, the type is 2; if neither
     * is set, the type is 1.
     */
    fun getAwardTime(): Int {
        return getAwardTime(
            if (MusicGlobalData.mvShown)
                2
            else
                if (MusicGlobalData.fullAdShown)
                    3
                else
                    1
        )
    }

    /**
     * Same selection and one-time logging as getAwardTime(type), over retqu and its GA_ and MT_
     * overrides, with gaRetqu and mtRetqu as the flags.
     */
    fun getRetqu(type: Int): Int {
        return when (type) {
            1 -> MusicGlobalData.appConfig.retqu
            2 -> if (ConfigPreferences.gaRetqu) {
                ConfigPreferences.gaRetqu = false
                logEvent("ga_retqu")
                MusicGlobalData.appConfig.GA_retqu ?: MusicGlobalData.appConfig.retqu
            } else MusicGlobalData.appConfig.GA_retqu ?: MusicGlobalData.appConfig.retqu
            3 -> if (ConfigPreferences.mtRetqu) {
                ConfigPreferences.mtRetqu = false
                logEvent("mt_retqu")
                MusicGlobalData.appConfig.MT_retqu ?: MusicGlobalData.appConfig.retqu
            } else
                MusicGlobalData.appConfig.MT_retqu ?: MusicGlobalData.appConfig.retqu

            else -> MusicGlobalData.appConfig.retqu
        }
    }

    /**
     * Chooses the type from MusicGlobalData exactly as getAwardTime() does.
     */
    fun getRetqu(): Int {
        return getRetqu(
            if (MusicGlobalData.mvShown)
                2
            else
                if (MusicGlobalData.fullAdShown)
                    3
                else
                    1
        )
    }

    /**
     * Mirrors getRetqu for firstie, using gaFirstie and mtFirstie to log ga_firstie and mt_firstie
     * once each.
     */
    fun getFirstie(type: Int): Int {
        return when (type) {
            1 -> MusicGlobalData.appConfig.firstie
            2 -> if (ConfigPreferences.gaFirstie) {
                ConfigPreferences.gaFirstie = false
                logEvent("ga_firstie")
                MusicGlobalData.appConfig.GA_firstie ?: MusicGlobalData.appConfig.firstie
            } else MusicGlobalData.appConfig.GA_firstie ?: MusicGlobalData.appConfig.firstie
            3 -> if (ConfigPreferences.mtFirstie) {
                ConfigPreferences.mtFirstie = false
                logEvent("mt_firstie")
                MusicGlobalData.appConfig.MT_firstie ?: MusicGlobalData.appConfig.firstie
            } else
                MusicGlobalData.appConfig.MT_firstie ?: MusicGlobalData.appConfig.firstie

            else -> MusicGlobalData.appConfig.firstie
        }
    }

    /**
     * Same type choice as the other no-argument getters: mvShown first, then fullAdShown, else 1.
     */
    fun getFirstie(): Int {
        return getFirstie(
            if (MusicGlobalData.mvShown)
                2
            else
                if (MusicGlobalData.fullAdShown)
                    3
                else
                    1
        )
    }


    /**
     * Mirrors getRetqu for skipme, with gaSkipme and mtSkipme gating the one-time events.
     */
    fun getSkipme(type: Int): Int {
        return when (type) {
            1 -> MusicGlobalData.appConfig.skipme
            2 -> if (ConfigPreferences.gaSkipme) {
                ConfigPreferences.gaSkipme = false
                logEvent("ga_skipme")
                MusicGlobalData.appConfig.GA_skipme ?: MusicGlobalData.appConfig.skipme
            } else MusicGlobalData.appConfig.GA_skipme ?: MusicGlobalData.appConfig.skipme
            3 -> if (ConfigPreferences.mtSkipme) {
                ConfigPreferences.mtSkipme = false
                logEvent("mt_skipme")
                MusicGlobalData.appConfig.MT_skipme ?: MusicGlobalData.appConfig.skipme
            } else
                MusicGlobalData.appConfig.MT_skipme ?: MusicGlobalData.appConfig.skipme

            else -> MusicGlobalData.appConfig.skipme
        }
    }

    /**
     * Type is chosen as in getAwardTime(), so reading it can also trigger the one-time ga_skipme
     * or mt_skipme event.
     */
    fun getSkipme(): Int {
        return getSkipme(
            if (MusicGlobalData.mvShown)
                2
            else
                if (MusicGlobalData.fullAdShown)
                    3
                else
                    1
        )
    }


    /** Returns the stored count and resets it once it reaches 5; below that returns 0. */
    fun consumeNotifyCount(from: String): Int {
        var count = mendType
        logDebug("$from---开始补弹通知 $count")
        if (count >= 5) {
            mendType = 0
        } else {
            count = 0
        }
        return count
    }




    /**
     * Picks an HH:mm time by the default locale's country code, upper-cased; a locale with no
     * country falls to the else branch. It is called from the alarmSet1Time delegate argument, so
     * it runs while the object initializes and uses the locale at that moment. It must not read
     * properties of this object declared below it.
     */
    fun getDefaultAlarmTime1(): String {
        val region = Locale.getDefault().country.uppercase()
        return when (region) {
            "US"    -> "08:00"
            "BR"    -> "09:30"
            "MX"    -> "09:00"
            "PE"    -> "09:00"
            "PH"    -> "13:00"
            else    -> "10:00"
        }
    }

    /**
     * Same country lookup as getDefaultAlarmTime1, used for alarmSet2Time; only the five listed
     * countries differ from 12:00.
     */
    fun getDefaultAlarmTime2(): String {
        val region = Locale.getDefault().country.uppercase()
        return when (region) {
            "US"    -> "09:00"
            "BR"    -> "13:00"
            "MX"    -> "10:00"
            "PE"    -> "11:00"
            "PH"    -> "18:00"
            else    -> "12:00"
        }
    }

    /**
     * Default for alarmSet3Time; US and the fallback share 19:00, so a US device and one in an
     * unlisted country start alike.
     */
    fun getDefaultAlarmTime3(): String {
        val region = Locale.getDefault().country.uppercase()
        return when (region) {
            "US"    -> "19:00"
            "BR"    -> "21:30"
            "MX"    -> "21:00"
            "PE"    -> "21:00"
            "PH"    -> "20:00"
            else    -> "19:00"
        }
    }

    /**
     * Default for alarmSet4Time; BR, PE and the fallback all give 22:00.
     */
    fun getDefaultAlarmTime4(): String {
        val region = Locale.getDefault().country.uppercase()
        return when (region) {
            "US"    -> "21:00"
            "BR"    -> "22:00"
            "MX"    -> "23:00"
            "PE"    -> "22:00"
            "PH"    -> "21:00"
            else    -> "22:00"
        }
    }

    /**ab分流值**/
    var abLogicString by stringPref("")

    /**
     * The first read with an empty abLogicString draws a value in [0, 1) and keeps eight decimals.
     * It stores "a" below 0.5 and "b" otherwise, so 0.49999999 is a and 0.5 is b. Later reads
     * return the stored group without drawing again, and each read logs its result.
     */
    val isSplitTestGroupA: Boolean
        get() {
            // 检查是否已经分组过
            var currentGroup = abLogicString
            if (currentGroup.isEmpty()) {
                val randomValue = Random.nextDouble(0.0, 1.0)
                val formattedValue = String.format(Locale.US, "%.8f", randomValue).toDouble()
                currentGroup = if (formattedValue >= 0.0 && formattedValue < 0.5) {
                    "a"
                } else {
                    "b"
                }

                logInfo("分流计算 $formattedValue $currentGroup")
                abLogicString = currentGroup
            }

            val result = "a" == currentGroup
            logInfo("分流 $result")
            return result
        }

    // Other names the callers use for the preferences above.
    val appLaunchCount2: Int get() = appLaunchCount
    /**
     * Delegating to a property reference reads and writes the original preference, so both names
     * share one stored value. Setting currentThemeIndex2 skips updateCurrentThemeIndex and leaves
     * playAnimData's used flags unchanged; setCurrentThemeIndex below does go through it.
     */
    var currentThemeIndex2: Int by ::currentThemeIndex
    var downloadedCount2: Int by ::downloadedCount
    /**
     * finishDownloadCount and downloadedCount2 both alias downloadedCount, so incrementing any one
     * of the three changes all of them.
     */
    var finishDownloadCount: Int by ::downloadedCount
    /**
     * The four push switch aliases and the four push time aliases map slot by slot onto alarmSet1
     * through alarmSet4.
     */
    var firstPushEnabled: Boolean by ::alarmSet1Switch
    var secondPushEnabled: Boolean by ::alarmSet2Switch
    var thirdPushEnabled: Boolean by ::alarmSet3Switch
    var fourthPushEnabled: Boolean by ::alarmSet4Switch
    var firstPushTime: String by ::alarmSet1Time
    var secondPushTime: String by ::alarmSet2Time
    var thirdPushTime: String by ::alarmSet3Time
    var fourthPushTime: String by ::alarmSet4Time
    /**
     * Computed on every read through getAwardTime(), so the first read while mvShown or
     * fullAdShown is set clears the matching flag and logs its event.
     */
    val awardAdInterval: Int get() = getAwardTime()
    fun countForDay(default: Int, saved: String, today: String): Int = resolveDailyCount(default, saved, today)
    /**
     * pushToken reads and writes fcmToken's stored value.
     */
    var pushToken: String by ::fcmToken
    var firstOpenAdValue2: Double by ::firstOpenAdValue
    var firstIntAdValue2: Double by ::firstIntAdValue
    var firstMaxOpenAdValue2: Double by ::firstMaxOpenAdValue
    var firstMaxIntAdValue2: Double by ::firstMaxIntAdValue
    fun getFirstLaunchTime2(): Long = firstLaunchTime
    fun isAlarmSet1Switch(): Boolean = alarmSet1Switch
    fun isAlarmSet2Switch(): Boolean = alarmSet2Switch
    fun isAlarmSet3Switch(): Boolean = alarmSet3Switch
    fun isAlarmSet4Switch(): Boolean = alarmSet4Switch
    /**
     * The property appLaunchCount2 already compiles to a JVM getter named getAppLaunchCount2(), so
     * this function is renamed to avoid a clashing signature; Java callers use
     * appLaunchCount2Value. The JvmName annotations below exist for the same reason, against
     * currentThemeIndex2, ShowedReferral, ShowedSelectArtist and currentThemeIndex's setter.
     */
    @JvmName("appLaunchCount2Value")
    fun getAppLaunchCount2(): Int = appLaunchCount
    @JvmName("currentThemeIndex2Value")
    fun getCurrentThemeIndex2(): Int = currentThemeIndex
    @JvmName("showedReferralValue")
    fun getShowedReferral(): Boolean = ShowedReferral
    @JvmName("showedSelectArtistValue")
    fun getShowedSelectArtist(): Boolean = ShowedSelectArtist
    /**
     * Unlike assigning currentThemeIndex directly, this routes through updateCurrentThemeIndex, so
     * the animation flags and the LiveData follow the new index.
     */
    @JvmName("setCurrentThemeIndexValue")
    fun setCurrentThemeIndex(index: Int) = updateCurrentThemeIndex(index)

    /*推送token是否已上报*/
    var pushTokenSynced by boolPref(false)

    /*地址是否无法确定（隐私页直接进入启动页）*/
    var isAddressUncertain by boolPref(false)
    /**
     * isNewUser would compile to setNewUser(boolean), the same name as newUser's setter, so both
     * accessors are renamed. The getter and setter can share one name because their parameter
     * lists differ.
     */
    @get:JvmName("isNewUserAlias") @set:JvmName("isNewUserAlias")
    var isNewUser: Boolean by ::newUser
    /**
     * privacyConsent and PrivacyConsent would produce identical JVM accessor names, hence the
     * renaming; the same holds for showedReferral and ShowedReferral below.
     */
    @get:JvmName("privacyConsentAlias") @set:JvmName("privacyConsentAlias")
    var privacyConsent: Boolean by ::PrivacyConsent
    @get:JvmName("showedReferralAlias") @set:JvmName("showedReferralAlias")
    var showedReferral: Boolean by ::ShowedReferral
}
