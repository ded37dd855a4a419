/*
 * Runs a search and builds the result page: it clears the layout, awaits
 * AccountManager.searchSummary, and turns each returned summary into a title row plus its own
 * list, both appended to searchResultLayout. On success the searchnav ad is shown and the content
 * is marked as shown before the sections are built. On failure the state layout is switched and
 * the stack trace is printed.
 */
package app.ui.callbacks

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.ads.AdBaseActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.power.MusicGlobalData
import com.music.player.power.highlightKeyword
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.widget.SearchItemTitleLayout
import com.tunecho.music.R
import kotlinx.coroutines.CoroutineScope

class SearchMusicCoroutine(
    private val binding: ActivitySearch2Binding,
    private val query: String,
    private val activity: SearchActivity2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.searchResultLayout.removeAllViews()
        val isMusicPlaying = MusicGlobalData.isMusicPlaying
        val result = AccountManager.searchSummary(query, isMusicPlaying)
        result.onSuccess {
            AdBaseActivity.showAd(
                activity,
                "searchnav",
                "searchnav",
                activity.binding.advBox,
                true
            )
            activity.contentShown = true
            SearchActivity2.updateNavVisibility(activity)
            if (it.summaries.isEmpty()) {
                // An empty result picks yvsearch_none when music is playing and search_none
                // otherwise, and passes that name with the query under the categories key.
                val name = if (MusicGlobalData.isMusicPlaying) "yvsearch_none" else "search_none"
                androidx.fragment.app.a_2.f("getInstance(...)")
                    .a(androidx.work.p_2.b("categories", query).a, name)
                if ("".isNotEmpty()) {
                    val adjustEvent = AdjustEvent("")
                    val arguments = androidx.work.p_2.b("categories", query).a
                    for (key in arguments.keySet()) {
                        adjustEvent.addCallbackParameter(key, arguments.getString(key))
                    }
                    Adjust.trackEvent(adjustEvent)
                }
            }
            // Drops any summary whose title occurs inside the word Episodes, so a section titled
            // Episodes is skipped.
            it.summaries.filterNot { summary -> "Episodes".contains(summary.title) }
                .forEachIndexed { index, summary ->
                    var endpoint: String? = null
                    // The endpoint is the search params of the chip whose uniqueId equals the
                    // section title; it stays null when there are no chips or none match.
                    summary.chips?.run {
                        endpoint = find { chip -> summary.title == chip.chipCloudChipRenderer.uniqueId }
                            ?.chipCloudChipRenderer?.navigationEndpoint?.searchEndpoint?.params
                    }
                    // When music is not playing, the first kept section loses its first item, so
                    // five items become four. The index counts only sections that survived the
                    // filter.
                    val items =
                        if (MusicGlobalData.isMusicPlaying) summary.items else if (index == 0) summary.items.drop(
                            1
                        ) else summary.items
                    // Sections with fewer than three items get no endpoint, so a two-item section
                    // binds its title with null.
                    val titleCreator = SearchItemTitleLayout(activity, null).also { title ->
                        title.bindTitle(
                            summary.title,
                            query,
                            if (items.size < 3) null else endpoint,
                            false,
                            true
                        )
                    }
                    binding.searchResultLayout.addView(titleCreator)
                    // Nested scrolling is off and the height wraps its content, so every row of
                    // each section is laid out inside searchResultLayout.
                    val rv = RecyclerView(activity).apply {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, androidx.fragment.app.DisplayUnits.toPx(1, 10).toInt(), 0, 0)
                        }
                    }
                    binding.searchResultLayout.addView(rv)
                    rv.linear()
                    rv.setup(SearchAdapterSetup(activity)).also { adapter ->
                        val color = androidx.activity.ContextHolder.appContext().getColor(R.color.playing_color)
                        // Each item stores its title with the query highlighted in playing_color
                        // before the list becomes the adapter's models.
                        items.forEach {
                            it.setSpannable(
                                highlightKeyword(
                                    color,
                                    it.title,
                                    query
                                )
                            )
                        }
                        adapter.models = items
                    }
                }
            binding.stateLayout.g(null)
        }
        result.onFailure {
            binding.stateLayout.h(null)
            it.printStackTrace()
        }
    }
}
