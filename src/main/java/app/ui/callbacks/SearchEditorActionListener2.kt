/*
 * Runs a search when the keyboard action on etInput arrives. The keyword is recorded as an
 * analytics event, the activity's flow flags are reset and the keyboard is hidden. A new keyword
 * goes into the search history, and the search and an interstitial check follow.
 */
package app.ui.callbacks

import android.view.KeyEvent
import android.widget.TextView
import app.ads2.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.SearchActivity2

class SearchEditorActionListener2(
    val binding: ActivitySearch2Binding,
    val activity: SearchActivity2
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action id leaves the event to the default editor handling.
        if (actionId != 6) return false

        val keyword = binding.etInput.text.toString()
        // An empty keyword still returns true, so the action is consumed without searching.
        if (keyword.length > 0) {
            val isMusicPlaying = MusicGlobalData.musicPlaying
            // The event name depends on whether music is playing at the moment of the search.
            val eventName = if (isMusicPlaying) "yvsearch_times" else "search_times"

            androidx.fragment.app.a_2.f("getInstance(...)").a(
                androidx.work.p_2.b("categories", keyword).a,
                eventName
            )

            // 标记流程
            activity.contentShown = false
            activity.videoSearchPending = false

            KeyboardUtils.hideSoftInput(binding.searchLayout)

            // 处理历史记录
            val history = ConfigPreferences.searchHistory2.value!!
            // A keyword already present leaves the history order unchanged. A new one goes to the
            // front and the list is cut to 10, so with 10 stored the oldest drops off. It is saved
            // both as a value and as JSON.
            if (!history.contains(keyword)) {
                history.add(0, keyword)
                val trimmed = history.take(10).toMutableList()
                ConfigPreferences.searchHistory2.value = trimmed
                ConfigPreferences.searchHistory = GsonUtils.toJson(trimmed)
            }

            // 执行搜索逻辑
            activity.performSearch(binding, keyword)

            activity.checkSecIntAd("searchint")
        }

        return true
    }
}
