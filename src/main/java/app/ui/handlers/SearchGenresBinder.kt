/*
 * Builds the search screen's genre sections once. For each mood-and-genre group it adds a bold
 * white title and a RecyclerView to the fragment's linear layout, then gives that view a new
 * adapter with the group's items. A fragment flag, cleared on the first build, stops later
 * emissions from adding the sections again. The loading layout is hidden only after all sections
 * are added.
 */
package app.ui.handlers

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.BindingAdapters
import com.music.player.databinding.FragmentSearchBinding
import com.music.player.power.gone
import com.music.player.power.log
import com.music.player.ui.frag.SearchFragment
import com.torsanix.innertube.pages.MoodAndGenres

class SearchGenresBinder(
    private val fragment: SearchFragment,
    private val binding: FragmentSearchBinding
) : (Pair<String?, List<MoodAndGenres>>?) -> Unit {
    override fun invoke(pair: Pair<String?, List<MoodAndGenres>>?) {
        val genrePair = pair!!
        val context = fragment.context
        // A detached fragment has no context, so the call logs and returns before the flag is
        // touched, which lets a later emission still build.
        if (context == null) {
            log("setData context = null")
            return
        }
        val introText = genrePair.second
        // An empty group list also returns before the flag is cleared, and the loading layout
        // stays visible.
        if (introText.isEmpty()) {
            log("setData pair.second isEmpty")
            return
        } else {
            if (!fragment.searchEnabled) return
            // The flag is cleared before building, so any further emission returns at the check
            // above and the sections are not duplicated.
            fragment.searchEnabled = false
            val genreList = introText
            for (genre in genreList) {
                val introTextView = TextView(context).apply {
                    text = genre.title
                    setTextColor(Color.WHITE)
                    // 16sp is converted with the system display metrics, not the fragment's
                    // resources.
                    paint.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f,
                        Resources.getSystem().displayMetrics
                    )
                    BindingAdapters.setTextStyleIsBold(this, true)
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // pageSize serves as the start and top gap of each title and as the end
                        // gap of each list.
                        marginStart = fragment.pageSize
                        topMargin = fragment.pageSize
                        marginEnd = 0
                        bottomMargin = 0
                    }
                }
                binding.linearLayout.addView(introTextView)
                val itemsRv = RecyclerView(context).apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = androidx.fragment.app.DisplayUnits.toPx(1, 10).toInt()
                        topMargin = androidx.fragment.app.DisplayUnits.toPx(1, 4).toInt()
                        marginEnd = fragment.pageSize
                        bottomMargin = 0
                    }
                }
                binding.linearLayout.addView(itemsRv)
                s8.b_2.D(itemsRv, 2, 14)
                val bindingAdapter = s8.b_2.N(itemsRv, SearchMoodSetupHandler(fragment))
                // Each group gets its own adapter, fed only that group's items.
                bindingAdapter.n(genre.items)
            }
            binding.loadingLayout.gone()
        }
    }
}
