/*
 * Keeps one per-day JSON report for the main process and caches it as a string through
 * ReportPrefs. It counts entries per source, records sources and comser values, and tracks run
 * time since the day began. Each onSourceEnter call runs under a lock on the singleton: on a new
 * calendar day it closes the old report, passes a Bundle of it to FirebaseAnalytics and starts a
 * fresh one, then counts the source. saveReport writes at most once per ten minutes, and past 20
 * sessions goFrom, comser and runtime stop changing. The setters, setApplication included, must
 * run before any tracking method.
 */
package app.report

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.content.ContextCompat
import org.json.JSONObject
import java.util.Calendar

class SessionTracker {

    /**
     * Start of the current session in epoch millis; 0 is a 1970 date, so the first onSourceEnter
     * without a restored value is treated as a new day.
     */
    private var startTime = 0L
    /**
     * Midnight from which the day's run time is measured; resetSession only moves it forward.
     */
    private var dayStartTime = 0L
    /**
     * Time of the last throttled save; 0 lets the next saveReport through at once.
     */
    private var lastReportTime = 0L
    private var sessionCount = 0
    private var fromSource: String? = null
    private var comser = "none"
    private var runtimeList = ""
    private var report: JSONObject? = null
    /**
     * Added to each todur value; null means only the measured duration is written.
     */
    private var extraDuration: Long? = 0L
    private var application: Application? = null

    private var previousComser = ""
    private var previousSource = ""

    companion object {
        @Volatile
        private var instance: SessionTracker? = null
        val provider = Provider()

        fun getInstance(): SessionTracker = provider.getInstance()

        // Other names the callers use for the tracker.
        fun retrieveTracker(): SessionTracker = provider.getInstance()
        val prefsHolder: Provider get() = provider

        fun todayStartMillis(): Long {
            val c = Calendar.getInstance()
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0
            return c.timeInMillis
        }

        fun isSameDay(time: Long): Boolean {
            val now = Calendar.getInstance()
            val target = Calendar.getInstance().apply { timeInMillis = time }
            return now[Calendar.YEAR] == target[Calendar.YEAR] &&
                    now[Calendar.MONTH] == target[Calendar.MONTH] &&
                    now[Calendar.DAY_OF_MONTH] == target[Calendar.DAY_OF_MONTH]
        }
    }

    // The fields App.onCreate restores from the cached report, under the names it uses.
    fun setApplication(value: Application) { application = value }
    fun getStartTime(): Long = startTime
    fun setStartTime(value: Long) { startTime = value }
    fun setDayStartTime(value: Long) { dayStartTime = value }
    fun setLastReportTime(value: Long) { lastReportTime = value }
    fun getReportJsonObject(): JSONObject? = report
    fun setReportJsonObject(value: JSONObject?) { report = value }
    fun getProcessAliveCount(): Int = sessionCount
    fun setProcessAliveCount(value: Int) { sessionCount = value }
    fun setAliveRunTimeList(value: String) { runtimeList = value }
    fun setAliveNewLasttime(value: String) { previousComser = value }
    fun setAliveOldLasttime(value: String) { previousSource = value }
    fun setTodayTime(value: Long?) { extraDuration = value }
    fun addObserver(value: String) = updateComser(value)
    fun addComser(value: String) = updateComser(value)
    fun markSource(source: String) = onSourceEnter(source)
    fun trackUserAction(source: String) = onSourceEnter(source)

    fun onSourceEnter(source: String) {
        // Other processes return without touching the report or the cache.
        if (!ProcessChecker.isMainProcess(application!!)) {
            return
        }
        synchronized(instance!!) {
            val newDay = !isSameDay(startTime)

            // The first source of a session, or one replacing a value containing none, becomes
            // fromSource; goFrom is only written within the first 20 sessions of the same day.
            if (TextUtils.isEmpty(fromSource) || fromSource!!.contains("none")) {
                fromSource = source
                if (sessionCount <= 20 && !newDay) {
                    if (previousSource.isNotEmpty()) {
                        report?.put("goFrom", "$previousSource,$source")
                    } else {
                        report?.put("goFrom", source)
                    }
                }
            }

            // Order matters: saveReport(true) closes the old day while dayStartTime still holds
            // it, logToFirebase sends that closed report, and only then does resetSession replace
            // it.
            if (newDay) {
                saveReport(true)
                logToFirebase()
                resetSession()
            }

            // Only these four sources have counters; any other source skips both the count and its
            // cache write.
            val timeKey = when (source) {
                "fcm" -> "fmtime"
                "wo" -> "wotime"
                "job" -> "jotime"
                "al" -> "altime"
                else -> ""
            }

            if (timeKey.isNotEmpty()) {
                val currentCount = report?.optInt(timeKey, 0)!!
                report?.put(timeKey, currentCount + 1)

                // 600000 ms is ten minutes: the report is cached here only soon after a save or
                // past 20 sessions; otherwise saveReport(false) below decides.
                val shouldSave = (System.currentTimeMillis() - lastReportTime < 600000L || sessionCount > 20)
                if (shouldSave) {
                    ReportPrefs.initPrefs(application!!)
                    ReportPrefs.prefs?.edit()?.putString("key_report_process_cache", report.toString())?.apply()
                }
            }
            saveReport(false)
        }
    }

