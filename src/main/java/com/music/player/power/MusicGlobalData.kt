/*
 * Holds process-wide player state in one Kotlin object: flags and counters that screens and ad,
 * song and notification helpers read and write, LiveData lists the home, charts and search screens
 * observe, and lazily built Media3 caches. Config getters read ConfigPreferences again on every
 * call. When the stored string is empty, they parse built-in JSON instead. Both SimpleCache
 * instances read databaseProviderLazy inside their own initializers, so the shared provider always
 * exists first. Many properties delegate to another property, so writing either name changes one
 * stored value.
 */
package com.music.player.power

import android.app.Activity
import android.app.Application
import androidx.activity.ContextHolder
import androidx.lifecycle.MutableLiveData
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.ads2.GsonUtils
import com.facebook.appevents.k_2
import com.google.gson.reflect.TypeToken
import com.music.player.datum.bean.InvalidAdver
import com.music.player.datum.bean.NoticeItem
import com.music.player.datum.bean.api.MusicConfig
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.MoodAndGenres
import com.torsanix.innertube.pages.SearchSummary

object MusicGlobalData {
    var downloadReady = false
    /**
     * Holds the home request's general sections, which homeSections also returns; null until first
     * posted, which findSearchSummaryByTitle treats as an empty list.
     */
    val trendingLiveData = MutableLiveData<List<SearchSummary>>()
    val artistsLiveData = MutableLiveData<List<SearchSummary>>()
    /**
     * Pairs a String with the mood and genre list it came with, so observers receive both in a
     * single update.
     */
    val moodsLiveData = MutableLiveData<Pair<String, List<MoodAndGenres>>>()
    var privacyAccepted = false
    var adsLoaded = false
    var summariesReady = false
    var nativeAdsLoaded = false
    var sessionCount = 0
    val songsLiveData = MutableLiveData<List<SearchSummary>>()
    var pendingAdReload = false
    var introShown = false
    var fullAdShown = false
    var downloadCache = ""
    /**
     * First access parses the three bundled JSON lists through getSearchSummaries and seeds the
     * LiveData with them; later accesses reuse that LiveData instance.
     */
    val summariesLiveDataLazy = kotlin.lazy {
        MutableLiveData(getSearchSummaries())
    }
    var networkAvailable = false
    /**
     * Filled by getSearchSummaries; null or an empty list makes the next call parse the bundled
     * JSON again.
     */
    var cachedSearchSummaries: List<SearchSummary>? = null
    val videosLiveData = MutableLiveData<List<SearchSummary>>()
    var loadCount = 0
    var isHaveplayer = false
    var skipCount = 0
    val searchResultsLiveData = MutableLiveData<List<SearchSummary>>()
    val playlistsLiveData = MutableLiveData<List<SearchSummary>>()
    /**
     * What the home request fills (YoutubeClient.loadHome): its general sections are the trending
     * list of the discovery tab, its personal ones ("From your library", "SIMILAR TO") the artists
     * list; the charts request fills the charts list.
     */
    val homeSections get() = trendingLiveData
    val homeExtraSections get() = artistsLiveData
    val chartSections get() = searchResultsLiveData
    /** When set, the home and charts requests are not made. */
    var ytDisabled = false
    var guideShown = false
    var trendingShown: Boolean by ::isAppInForeground
    var adsEnabled = true
    var isDebug = true
    /**
     * A LinkedHashMap keeps its keys in insertion order, so iterating it returns entries in the
     * order they were added.
     */
    val invalidAdverMap = LinkedHashMap<String, Any>()
    var appConfigCache = ""
    var mvShown = false
    var isFirstStart = false
    /**
     * Renames the JVM getter, which would otherwise be getAppEventsLogger() and clash with the
     * function of that name below.
     */
    @get:JvmName("appEventsLoggerValue")
    var appEventsLogger: k_2? = null
    var lastUpdateTime = 0L
    /**
     * One StandaloneDatabaseProvider backs the cache index of both SimpleCache instances below.
     */
    val databaseProviderLazy = kotlin.lazy {
        StandaloneDatabaseProvider(ContextHolder.appContext())
    }
    var configLoaded = false
    /**
     * Media3 allows one SimpleCache per directory in a process, so this lazy holds the only
     * instance for filesDir/exoplayer. The LRU cap is (1 * 1024) * 1024 * 1024 = 1,073,741,824
     * bytes (1 GiB); past it, the least recently used spans are evicted.
     */
    val exoPlayerCacheLazy = kotlin.lazy {
        val application = ContextHolder.appContext()
        SimpleCache(
            application.filesDir.resolve("exoplayer"),
            LeastRecentlyUsedCacheEvictor((1 * 1024).toLong() * 1024 * 1024),
            databaseProviderLazy.value as StandaloneDatabaseProvider
        )
    }
    var currentActivity: Activity? = null
    var musicPlaying = false
    var adsNum = 0
    var tempAdID = ""
    var interstitialReady = false
    var rewardLoaded = false
    var noticeNum = 0
    var noticeShown = false
    var ringPaused = false
    var isAppInForeground = false
    /**
     * Cache under filesDir/download with NoOpCacheEvictor, so nothing is evicted and it grows
     * until content is removed explicitly; it is a different directory from exoPlayerCacheLazy, so
     * the two instances can coexist.
     */
    val downloadCacheLazy = kotlin.lazy {
        val application = ContextHolder.appContext()
        SimpleCache(
            application.filesDir.resolve("download"),
           NoOpCacheEvictor(),
            databaseProviderLazy.value as StandaloneDatabaseProvider
        )
    }
    val emptyText = ""
    var adCounter = 0
    var invalidAdver: InvalidAdver? = null
    var lastTitle = ""
    var appOpenAdAvailable = false
    /**
     * Defaults to a no-op, so callers can invoke it before any listener is assigned.
     */
    var onAdStateChanged: (Boolean) -> Unit = {}
    /**
     * Written by callers and consumed once through takePendingText.
     */
    var pendingText = ""

