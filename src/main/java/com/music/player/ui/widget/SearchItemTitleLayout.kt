/*
 * Header row for a search results section, with a title and an "all" control whose visibility and
 * click handling are set by the caller on each bind.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.music.player.databinding.SearchItemTitleLayoutBinding
import com.tunecho.music.R
import app.media.SearchTitleClickListener

/**
 * Search Item Title Layout
 */
class SearchItemTitleLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: SearchItemTitleLayoutBinding =
        SearchItemTitleLayoutBinding.bind(
            inflate(
                context,
                R.layout.search_item_title_layout,
                this
            )
        )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bindTitle(
        title: String,
        query: String,
        menuParams: String?,
        inPlaylist: Boolean,
        showMoreTags: Boolean
    ) {
        binding.tvTitle.text = title
        // The control shows only when showMoreTags is true and menuParams is non-empty; e.g.
        // showMoreTags false with menuParams set hides it yet still attaches the listener below.
        binding.tvAll.visibility =
            if (showMoreTags && !menuParams.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!menuParams.isNullOrEmpty()) binding.tvAll.setOnClickListener(
            SearchTitleClickListener(
                this, title, query, menuParams, inPlaylist
            )
        )
    }

    fun setTitleWithAction(title: String?, action: (() -> Unit)?) {
        binding.tvTitle.text = title
        // Always replaces the previous listener; with a null action, clicks do nothing.
        binding.tvAll.setOnClickListener { action?.invoke() }
    }
}