    fun logToFirebase() {
        val bundle = Bundle()
        // Each report value is copied as a string; a key whose value can't be read that way is
        // skipped.
        for (key in report!!.keys()) {
            try {
                bundle.putString(key, report!!.getString(key))
            } catch (e: Exception) { }
        }
        bundle.putInt("counter", sessionCount)
        ReportPrefs.initPrefs(ContextHolder.appContext())
        // fmen comes from a stored flag that defaults to 0; notien is 1 only when
        // POST_NOTIFICATIONS is granted.
        bundle.putInt("fmen", ReportPrefs.prefs?.getInt("key_report_process_fcm_enable", 0) ?: 0)
        bundle.putInt("notien", if (ContextCompat.checkSelfPermission(ContextHolder.appContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) 1 else 0)

        FirebaseAnalytics.getInstance(application!!).a(bundle, "flyone")
    }

    /**
     * Starts a new day's report with the session count at 1 and all counters at 0, after
     * persisting the count and start time and clearing the cache. A reset at 09:30 with
     * dayStartTime at midnight gives runtime and todur of 34200 seconds.
     */
    fun resetSession() {
        sessionCount = 1
        ReportPrefs.saveProcessCount(application!!, sessionCount)

        startTime = System.currentTimeMillis()
        ReportPrefs.saveProcessTime(application!!, startTime)

        val todayStart = todayStartMillis()
        if (dayStartTime < todayStart) {
            dayStartTime = todayStart
        }
        // Zero so the next saveReport is not held back by the ten-minute rule.
        lastReportTime = 0L

        ReportPrefs.initPrefs(application!!)
        ReportPrefs.prefs?.edit()?.putString("key_report_process_cache", "")?.apply()
        try {
            report = JSONObject()
        } catch (e: Exception) { }

        report?.put("goFrom", fromSource)
        report?.put("second", sessionCount.toString())
        report?.put("comser", comser)
        report?.put("fmtime", 0)
        report?.put("wotime", 0)
        report?.put("jotime", 0)
        report?.put("altime", 0)
        runtimeList = ""

        extraDuration = 0L
        previousComser = ""
        previousSource = ""

        val rt = (System.currentTimeMillis() - dayStartTime) / 1000L
        report?.put("runtime", rt.toString())
        report?.put("todur", rt)
    }

    fun updateComser(value: String) {
        // Appends a new value to the current one, up to 100 characters in total
        if (value != "none" && comser != "none" && comser != value) {
            // The length test keeps the joined value strictly under 100 characters: with comser at
            // 95 characters a 5-character value is dropped, while a 4-character one is appended.
            if (comser.length < 100 - value.length) {
                comser = "$comser$value"
            }
        } else {
            // A none on either side, or a repeated value, replaces comser instead of appending to
            // it.
            comser = value
        }
        // Past 20 sessions the report's comser and the cache are left as they are, though the
        // comser field itself still changes.
        if (sessionCount <= 20) {
            synchronized(instance!!) {
                if (TextUtils.isEmpty(previousComser)) {
                    report?.put("comser", comser)
                } else {
                    report?.put("comser", "$previousComser,$comser")
                }
                ReportPrefs.initPrefs(application!!)
                ReportPrefs.prefs?.edit()?.putString("key_report_process_cache", report.toString())?.apply()
            }
        }
    }

    /**
     * Skips when the last save was under ten minutes ago. With isNewDay it measures up to today's
     * midnight, and skips if dayStartTime is already today; from 08:00 yesterday that gives 57600
     * seconds.
     */
    fun saveReport(isNewDay: Boolean) {
        if (System.currentTimeMillis() - lastReportTime < 600000L) {
            return
        }

        var effectiveTime = System.currentTimeMillis()
        if (isNewDay) {
            val todayStart = todayStartMillis()
            if (dayStartTime >= todayStart) {
                return
            }
            effectiveTime = todayStart
        }

        val duration = (effectiveTime - dayStartTime) / 1000L

        // Past 20 sessions only todur is refreshed and cached; runtime is left alone.
        if (sessionCount > 20) {
            report?.put("todur", if (extraDuration != null) duration +extraDuration!! else duration)
            lastReportTime = System.currentTimeMillis()
            ReportPrefs.initPrefs(application!!)
            ReportPrefs.prefs?.edit()?.putString("key_report_process_cache", report.toString())?.apply()
            return
        }

        report?.put("todur", if (extraDuration != null) duration +extraDuration!! else duration)
        try {
            // runtime is runtimeList with the newest duration appended, e.g. "120,300" and 450
            // give "120,300,450". runtimeList itself is not changed here, so each save replaces
            // that last entry.
            if (TextUtils.isEmpty(runtimeList)) {
                report?.put("runtime", duration.toString())
            } else {
                report?.put("runtime", "$runtimeList,$duration")
            }
            ReportPrefs.initPrefs(application!!)
            ReportPrefs.prefs?.edit()?.putString("key_report_process_cache", report.toString())?.apply()
        } catch (e: Exception) { }

        // Set even if caching threw, so the ten-minute wait still starts.
        lastReportTime = System.currentTimeMillis()
    }

    class Provider {
        fun get(): SessionTracker = getInstance()

        fun getInstance(): SessionTracker {
            return instance ?: synchronized(this) {
                instance ?: SessionTracker().also { instance = it }
            }
        }
    }
}