    /**
     * @desc Search Summaries
     */
    fun getSearchSummaries(): List<SearchSummary> {
        // Parsing runs only when nothing is cached; the built list always has three entries, so
        // after one call it is reused until something assigns null or an empty list.
        if (cachedSearchSummaries.isNullOrEmpty()) {
            // Each bundled JSON string from MusicCatalog is parsed into a typed list; TypeToken
            // keeps the generic element type that Gson needs.
            val artists: List<ArtistItem> = GsonUtils.fromJson(MusicCatalog.featuredArtistsJson, object : TypeToken<List<ArtistItem>>() {}.type)
            val songs: List<SongItem> = GsonUtils.fromJson(MusicCatalog.chartSongsJson, object : TypeToken<List<SongItem>>() {}.type)
            val mvs: List<SongItem> = GsonUtils.fromJson(MusicCatalog.playlistSongsJson, object : TypeToken<List<SongItem>>() {}.type)
            // Sections are built in a fixed order: "Top artists", then "Trending", then "Top Music
            // Videos".
            cachedSearchSummaries = listOf(
                SearchSummary("Top artists", artists.toList()),
                SearchSummary("Trending", songs.map {
                    // Copies each chart song into a new SongItem with the same field values,
                    // except that the eighth constructor argument is passed as null.
                    SongItem(it.id, it.title, it.artists, it.album, it.duration, it.thumbnail, it.explicit, null, it.type)
                }.toList()),
                SearchSummary("Top Music Videos", mvs.toList())
            )
        }
        // The non-null assertion holds because the branch above has just assigned a list when the
        // cache was null or empty.
        return cachedSearchSummaries!!
    }

    var lastQuery = ""

    /**
     * @desc Get App Events Logger
     */
    fun getAppEventsLogger(): k_2? {
        // Created on first call only; later calls return the same instance.
        if (appEventsLogger == null) {
            // An exception during construction is swallowed, leaving the field null so the call
            // returns null and the next call tries again.
            try {
                appEventsLogger = k_2(ContextHolder.appContext())
            } catch (ignore: Exception) {
            }
        }
        return appEventsLogger
    }

