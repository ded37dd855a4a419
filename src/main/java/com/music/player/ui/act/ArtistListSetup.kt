/*
 * Configures the artist selection list: it registers an ArtistEntity item setup, sets
 * ArtistItemBinder and a lambda that writes a row's checked flag and refreshes the activity's OK
 * button. A handler on R.id.item toggles the clicked artist. Clicking an artist that is not
 * checked also launches a coroutine that fetches that artist's page and inserts up to four related
 * artists right below the row. The toggle runs at once, so the inserted rows appear later, after
 * the fetch returns.
 */
package com.music.player.ui.act

import app.account.AccountManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import app.ui.callbacks.ArtistItemCreator
import app.ui.callbacks.SelectArtistItemSetup
import com.mbridge.msdk.R
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.launchCoroutine
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.pages.ArtistPage

class ArtistListSetup(
    private val activity: LikeArtistSelectActivity
) : Function2<i7.d_2, RecyclerView, Unit> {
    override fun invoke(adapter: i7.d_2, recyclerView: RecyclerView): Unit {
        val recyclerView_ = recyclerView
        val activity_ = activity
        // Both branches register a setup for ArtistEntity, and the result of the check decides
        // which of the two registrations receives it.
        if (a_2.h(adapter, "\$this\$setup", recyclerView_, "it", ArtistEntity::class.java)) {
            adapter.q.put(ArtistEntity::class, SelectArtistItemSetup())
        } else {
            adapter.p.put(ArtistEntity::class, ArtistItemCreator())
        }
        adapter.m = ArtistItemBinder(adapter)
        adapter.n = { position: Int, checked: Boolean, isLongClick: Boolean ->
            val artistEntity2 = adapter.e(position) as ArtistEntity
            artistEntity2.check = checked
            artistEntity2.notifyChange()
            val selectPostions = adapter.c()
            activity_.setOkButtonVisible(selectPostions)
        }
        adapter.l(R.id.item) { holder: i7.d_2.a_2, _: Int ->
            val artistEntity = holder.d() as ArtistEntity
            val isCheck = artistEntity.check
            if (!isCheck) {
                //already checked then not load
                launchCoroutine(activity_) {
                    val result: ArtistPage? = AccountManager.fetchArtistPage(
                        artistEntity.id,
                        false
                    ).getOrNull()
                    // Related artists come from the last summary section only, with non-artist
                    // items dropped, then anything already in dataList is removed and at most four
                    // are kept.
                    val data = result?.summaries?.lastOrNull()?.items?.mapNotNull {
                        when (it) {
                            is ArtistItem -> {
                                ArtistEntity(
                                    it.id,
                                    it.title,
                                    it.thumbnail
                                )
                            }

                            else -> null
                        }
                    }?.filter { s -> activity_.dataList.none { it.id == s.id } }?.take(4)
                    // A null page, a missing section or an all-duplicate result ends here with no
                    // insert.
                    if (data.isNullOrEmpty()) return@launchCoroutine
                    // Insertion starts just after the clicked row, for example a click on row 2
                    // inserts up to four artists at rows 3 to 6.
                    val pos = holder.c() + 1
                    holder.c.g().addAll(pos, data)
                    adapter.notifyItemRangeInserted(pos, data.size)
                    adapter.i?.post(i7.a_2(adapter, 1))
                    // Runs after the insert because every row after pos has moved down by
                    // data.size.
                    activity_.refreshCheckedIndexes()
                    return@launchCoroutine
                }
            }
            val position = holder.c()
            adapter.m(position, !isCheck)
        }
        return Unit
    }
}
