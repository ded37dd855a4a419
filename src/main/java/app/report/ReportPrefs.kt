/*
 * Holds one lazily opened private preferences file and writes the process count and last process
 * time into it, opening the file first on every write.
 */
package app.report

import android.content.Context
import android.content.SharedPreferences

object ReportPrefs {
    var prefs: SharedPreferences? = null

    fun initPrefs(context: Context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("fa_config", Context.MODE_PRIVATE)
        }
    }

    fun saveProcessCount(context: Context, count: Int) {
        initPrefs(context)
        // apply() updates the in-memory values at once and writes them to disk in the background.
        prefs?.edit()?.putInt("key_report_process_currentcount", count)?.apply()
    }

    fun saveProcessTime(context: Context, time: Long) {
        initPrefs(context)
        prefs?.edit()?.putLong("key_report_process_lasttime", time)?.apply()
    }
}
