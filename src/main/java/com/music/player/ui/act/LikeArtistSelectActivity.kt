/*
 * Lets the user pick liked artists from a grid that starts with chart artists parsed from JSON.
 * Each artist returned from the artist search is either checked in place or inserted checked at
 * the front. After each pick the adapter's checked indexes are rebuilt from the entities' check
 * flags, and the OK button shows only while at least one artist is checked. The companion fetches
 * an artist page and saves its songs, either as a more-endpoint reference or as the listed songs.
 */
package com.music.player.ui.act

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.util.dpToPx
import app.ads.ViewBindingActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.music.player.databinding.ActivityLikeArtistSelectBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.MusicCatalog
import com.music.player.power.currentSource
import com.music.player.power.saveArtistSongs
import com.music.player.datum.bean.SongEntity
import app.ui.click.MultiActionClickListener
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.SongItem
import recycler.createBindingAdapter
import recycler.models
import recycler.setGridLayout
import app.account.AccountManager
import stats.BundleBuilder
import app.ads2.GsonUtils

class LikeArtistSelectActivity : ViewBindingActivity<ActivityLikeArtistSelectBinding>() {

    companion object {

        /** Saves the artist's songs as a playlist (saveArtistSongs under the name used below). */
        private fun openPlaylist(title: String?, thumbnail: String?, ownerId: String, browseId: String?, params: String?, songList: List<SongEntity>?) =
            saveArtistSongs(title, thumbnail, ownerId, browseId, params, songList)

        /**
         * Fetches the artist page without the account cookie and returns silently if the fetch
         * fails. It then saves either the "Songs" section's more-endpoint browseId and params with
         * no song list, or, when that endpoint is absent, the section's own items.
         */
        suspend fun showArtistSongs(activity: LikeArtistSelectActivity, entity: ArtistEntity) {
            val page = AccountManager.fetchArtistPage(entity.id, useAccountCookie = false).getOrNull() ?: return

            val artist = page.artist
            val section = page.sections.firstOrNull { it.title == "Songs" }
            val moreEndpoint = section?.moreEndpoint
            if (moreEndpoint != null) {
                openPlaylist(
                    title = artist.title,
                    thumbnail = artist.thumbnail,
                    ownerId = artist.id,
                    browseId = moreEndpoint.browseId,
                    params = moreEndpoint.params,
                    songList = null
                )
            } else {
                // Every item must be a SongItem or the cast throws; with no "Songs" section at all
                // the list is null.
                val list = section?.items?.map { (it as SongItem).toSongEntity() }
                openPlaylist(
                    title = artist.title,
                    thumbnail = artist.thumbnail,
                    ownerId = artist.id,
                    browseId = null,
                    params = null,
                    songList = list
                )
            }
        }
    }

    /**
     * Chart artists from MusicCatalog.chartArtistsJson followed by three default-constructed
     * ArtistEntity entries; its indices are the adapter positions used by refreshCheckedIndexes
     * and onActivityResult.
     */
    val dataList by lazy {
        val list = GsonUtils.fromJson<MutableList<ArtistEntity>>(
            MusicCatalog.chartArtistsJson,
            object : TypeToken<List<ArtistEntity>>() {}.type
        )
        list.add(ArtistEntity())
        list.add(ArtistEntity())
        list.add(ArtistEntity())
        list
    }

    /**
     * Created on first use, which also sets the RecyclerView to a three-column grid; it reads
     * binding, so it must not be touched before onBindingReady.
     */
    val adapter by lazy {
        val activity = this
        binding.rv.run {
            setGridLayout(3)
            createBindingAdapter(ArtistListSetup(activity))
        }
    }

    /**
     * Rebuilds the checked index set from scratch out of each entity's check flag, so it has to
     * run after any change that shifts indices, such as the front insert in onActivityResult.
     */
    fun refreshCheckedIndexes() {
        adapter.checkedIndexes.clear()
        dataList.forEachIndexed { index, item ->
            if (item.check) {
                adapter.checkedIndexes.add(index)
            }
        }
    }

    /** Opens the artist search; the artist picked there comes back to onActivityResult (request 100). */
    fun gotoArtistSearch(@Suppress("UNUSED_PARAMETER") source: Int) {
        startActivityForResult(Intent(this, SearchArtistActivity::class.java), 100)
    }