    /**
     * @desc Get Notice List
     */
    fun getNoticeList(): List<NoticeItem> {
        // Text stored in ConfigPreferences takes precedence; the built-in array below is used only
        // when that text is empty.
        val exErrors = ConfigPreferences.noticeConfig
        // Each built-in entry carries switch, style and data fields and is parsed as a NoticeItem
        // like stored entries.
        val json = if (exErrors.isEmpty()) "[\n" +
                "    {\n" +
                "        \"switch\": 1,\n" +
                "        \"style\": \"10\",\n" +
                "        \"data\": \"Most Listened|||%%%-^^^\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 0,\n" +
                "        \"style\": \"2\",\n" +
                "        \"data\": \"\uD83C\uDF08Trending Music!|||Let\u2019s see what everyone is listening to now!\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 0,\n" +
                "        \"style\": \"7\",\n" +
                "        \"data\": \"\uD83D\uDCABLove %%%?|||Here\u2019s a similar artist. Hope you'll like it!\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 0,\n" +
                "        \"style\": \"8\",\n" +
                "        \"data\": \"\uD83E\uDD73Private Radio Updated!|||Check out the latest updated songs now!\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 1,\n" +
                "        \"style\": \"6\",\n" +
                "        \"data\": \"%%%|||downloaded successfully\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 0,\n" +
                "        \"style\": \"8\",\n" +
                "        \"data\": \"listen music now|||have a good day\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 0,\n" +
                "        \"style\": \"8\",\n" +
                "        \"data\": \"listen music now|||have a good day\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 1,\n" +
                "        \"style\": \"1,2,3\",\n" +
                "        \"data\": \"\uD83C\uDF88%%% |||Your favourite artist;;;\uD83C\uDF08Hot Songs of the Day!|||Check out now!;;;\uD83D\uDCC5 New Music Today!|||Don't miss this!\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 1,\n" +
                "        \"style\": \"7\",\n" +
                "        \"data\": \"\uD83D\uDCABArtists Like %%%|||Enjoy new sounds!\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 0,\n" +
                "        \"style\": \"1\",\n" +
                "        \"data\": \"\uD83C\uDF88%%% is waiting for you!|||Check out what's new in %%%\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 1,\n" +
                "        \"style\": \"9\",\n" +
                "        \"data\": \"%%%-^^^|||Listen again\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"switch\": 1,\n" +
                "        \"style\": \"11\",\n" +
                "        \"data\": \"More music is waiting for you|||\u23F3Return to the app now\"\n" +
                "    }\n" +
                "]" else exErrors

        // Unlike getAppConfig, this call has no catch of its own around the parse.
        return GsonUtils.fromJson(json, object : TypeToken<List<NoticeItem>>() {}.type)
    }

    /**
     * @desc Take Pending Text
     */
    fun takePendingText(): String {
        // Returns the pending text and clears it, so each value is handed out once; with nothing
        // pending the result is an empty string.
        var result = ""
        if (pendingText.isNotEmpty()) {
            result = pendingText
            pendingText = ""
        }
        return result
    }
    var lastArtist = ""
    /**
     * @desc Find Search Summary by Title
     */
    fun findSearchSummaryByTitle(name: String): SearchSummary? {
        // Lists are joined in the order artists, trending, search results, so when titles repeat
        // the artists list wins.
        val all = ArrayList<SearchSummary>()
        all.addAll(artistsLiveData.value ?: emptyList())
        all.addAll(trendingLiveData.value ?: emptyList())
        all.addAll(searchResultsLiveData.value ?: emptyList())
        // Matching ignores case, so "trending" finds a section titled "Trending"; with no match,
        // or all three lists unset, the result is null.
        return all.firstOrNull { name.equals(it.title, ignoreCase = true) }
    }

