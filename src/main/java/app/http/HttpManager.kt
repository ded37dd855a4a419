/*
 * Builds the app's single network stack and wraps the calls made through it. A Retrofit MusicApi
 * is created lazily over one OkHttpClient. requestYt and requestYtCharts check their guards on the
 * caller's thread, then launch on the IO scope to load home or chart sections into
 * MusicGlobalData. They report count, success and failure events to Firebase and Adjust, and set
 * homeFailed or chartsFailed when a load fails. search and getLyric are suspend wrappers over the
 * API, and requestAppConfig picks one A/B config entry, stores it as JSON in ConfigPreferences and
 * then refreshes the ad cache.
 */
package app.http

import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ContextHolder
import app.ads2.GsonUtils as JsonUtils
import app.analytics.BundleBuilder
import app.track.AppScopes
import app.youtube.YoutubeClient
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.datum.bean.api.OuterAdBean
import com.music.player.power.AdRealization
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.RegionConfig
import com.music.player.power.logCount
import com.music.player.power.logError
import com.music.player.power.splitText
import com.tunecho.music.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {
    /**
     * Set to true by any exception from the home load; nothing in this object sets it back to
     * false.
     */
    var homeFailed: Boolean = false
    /**
     * Set to true when the charts Result carries an exception; nothing in this object resets it.
     */
    var chartsFailed: Boolean = false
    var lastRequestUrl: String? = null
    var lastRequestTag: String? = null

    /**
     * The base URL comes from the R.string.url resource. Retrofit tries converter factories in the
     * order they are added, so JsonConverterFactory gets each type before the Gson factory.
     * Reading httpClientLazy.value here means the first use of apiService also builds the client.
     */
    private val apiServiceLazy = lazy {
        Retrofit.Builder()
            .baseUrl(ContextHolder.appContext().getString(R.string.url))
            .client(httpClientLazy.value)
            .addConverterFactory(JsonConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(MusicApi::class.java)
    }

    /**
     * Read and connect timeouts are both 120 seconds, and every request made with this client
     * passes through EncryptionInterceptor.
     */
    private val httpClientLazy = lazy {
        OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(EncryptionInterceptor())
            .build()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still create only one
     * MusicApi instance.
     */
    val apiService: MusicApi
        get() = apiServiceLazy.value

    /**
     * The JvmName keeps this function's JVM signature from clashing with the property getter
     * getApiService generated for apiService.
     */
    @JvmName("apiServiceOf")
    fun getApiService(): MusicApi = apiService

    fun requestYt(isColdStart: Boolean) {
        // All guards run before any coroutine starts. The call does nothing if YouTube is
        // disabled, api_show is off, home sections are already loaded or the device is offline.
        if (MusicGlobalData.ytDisabled) {
            return
        }
        if (!MusicGlobalData.appConfig.api_show) {
            return
        }
        // A non-empty value means an earlier load already filled the home sections; a null or
        // empty value lets the request proceed.
        if (!MusicGlobalData.homeSections.value.isNullOrEmpty()) {
            return
        }
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        // A missing ConnectivityManager and a null active network are both treated as offline.
        if (networkInfo == null || !networkInfo.isConnected) {
            return
        }
        if (ConfigPreferences.signCookie.isNotEmpty()) {
            YoutubeClient.innerTube
        }
        AppScopes.ioScope.launch {
            // getOrNull turns a failed fetch into null, so a failure keeps the previously stored
            // netVisitorData instead of overwriting it.
            val visitorData = YoutubeClient.visitorData().getOrNull()
            if (!visitorData.isNullOrEmpty()) {
                ConfigPreferences.netVisitorData = visitorData
            }
            // 本地没有 visitorData 时使用默认值
            YoutubeClient.innerTube.visitorData = ConfigPreferences.netVisitorData.ifEmpty { "CgtsZG1ySnZiQWtSbyiMjuGSBg%3D%3D" }
            // startTime is taken after the visitorData setup, so the reported duration covers the
            // cold-start logging plus loadHome.
            val startTime = System.currentTimeMillis()
            // Cold starts send yocoldcount with source=home to Firebase and to Adjust; warm calls
            // only count youtude_api_count2.
            if (isColdStart) {
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("yocoldcount", BundleBuilder().apply { param("source", "home") }.bundle)
                AdjustEvent("1r4urd").apply {
                    val bundle = BundleBuilder().apply { param("source", "home") }.bundle
                    // Each bundle entry is copied into an Adjust callback parameter with
                    // getString, and every value put into the bundle here is a String.
                    for (key in bundle.keySet()) {
                        addCallbackParameter(key, bundle.getString(key))
                    }
                }.also { Adjust.trackEvent(it) }
                // The flag is cleared before logging, so youtube_api_count is sent only while
                // firstYoutubeApiCount is still true.
                if (ConfigPreferences.firstYoutubeApiCount) {
                    ConfigPreferences.firstYoutubeApiCount = false
                    logCount("youtube_api_count", "prgg48")
                }
            } else {
                logCount("youtude_api_count2")
            }
            try {
                // If loadHome throws, the success events are skipped and control goes to the catch
                // block.
                YoutubeClient.loadHome(
                    MusicGlobalData.homeSections,
                    MusicGlobalData.homeExtraSections,
                    arrayOf("From your library", "SIMILAR TO")
                )
                if (isColdStart) {
                    FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("yocoldsucc", BundleBuilder().apply { param("source", "home") }.bundle)
                    AdjustEvent("yy4zlt").apply {
                        val bundle = BundleBuilder().apply { param("source", "home") }.bundle
                        for (key in bundle.keySet()) {
                            addCallbackParameter(key, bundle.getString(key))
                        }
                    }.also { Adjust.trackEvent(it) }
                    // The value is milliseconds since startTime; for example, a start of 1000 and
                    // a current time of 3500 gives "2500". The time is computed separately for
                    // Firebase and for Adjust, so the two values can differ slightly.
                    if (ConfigPreferences.firstYoutubeApiTime) {
                        ConfigPreferences.firstYoutubeApiTime = false
                        FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                            "youtube_api_time",
                            BundleBuilder().apply { param("time", (System.currentTimeMillis() - startTime).toString()) }.bundle
                        )
                        AdjustEvent("41tib5").apply {
                            val bundle = BundleBuilder().apply { param("time", (System.currentTimeMillis() - startTime).toString()) }.bundle
                            for (key in bundle.keySet()) {
                                addCallbackParameter(key, bundle.getString(key))
                            }
                        }.also { Adjust.trackEvent(it) }
                    }
                }
            } catch (e: Exception) {
                // This flag is set for both cold and warm calls.
                homeFailed = true
                // A null exception message is reported as an empty reason.
                val message = e.message ?: ""
                if (isColdStart) {
                    FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                        "yocoldfail",
                        BundleBuilder().apply { param("source", "home"); param("reason", message) }.bundle
                    )
                    AdjustEvent("f58par").apply {
                        val bundle = BundleBuilder().apply { param("source", "home"); param("reason", message) }.bundle
                        for (key in bundle.keySet()) {
                            addCallbackParameter(key, bundle.getString(key))
                        }
                    }.also { Adjust.trackEvent(it) }
                    // On the first failure only, the same message is also sent as youtube_api_fail
                    // and as yt_api_fail, which carries it under both reason and reason1.
                    if (ConfigPreferences.firstYoutubeApiFail) {
                        ConfigPreferences.firstYoutubeApiFail = false
                        FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("youtube_api_fail", BundleBuilder().apply { param("reason", message) }.bundle)
                        AdjustEvent("3opd1c").apply {
                            val bundle = BundleBuilder().apply { param("reason", message) }.bundle
                            for (key in bundle.keySet()) {
                                addCallbackParameter(key, bundle.getString(key))
                            }
                        }.also { Adjust.trackEvent(it) }
                        FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                            "yt_api_fail",
                            BundleBuilder().apply { param("reason", message); param("reason1", message) }.bundle
                        )
                    }
                } else {
                    FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("youtude_api_fail2", BundleBuilder().apply { param("reason", message) }.bundle)
                }
                logError("请求yt home接口失败 $message")
            }
            // The catch block does not return, so these sections are requested after both a
            // successful and a failed home load.
            loadSections(arrayOf("Quick picks", "New releases"))
        }
    }

    /**
     * Forwards to requestYt with the same cold-start flag.
     */
    fun requestYtHome(isColdStart: Boolean) = requestYt(isColdStart)

    fun requestYtCharts(isColdStart: Boolean) {
        // Uses the same guards as requestYt but checks chartSections; this path does no
        // visitorData setup.
        if (MusicGlobalData.ytDisabled) {
            return
        }
        if (!MusicGlobalData.appConfig.api_show) {
            return
        }
        if (!MusicGlobalData.chartSections.value.isNullOrEmpty()) {
            return
        }
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            return
        }
        AppScopes.ioScope.launch {
            if (isColdStart) {
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("yocoldcount", BundleBuilder().apply { param("source", "chart") }.bundle)
                AdjustEvent("1r4urd").apply {
                    val bundle = BundleBuilder().apply { param("source", "chart") }.bundle
                    for (key in bundle.keySet()) {
                        addCallbackParameter(key, bundle.getString(key))
                    }
                }.also { Adjust.trackEvent(it) }
            }
            // 不支持的地区使用 US 榜单
            val gl = YoutubeClient.innerTube.locale.gl.takeIf { RegionConfig.chartRegions.contains(it) } ?: "US"
            // gl falls back to "US" when the client's locale region is not in
            // RegionConfig.chartRegions. charts returns a Result, which is checked below with
            // isSuccess and exceptionOrNull.
            val result = YoutubeClient.charts(gl)
            if (result.isSuccess) {
                val list = result.getOrNull()
                if (isColdStart) {
                    FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("yocoldsucc", BundleBuilder().apply { param("source", "chart") }.bundle)
                    AdjustEvent("yy4zlt").apply {
                        val bundle = BundleBuilder().apply { param("source", "chart") }.bundle
                        for (key in bundle.keySet()) {
                            addCallbackParameter(key, bundle.getString(key))
                        }
                    }.also { Adjust.trackEvent(it) }
                }
                // A successful but null or empty list posts nothing, skips Trending and leaves
                // chartsFailed false.
                if (!list.isNullOrEmpty()) {
                    // Lists of size 3 or 4 are rebuilt element by element in their original order;
                    // for example, [a, b, c] stays [a, b, c]. Lists of any other size are copied
                    // unchanged.
                    val sections = when (list.size) {
                        3 -> arrayListOf(list.first(), list[1], list.last())
                        4 -> arrayListOf(list.first(), list[1], list[2], list.last())
                        else -> ArrayList(list)
                    }
                    // postValue is used because this code runs on an IO coroutine rather than the
                    // main thread.
                    MusicGlobalData.chartSections.postValue(sections)
                    loadSections(arrayOf("Trending"))
                }
            }
            // This check runs separately from the isSuccess branch and only acts when the Result
            // holds an exception.
            result.exceptionOrNull()?.let { e ->
                if (isColdStart) {
                    FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                        "yocoldfail",
                        BundleBuilder().apply { param("source", "chart"); param("reason", e.message ?: "") }.bundle
                    )
                    AdjustEvent("f58par").apply {
                        val bundle = BundleBuilder().apply { param("source", "chart"); param("reason", e.message ?: "") }.bundle
                        for (key in bundle.keySet()) {
                            addCallbackParameter(key, bundle.getString(key))
                        }
                    }.also { Adjust.trackEvent(it) }
                }
                chartsFailed = true
                e.printStackTrace()
                logError("请求yt charts接口失败 ${e.message}")
            }
        }
    }

    /**
     * Sends page start with a fixed page size of "10". Both the response and its returnData are
     * forced with !!, so a null in either throws NullPointerException to the caller.
     */
    suspend fun search(start: Int, searchType: Int, searchInfo: String?): ApiSearch {
        val returnData = apiService.search(
            HttpRequestData().apply {
                current=start.toString()
                size="10"
                type = searchType
                searchName = searchInfo
            } )!!.returnData
        return returnData!!
    }


    suspend fun getLyric(lyricId: String?): String {
        // A null or empty id returns "" without any network call.
        if (lyricId.isNullOrEmpty()) {
            return ""
        }

        val sb = StringBuilder("")

        val returnData = apiService.getLyrics(lyricId)
        // A null response or a null lrc list leaves the builder empty, so the result is "".
        returnData?.lrc?.forEach {
            // A time with exactly three colon-separated parts becomes mm:ss.xx, so "01:02:33"
            // becomes "01:02.33". Any other shape is appended unchanged, and each line is time,
            // then text, then a newline.
            val l1 = it.time.split(":")
                .takeIf { it.size == 3 }?.run {
                    "%s:%s.%s".format(this[0], this[1], this[2])
                } ?: it.time
            sb.append(l1).append(it.text).append("\n")
        }

        return sb.toString()
    }

    /**
     * 拉取实验组数据，应用配置数据
     */
    suspend fun requestAppConfig() {
        // The request body is an empty HttpRequestData, and the same object is logged with the
        // dataNull event.
        val body = HttpRequestData()
        // Any request failure becomes an empty list. That takes the multi-entry branch below,
        // which then resolves current to null.
        val data = try {
            apiService.getAbConfig(body)?.returnData
        } catch (e: Exception) {
            emptyList()
        }
        // glcorequest is counted after the fetch, whether or not it succeeded.
        logCount("glcorequest")
        try {
            // A single entry is used directly and clears any stored group name. With several
            // entries and no stored name, isSplitTestGroupA picks the first or the last entry. Its
            // "tsNam,groNam" pair is saved and reported to Adjust, so later calls take the
            // stored-name branch.
            val current = if (data != null && data.size == 1) {
                ConfigPreferences.abGroupName = ""
                data.last()
            } else {
                if (ConfigPreferences.abGroupName.isEmpty()) {
                    (if (ConfigPreferences.isSplitTestGroupA) data?.firstOrNull() else data?.lastOrNull()).also { live ->
                        live?.let {
                            val groupName = "${it.tsNam},${it.groNam}"
                            ConfigPreferences.abGroupName = groupName
                            AdjustEvent("8yv0qp").apply {
                                addCallbackParameter("yxnc", groupName)
                            }.also { Adjust.trackEvent(it) }
                        }
                    }
                } else {
                    // The stored value is written as "tsNam,groNam", and the last piece after
                    // splitting it on "," is matched against groNam. For example, "exp1,B" looks
                    // for the entry with groNam "B", and current is null if no entry matches.
                    val groupName = ConfigPreferences.abGroupName.splitText(",").lastOrNull()
                    data?.find { it?.groNam == groupName }
                }
            }

            // With no usable entry, the stored config and the ad cache are left unchanged.
            if (current == null) {
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("dataNull", BundleBuilder().apply { param("body", body.toString()) }.bundle)
                return
            }

            // 转为 Json 存储到本地 SP
            ConfigPreferences.appConfig = JsonUtils.toJson(current)

            // The ad cache is refreshed only after the new config JSON has been saved.
            val cacheOld: ConcurrentHashMap<String, OuterAdBean> = AdRealization.outerAdCache
            AdRealization.refreshAdCache()

            // Success is reported only after selection, saving and the cache refresh have all
            // finished without an exception.
            FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent("glcoresult", BundleBuilder().apply { param("source", "success") }.bundle)

        } catch (e: Exception) {
            // Any exception from selection, serialisation or the refresh is swallowed here and
            // reported with source=fail; a null message is sent as "null".
            FirebaseAnalytics.getInstance(ContextHolder.appContext()).logEvent(
                "glcoresult",
                BundleBuilder().apply { param("source", "fail"); param("reason", e.message ?: "null") }.bundle
            )
        }
    }

}
