/*
 * Hosts three search result fragments (tracks, artists, albums) in one container and switches
 * between them with three tab labels. The fragment list fixes the tab order: positions 0, 1 and 2
 * match the tvTracks, tvArtists and tvAlbums labels, and `getCurrentType` reports that position
 * plus one. Construction selects tab 0 only for styling, because no FragmentManager exists yet.
 * `attachFragments` must run before any tab tap can swap fragments.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.AdBaseActivity
import com.music.player.databinding.FragmentTracksBinding
import com.music.player.databinding.SearchLayoutBinding
import com.music.player.ui.frag.AbsSearchFragment
import com.music.player.ui.frag.AlbumsFragment
import com.music.player.ui.frag.ArtistsFragment
import com.music.player.ui.frag.TracksFragment
import com.tunecho.music.R
import app.ads2.updateSearchTabStyle

class SearchLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding = SearchLayoutBinding.bind(
        inflate(
            context,
            R.layout.search_layout,
            this
        )
    )

    /**
     * The cast throws ClassCastException on first use if the view is inflated with any context
     * that is not an AdBaseActivity.
     */
    private val baseActivity by lazy {
        context as AdBaseActivity
    }
    /**
     * Built lazily on first index, which is the `selectTab` call in `init`, so all three fragments
     * exist from construction even before they are attached.
     */
    private val fragmentList by lazy {
        listOf<AbsSearchFragment<*>>(
            TracksFragment(baseActivity), ArtistsFragment(baseActivity),
            AlbumsFragment(baseActivity)
        )
    }

    private var fragmentManager: FragmentManager? = null
    private var currentFragment: Fragment? = null
    private var currentTab: Int = DEFAULT_TAB

    /**
     * Clears whatever sits in fragment_container, for example restored fragments, then adds all
     * three hidden in one transaction and shows the first. It does not reset `currentTab`, so the
     * label styling keeps the last selected position.
     */
    fun attachFragments(fragmentManager: FragmentManager, requirePermission: Boolean) {
        this.fragmentManager = fragmentManager
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.id == R.id.fragment_container }.forEach { transaction.remove(it) }
        fragmentList.forEach {
            it.useGlobalResults = false
            it.requiresPermission = requirePermission
            transaction.add(R.id.fragment_container, it)
            transaction.hide(it)
        }
        // Hide and then show in the same transaction leaves only the first fragment visible once
        // it commits.
        currentFragment = fragmentList.first()
        transaction.show(currentFragment!!)
        transaction.commit()
    }

    /**
     * An out-of-range position throws from the list index. Before `attachFragments` the manager is
     * null, so only `currentTab` and label styles change. Reselecting the shown fragment skips the
     * transaction but still restyles the labels.
     */
    fun selectTab(position: Int) {
        val fragment = fragmentList[position]
        if (fragment != currentFragment && fragment != null && fragmentManager != null) {
            val transaction = fragmentManager!!.beginTransaction()
            currentFragment?.let { transaction.hide(it) }
            transaction.show(fragment)
            currentFragment = fragment
            transaction.commit()
        }
        currentTab = position
        updateSearchTabStyle(binding.tvTracks, position == 0)
        updateSearchTabStyle(binding.tvArtists, position == 1)
        updateSearchTabStyle(binding.tvAlbums, position == 2)
    }

    /**
     * Maps the zero-based tab to a one-based type, for example albums at tab 2 gives 3.
     */
    fun getCurrentType(): Int = currentTab + 1

    companion object {
        private const val DEFAULT_TAB = 0
    }

    /**
     * Runs after the fields above are set, so `currentFragment` is still null and
     * `fragmentManager` is null, which makes the first `selectTab` style-only.
     */
    init {
        selectTab(DEFAULT_TAB)
        binding.tvTracks.setOnClickListener { selectTab(0) }
        binding.tvArtists.setOnClickListener { selectTab(1) }
        binding.tvAlbums.setOnClickListener { selectTab(2) }
    }
}