    /**
     * @desc Get Application Configuration
     */
    fun getAppConfig(): MusicConfig {
        // A non-empty stored config is always used as is, whatever isDebug holds.
        val appConfig = ConfigPreferences.appConfig
        return if (appConfig.isNotEmpty()) {
            appConfig
        } else {
            // With nothing stored, isDebug picks the built-in JSON: false takes the first block,
            // true the second. isDebug starts as true, and all six of its names (debugMode,
            // isDebugMode, isDebugger, localMode and isLocalMode alongside it) write the same
            // value.
            if (!isDebug) {
                "{\n    \"session1ltvcode\": \"awynf1,bco2ys,iyyrrk,5p3fjr,19phom,7tepla,2ouqme,jkaswv,8zcn3p,fha8fu,u1ttpz,d6soxm,11uq59,nq6opi,f4xlc0,dlejma,rhl4nv,bco2ys\",\n    \"close_when\": false,\n    \"openHurry\": false,\n    \"skipme\": 6,\n    \"apichoice\": 1,\n    \"num_fullads\": 50,\n    \"artist_select_con\": false,\n    \"MAXltvcode\": \"2gopn5,7yslx0,89ltl4,p9vrk3,qdwi9j,vi57hk,2bwfqk,prfy4a,ubmea5\",\n    \"newfnav_put\": 1,\n    \"job_pinlv_time\": \"1500_1500_1500_1500_1500\",\n    \"fbnavban_time\": 5,\n    \"Admobltvcode\": \"miawpz,lgd5yb,91aeta\",\n    \"Set_vlu\": \"0.05-4-10_0.1-5-15_0.05-4-0\",\n    \"open_ecpm_code\": \"jk5p7i,y69oyx,l7652f,e6m55z,cqinwm\",\n    \"session1ltvalue\": \"0.3-0.35-0.4-0.45-0.5-0.55-0.6-0.65-0.7-0.75-0.8-0.85-0.9-0.95-1-0.05-0.1-0.2\",\n    \"mtaaa_obv\": true,\n    \"tabnav_fresh\": 2,\n    \"fnav_fbfix\": true,\n    \"GA_award_time\": 10,\n    \"con_intClick\": 9,\n    \"GA_retqu\": 10,\n    \"highvalue_nav\": 0,\n    \"RTSet_code\": \"aa_bb_cc\",\n    \"MT_award_time\": 2,\n    \"outerAds\": [\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"open\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"guideint\",\n            \"adSources\": [\n                {\n                    \"ad_id\": \"YOUR_AD_UNIT_ID_3\",\n                    \"percentAdv\": 0,\n                    \"closeSize\": 0,\n                    \"adClass\": \"MAX_fnav\"\n                }\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"firstint\",\n            \"adSources\": [\n                {\n                    \"ad_id\": \"YOUR_AD_UNIT_ID_4\",\n                    \"percentAdv\": 0,\n                    \"closeSize\": 0,\n                    \"adClass\": \"MAX_fnav\"\n                }\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"secint\",\n            \"adSources\": [\n                {\n                    \"ad_id\": \"YOUR_AD_UNIT_ID_5\",\n                    \"percentAdv\": 0,\n                    \"closeSize\": 0,\n                    \"adClass\": \"MAX_int\"\n                }\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"skipad\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"award\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"tabnav\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"intronav\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"searchnav\",\n            \"adSources\": [\n\n            ]\n        }\n    ],\n    \"mtaaa_style\": 7,\n    \"hoot_ipcon\": 20,\n    \"countdown\": 3,\n    \"firstie\": 4,\n    \"alarmshow\": false,\n    \"mtaaa_size\": 25,\n    \"api_show\": true,\n    \"gapltv_code\": \"ksnzl7-lik8l0-1wwk9n-lpal0w-7m8gcq-ajgmfz-lz8k64-e9dghd-lmvmch-fpf4hu-lcdqvb-spd3ei\",\n    \"noti_fre\": 7,\n    \"return_requ\": 5,\n    \"leading_show\": true,\n    \"open_ecpm_range\": \"10-20-30-40-50\",\n    \"MT_firstie\": 4,\n    \"GA_skipme\": 10,\n    \"MT_retqu\": 4,\n    \"songtest\": \"tgp4YydZMYg,yo7_px4vXYQ\",\n    \"ads_reduce\": true,\n    \"Admobltvalue\": \"0.1-0.15-0.2\",\n    \"ltv_range\": \"\",\n    \"MAXltvalue\": \"0.3-0.35-0.4-0.1-0.15-0.2-0.45-0.5-0.6\",\n    \"downloadmv\": false,\n    \"start_con\": 10,\n    \"notitime\": 3600,\n    \"new_ltv_range\": \"0.3-0.35-0.4-0.45-0.5-0.55-0.6-0.65-0.7-0.75\",\n    \"alarm_pinlv_time\": \"1500_1500_1500_1500_1500\",\n    \"con_navClick\": 9,\n    \"Metaltvcode\": \"hedg3u,p9embj,gf4xva\",\n    \"mtaaa_countd\": 3,\n    \"open_ecpm\": 30,\n    \"GA_firstie\": 10,\n    \"MT_skipme\": 6,\n    \"gapltv_value\": \"0.1-0.15-0.2-0.25-0.3-0.35-0.4-0.45-0.5-0.55-0.01-0.05\",\n    \"refre_time\": 180,\n    \"notifi_allow\": false,\n    \"fnav_if\": false,\n    \"mvfirst2\": false,\n    \"fbnav_time\": 5,\n    \"time_fullads\": 0,\n    \"fullad_con\": 3,\n    \"mvFirst\": false,\n    \"new_ltv_code\": \"prs3vn,awbafp,8u4kqv,2a15og,gyisyh,1yfdlc,dun18x,n01l5o,rl9joi,i80jsl\",\n    \"Metaltvalue\": \"0.2-0.25-0.3\",\n    \"retqu\": 4,\n    \"close_size\": 16,\n    \"fbint_time\": 5,\n    \"Set_code\": \"a_b_c\",\n    \"control_return\": true,\n    \"youtubeimport\": false,\n    \"award_time\": 2\n}"
            } else {
                "{\n    \"session1ltvcode\": \"awynf1,bco2ys,iyyrrk,5p3fjr,19phom,7tepla,2ouqme,jkaswv,8zcn3p,fha8fu,u1ttpz,d6soxm,11uq59,nq6opi,f4xlc0,dlejma,rhl4nv,bco2ys\",\n    \"close_when\": false,\n    \"openHurry\": true,\n    \"skipme\": 10,\n    \"apichoice\": 1,\n    \"num_fullads\": 50,\n    \"artist_select_con\": false,\n    \"MAXltvcode\": \"2gopn5,7yslx0,89ltl4,p9vrk3,qdwi9j,vi57hk,2bwfqk,prfy4a,ubmea5\",\n    \"newfnav_put\": 1,\n    \"job_pinlv_time\": \"1500_1500_1500_1500_1500\",\n    \"fbnavban_time\": 5,\n    \"Admobltvcode\": \"miawpz,lgd5yb,91aeta\",\n    \"open_ecpm_code\": \"jk5p7i,y69oyx,l7652f,e6m55z,cqinwm\",\n    \"session1ltvalue\": \"0.3-0.35-0.4-0.45-0.5-0.55-0.6-0.65-0.7-0.75-0.8-0.85-0.9-0.95-1-0.05-0.1-0.2\",\n    \"mtaaa_obv\": true,\n    \"tabnav_fresh\": 2,\n    \"fnav_fbfix\": false,\n    \"GA_award_time\": 10,\n    \"con_intClick\": 9,\n    \"GA_retqu\": 10,\n    \"highvalue_nav\": 0,\n    \"MT_award_time\": 1,\n    \"outerAds\": [\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"open\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"guideint\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"firstint\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"secint\",\n            \"adSources\": [\n                {\n                    \"ad_id\": \"YOUR_AD_UNIT_ID_1\",\n                    \"percentAdv\": 0,\n                    \"closeSize\": 0,\n                    \"adClass\": \"MAX_int\"\n                }\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"skipad\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": true,\n            \"localAd\": \"award\",\n            \"adSources\": [\n                {\n                    \"ad_id\": \"YOUR_AD_UNIT_ID_2\",\n                    \"percentAdv\": 0,\n                    \"closeSize\": 0,\n                    \"adClass\": \"MAX_fnav\"\n                }\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"tabnav\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"intronav\",\n            \"adSources\": [\n\n            ]\n        },\n        {\n            \"switchAdv\": false,\n            \"localAd\": \"searchnav\",\n            \"adSources\": [\n\n            ]\n        }\n    ],\n    \"mtaaa_style\": 7,\n    \"hoot_ipcon\": 20,\n    \"countdown\": 3,\n    \"firstie\": 5,\n    \"alarmshow\": false,\n    \"mtaaa_size\": 25,\n    \"api_show\": true,\n    \"gapltv_code\": \"ksnzl7-lik8l0-1wwk9n-lpal0w-7m8gcq-ajgmfz-lz8k64-e9dghd-lmvmch-fpf4hu-lcdqvb-spd3ei\",\n    \"noti_fre\": 7,\n    \"return_requ\": 6,\n    \"leading_show\": true,\n    \"open_ecpm_range\": \"10-20-30-40-50\",\n    \"MT_firstie\": 5,\n    \"GA_skipme\": 10,\n    \"MT_retqu\": 5,\n    \"songtest\": \"tgp4YydZMYg,yo7_px4vXYQ\",\n    \"ads_reduce\": true,\n    \"Admobltvalue\": \"0.1-0.15-0.2\",\n    \"ltv_range\": \"\",\n    \"MAXltvalue\": \"0.3-0.35-0.4-0.1-0.15-0.2-0.45-0.5-0.6\",\n    \"downloadmv\": false,\n    \"start_con\": 10,\n    \"notitime\": 3600,\n    \"new_ltv_range\": \"0.3-0.35-0.4-0.45-0.5-0.55-0.6-0.65-0.7-0.75\",\n    \"alarm_pinlv_time\": \"1500_1500_1500_1500_1500\",\n    \"con_navClick\": 9,\n    \"Metaltvcode\": \"hedg3u,p9embj,gf4xva\",\n    \"mtaaa_countd\": 3,\n    \"open_ecpm\": 30,\n    \"GA_firstie\": 10,\n    \"MT_skipme\": 10,\n    \"gapltv_value\": \"0.1-0.15-0.2-0.25-0.3-0.35-0.4-0.45-0.5-0.55-0.01-0.05\",\n    \"refre_time\": 180,\n    \"notifi_allow\": false,\n    \"fnav_if\": false,\n    \"mvfirst2\": false,\n    \"fbnav_time\": 5,\n    \"time_fullads\": 0,\n    \"fullad_con\": 5,\n    \"mvFirst\": false,\n    \"new_ltv_code\": \"prs3vn,awbafp,8u4kqv,2a15og,gyisyh,1yfdlc,dun18x,n01l5o,rl9joi,i80jsl\",\n    \"Metaltvalue\": \"0.2-0.25-0.3\",\n    \"retqu\": 5,\n    \"close_size\": 18,\n    \"fbint_time\": 5,\n    \"control_return\": true,\n    \"youtubeimport\": false,\n    \"award_time\": 1\n}"
            }
        }.let {
            // Parse failures are printed and become null, and a null config falls back to
            // MusicConfig's own defaults.
            try {
                // The chosen JSON is parsed straight into MusicConfig with GsonUtils' shared Gson
                // instance.
                GsonUtils.gson.fromJson(it, MusicConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: MusicConfig()
    }

    /**
     * @desc Is Ads Reduced
     */
    fun isAdsReduced(): Boolean {
        // Every call reads and parses the whole config again through getAppConfig().
        return getAppConfig().ads_reduce
    }
    /**
     * @desc Is App in Foreground
     */
    fun getAppInForeground(): Boolean {
        // Returns the same stored value that appInForeground and isAppForeground read.
        return isAppInForeground
    }

    // Other names the callers use for the values above.
    val appConfig: MusicConfig @JvmName("appConfigValue") get() = getAppConfig()
    /**
     * Computed on every access, with no caching: each read re-parses the JSON, so a newly stored
     * ConfigPreferences.appConfig shows on the next read.
     */
    val config: MusicConfig get() = getAppConfig()
    fun config(): MusicConfig = getAppConfig()
    val musicConfig: MusicConfig get() = getAppConfig()
    /**
     * The two accessors here differ by parameter count, so sharing one JVM name is legal. Without
     * the rename, debugMode's setter and isDebugMode's setter would both be named setDebugMode on
     * the JVM.
     */
    @get:JvmName("debugModeAlias") @set:JvmName("debugModeAlias")
    var debugMode: Boolean by ::isDebug
    @get:JvmName("isDebugModeAlias") @set:JvmName("isDebugModeAlias")
    var isDebugMode: Boolean by ::isDebug
    @get:JvmName("isDebuggerAlias") @set:JvmName("isDebuggerAlias")
    var isDebugger: Boolean by ::isDebug
    @get:JvmName("appInForegroundAlias") @set:JvmName("appInForegroundAlias")
    var appInForeground: Boolean by ::isAppInForeground
    @get:JvmName("isAppForegroundAlias") @set:JvmName("isAppForegroundAlias")
    var isAppForeground: Boolean by ::isAppInForeground
    /**
     * Without the rename, this setter and musicPlaying's setter would both be setMusicPlaying.
     */
    @get:JvmName("isMusicPlayingAlias") @set:JvmName("isMusicPlayingAlias")
    var isMusicPlaying: Boolean by ::musicPlaying
    /**
     * The download cache; the first access creates it and, through it, the shared database
     * provider.
     */
    val primaryCache: SimpleCache get() = downloadCacheLazy.value
    /**
     * secondaryCache and playerCache both return the single filesDir/exoplayer instance, never two
     * separate caches.
     */
    val secondaryCache: SimpleCache get() = exoPlayerCacheLazy.value
    val playerCache: SimpleCache get() = exoPlayerCacheLazy.value

    /** The scene of the last ad shown, reported with an invalid ad when the app returns. */
    var lastNotice = ""

    /** Set once the keep-alive services and work have been started in this process. */
    var isKeepAliveStarted = false

    // Flags and counters of this process that the song, ad and notification helpers keep.
    var awardClickCount = 0
    var adShowType = 0
    var manualOpenNotification = false
    var openFromSearch = false
    var openYtMusicFromSearch = false
    var isYtMusic = false
    var isDefaultPlaylist = false
    var countryCode = ""
    /**
     * The same LiveData instance as songsLiveData, so posting through either name reaches the same
     * observers.
     */
    val songListData get() = songsLiveData
    /**
     * Parses the config afresh on every read, like the other config getters.
     */
    val splashData: MusicConfig get() = getAppConfig()
    /**
     * Returns the Application from ContextHolder, the same context the caches and logger are built
     * with.
     */
    fun applicationContext(): Application = ContextHolder.appContext()

    /** True until the main screen has opened once in this process. */
    var firstLaunch = true
    var appJustLaunched = false
    var uriRouteName = ""
    /** The app's local (organic) mode: the same flag as debugMode. */
    var localMode: Boolean by ::isDebug
    /**
     * Delegates to localMode, which delegates to isDebug, so writing isLocalMode also switches the
     * built-in config that getAppConfig falls back to.
     */
    @get:JvmName("isLocalModeAlias") @set:JvmName("isLocalModeAlias")
    var isLocalMode: Boolean by ::localMode

}
