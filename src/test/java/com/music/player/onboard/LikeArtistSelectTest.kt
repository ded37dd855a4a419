/*
 * Builds LikeArtistSelectActivity after StandIn.ensureStarted and gives the main looper a second
 * so the grid's data can arrive. The first test taps the second grid item and polls until
 * dataList[2] becomes the related artist. The other two fake a result from the artist search
 * screen through the shadow's receiveResult, then check where the picked artist lands in dataList
 * and which entries are checked. dataList is read directly as the screen's model, and check flags
 * are compared by index.
 */
package com.music.player.onboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.ArtistEntity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The liked-artist picker (opened from a notification): a tapped grid artist brings its related
 * artist that the grid lacks right after it; an artist picked in the artist search goes to the top,
 * checked, or, when the grid already shows it, is checked in place and not added twice; OK shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikeArtistSelectTest {
    /**
     * Both setups run before the activity is built; the one-second idleFor runs delayed
     * main-thread work from loading before tests read dataList.
     */
    private fun picker(): LikeArtistSelectActivity {
        StandIn.ensureStarted()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(LikeArtistSelectActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /**
     * The search button must start an activity for result; its recorded intent is answered with
     * RESULT_OK and the picked artist under selected_artist, then the looper is idled so the
     * result handling is applied.
     */
    private fun pickInSearch(activity: LikeArtistSelectActivity, picked: ArtistEntity) {
        activity.findViewById<View>(R.id.btnSearch)!!.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("selected_artist", picked))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTappedArtistBringsItsRelatedArtistThatTheGridLacks() {
        val activity = picker()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)!!
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its first rows, so
        // position 1 has a view holder to click.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Position 1 is tapped, so its related artist is expected at index 2, right after it.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        // The related artist arrives asynchronously, so the loop idles the looper every 10 ms
        // until index 2 holds it or 20 seconds pass; the asserts below then fail if it never came.
        val end = System.currentTimeMillis() + 20000
        while (activity.dataList[2].id != NON_GRID && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // Index 1 still holds the tapped artist, and the related one sits directly after it rather
        // than at the end.
        assertEquals(listOf("UC7n3gWRN0vQzgiOKc51aZ4w", NON_GRID), activity.dataList.slice(1..2).map { it.id })
        assertEquals("Vesper Kiln", activity.dataList[2].title)
        // Only the tapped artist is checked; the inserted related artist is not.
        assertEquals(listOf(1), activity.dataList.indices.filter { activity.dataList[it].check })
    }

    @Test
    fun aSearchedArtistThatTheGridLacksGoesToTheTopChecked() {
        val activity = picker()
        val before = activity.dataList.size
        // Example: a grid of n artists becomes n + 1, with the searched artist at index 0 and the
        // only one checked.
        pickInSearch(activity, ArtistEntity(NON_GRID, "Vesper Kiln", ""))
        assertEquals(before + 1, activity.dataList.size)
        assertEquals(NON_GRID, activity.dataList[0].id)
        assertEquals(listOf(0), activity.dataList.indices.filter { activity.dataList[it].check })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnOk)!!.visibility)
    }

    @Test
    fun aSearchedArtistInTheGridIsCheckedInPlace() {
        val activity = picker()
        val before = activity.dataList.size
        // OK starts hidden because nothing is checked yet.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnOk)!!.visibility)

        val picked = ArtistEntity("UC7n3gWRN0vQzgiOKc51aZ4w", "The Tin Orchard", "")
        pickInSearch(activity, picked)
        // The picked id matches the grid's entry at index 1, so the size stays the same and that
        // entry is checked instead of a second copy being added.
        assertEquals(before, activity.dataList.size)
        assertEquals(listOf(1), activity.dataList.indices.filter { activity.dataList[it].check })
        assertEquals(picked.id, activity.dataList[1].id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnOk)!!.visibility)
    }

    private companion object {
        /** The stand-in catalogue's artist that MusicCatalog's grid lacks, related to The Tin Orchard. */
        const val NON_GRID = "UCstandin_nongrid_000107"
    }
}