    /** The OK button's step: the picked artists are saved and the genre picker follows. */
    fun gotoNext() = MultiActionClickListener(this, 2).onClick(binding.btnOk)

    /**
     * A count of zero or less hides the OK button.
     */
    fun setOkButtonVisible(count: Int) {
        binding.btnOk.isVisible = count > 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results of the search started by gotoArtistSearch are handled; a missing
        // selected_artist extra ends handling before any logging.
        if (requestCode == 100 && RESULT_OK == resultCode) {
            val entity = data?.getParcelableExtra<ArtistEntity>("selected_artist") ?: return

            val analytics = FirebaseAnalytics.getInstance(applicationContext)
            val params = BundleBuilder()
            params.put("categories", entity.title)
            params.put("source", currentSource())
            analytics.logEvent("artist_select_click", params.bundle)

            // Adjust tracking only runs when a token is set
            val adjustToken = ""
            if (adjustToken.isNotEmpty()) {
                val event = AdjustEvent(adjustToken)
                val adjustParams = BundleBuilder()
                adjustParams.put("categories", entity.title)
                adjustParams.put("source", currentSource())
                val bundle = adjustParams.bundle
                // Each bundle key becomes a callback parameter on the event, read back as a
                // string.
                for (key in bundle.keySet()) {
                    event.addCallbackParameter(key, bundle.getString(key))
                }
                Adjust.trackEvent(event)
            }

            // An artist already in the list, matched by id, is checked in place; an unknown one is
            // checked and inserted at position 0.
            val ex = dataList.firstOrNull { it.id == entity.id }
            if (null != ex) {
                ex.check = true
                val index = dataList.indexOf(ex)
                adapter.setChecked(index, true)

                val rv = binding.rv

                // This is the last model index: with 20 models it is 19, so the direct scroll
                // applies to indices 0 to 3 and 16 onward.
                val totalItemCount: Int = rv.models.size - 1
                if (index <= 3 || index >= totalItemCount - 3) {
                    // 滚动到选中的内容
                    rv.scrollToPosition(index)
                }

                val layoutManager = rv.layoutManager
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // Aims at the row half a span count above the chosen one: index 10 with 3
                    // spans gives 10 / 3 - 1 = 2, so position 6 is scrolled to with an offset of
                    // half the free height minus 100 dp.
                    val position = index / spanCount - (spanCount / 2)
                    val childAt = rv.getChildAt(0)
                    val height = childAt?.height ?: 0
                    layoutManager.scrollToPositionWithOffset(
                        position * spanCount,
                        (rv.height - height) / 2 - 100.dpToPx().toInt()
                    )
                }
            } else {
                entity.check = true
                dataList.add(0, entity)
                binding.rv.scrollToPosition(0)
            }

            // A full refresh covers the front insert, which shifts every position.
            adapter.notifyDataSetChanged()
            refreshCheckedIndexes()

            // The button follows the checked entities in dataList, not the adapter's index set.
            val checkedList = dataList.filter { it.check }
            setOkButtonVisible(checkedList.size)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onBindingReady(binding: ActivityLikeArtistSelectBinding) {
        handleNotificationIntent(intent)

        // The OK button stays hidden until the first pick, and the grid is shown only 500 ms after
        // the list is submitted.
        setOkButtonVisible(0)

        adapter.submitList(dataList)
        binding.rv.run {
            visibility = View.INVISIBLE
        }
        binding.root.postDelayed({
            binding.rv.visibility = View.VISIBLE
        }, 500L)
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.btnSearch.setOnClickListener {
            // gotoArtistSearch ignores this argument.
            gotoArtistSearch(57)
        }
        binding.btnOk.setOnClickListener {
            gotoNext()
        }

        val analytics = FirebaseAnalytics.getInstance(applicationContext)
        val params = BundleBuilder()
        params.put("source", currentSource())
        analytics.logEvent("artist_select_view", params.bundle)
    }

    override fun createBinding(): ActivityLikeArtistSelectBinding {
        return ActivityLikeArtistSelectBinding.inflate(layoutInflater)
    }
}
