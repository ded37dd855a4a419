/*
 * Holds a sort icon and a quick-search icon for song lists, opens a sort dialog or a quick-search
 * popup, and saves sort rules per screen. Quick-search results live in the shared
 * `QuickSearchDialog.searchResults`, which is written through `updateQuickSearchList` and read by
 * `showQuickSearch`. Sort choices are stored in a ConfigPreferences field picked by the host
 * activity's type.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ads.AdBaseActivity
import app.media.SongSortAction
import app.media.SearchSortLauncher
import app.media.SongSortTask
import com.music.player.databinding.SearchSortLayoutBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.logEvent
import com.music.player.power.visible
import com.music.player.ui.act.MyDownLocalActivity
import com.music.player.ui.act.MyLikedActivity
import com.music.player.ui.act.PlayListInfoActivity
import com.tunecho.music.R

class SearchSortLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding = SearchSortLayoutBinding.bind(
        inflate(
            context,
            R.layout.search_sort_layout,
            this
        )
    )

    /**
     * Passing false hides both icons but leaves the layout's own visibility as it was. Only true
     * calls `visible()`.
     */
    fun setSearchMode(isSearchMode: Boolean) {
        binding.ivSort.isVisible = isSearchMode
        binding.ivSearch.isVisible = isSearchMode
        if (isSearchMode)
            visible()
    }

    fun showSortDialog(
        baseActivity: AdBaseActivity,
        dataList: List<SongEntity>?,
        onSortFinished: ((List<SongEntity>) -> Unit)?
    ) {
        // The event is logged before the empty check, so it is recorded even when no dialog opens.
        logEvent("playlist_sort")
        if (dataList.isNullOrEmpty()) return
        // All three sort helpers get the same list, callback and this layout, so each can report
        // back through the same callback.
        SortDialog(
            baseActivity,
            SearchSortLauncher(dataList, baseActivity, onSortFinished, this),
            SongSortTask(dataList, onSortFinished, this),
            SongSortAction(dataList, onSortFinished, this)
        ).showPopupWindow()
    }

    fun showQuickSearch() {
        // Opens only for a non-empty list. A null value gives `null != false` and returns, an
        // empty list gives `true != false` and returns, and one item gives `false != false` and
        // continues.
        if (QuickSearchDialog.searchResults.value?.isEmpty() != false) return
        val baseActivity = context as AdBaseActivity
        QuickSearchDialog(baseActivity).showPopupWindow()
    }

    fun getSearchIcon(): ImageView {
        return binding.ivSearch
    }

    fun saveSortOrder(sortRule: Int) = saveSortOrder(this, sortRule)

    fun updateQuickSearchList(list: List<Any>?) = Companion.updateQuickSearchList(list)

    companion object {
        // `binding.root` is this layout, so the context is the one it was inflated with. Any
        // context other than the three listed activities, including a wrapper around one, stores
        // nothing.
        fun saveSortOrder(sortLayout: SearchSortLayout, sortRule: Int) {
            val context = sortLayout.binding.root.context
            when (context) {
                is MyLikedActivity -> ConfigPreferences.likeSortRule = sortRule
                is MyDownLocalActivity -> ConfigPreferences.downLocalSortRule = sortRule
                is PlayListInfoActivity -> ConfigPreferences.playlistInfoSortRule = sortRule
            }
        }

        fun updateQuickSearchList(list: List<Any>?) {
            // Stores a new mutable copy. Null clears the value, which `showQuickSearch` treats as
            // empty.
            QuickSearchDialog.searchResults.value = list?.toMutableList()
        }
    }
}
