/*
 * Robolectric tests of the local-music flow. The first test installs the test media store and
 * starts the scan screen. It waits until the scan has published its sorted songs, then opens the
 * search screen through the intent the local tab's button builds and types a query. It reads the
 * titles of the rows that the search list binds. The second test checks that the main screen's
 * scan icon requests READ_MEDIA_AUDIO and, once the test feeds back a grant, starts the scan
 * screen.
 */
package com.music.player.local

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdBaseActivity
import app.ads2.LocalFileSearchManager
import com.drake.brv.BindingAdapter
import com.music.player.App
import com.music.player.databinding.ActivitySearchBinding
import com.music.player.databinding.FragmentLocalBinding
import com.music.player.databinding.ItemTrackBinding
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.frag.LocalSearchActivity
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The local tab's search button opens the offline search screen, which finds scanned songs by title;
 * its scan icon asks for the media permission, then opens the scan screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalSearchTest {
    /**
     * Runs before each test. The three rows cover the matching cases: two have "Train" in the
     * title, and one has it only in its album. That lets the search test tell a title match from
     * an album match.
     */
    @Before
    fun mediaStore() {
        // Must come before addAudio, because addAudio inserts through the ContentResolver, which
        // needs the media authority registered first.
        TestMediaStore.install()
        TestMediaStore.addAudio("Blue Train", "Coltrane", "Blue Train", 1, "blue_train.mp3")
        TestMediaStore.addAudio("Moment's Notice", "Coltrane", "Blue Train", 1, "moments_notice.mp3")
        TestMediaStore.addAudio("Train of Thought", "Rollins", "Trains", 2, "train_of_thought.mp3")
    }

    @Test
    fun localSearchFindsScannedSongsByTitle() {
        val app = RuntimeEnvironment.getApplication()
        // The scan screen starts with an empty extras bundle. The wait below needs both results,
        // since the scan's songs can land before or after its next screen is started.
        val scan = Robolectric.buildActivity(LocalSearchActivity::class.java, Intent(app, LocalSearchActivity::class.java).putExtras(bundleOf())).setup().get()
        // The scan screen moves on once scanned; the search reads the songs the scan has sorted.
        idleUntil { shadowOf(scan).peekNextStartedActivity() != null && LocalFileSearchManager.songs.value != null }

        // The local tab's search button builds the intent that opens the search screen.
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its binding and button exist before the
        // click on the next line.
        val local = LocalFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, local).commitNow()
        (local.bd as FragmentLocalBinding).btnSearch.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue of started activities. It
        // throws if the click started none.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)

        // Builds the search screen from the very intent the button produced, so its extras are
        // whatever the local tab sends.
        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        val shown = search.binding as ActivitySearchBinding
        shown.etInput.setText("TRAIN")
        // The IME "done" action submits the query, as the keyboard's search key would. The query
        // is upper case, so only a case-insensitive match finds the lower-case "Train" titles.
        shown.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The search result arrives on another thread, so the main looper is turned until
        // songResults is set.
        idleUntil { SearchActivity.songResults.value != null }

        // first() takes the first RecyclerView in a depth-first walk of the search layout. It
        // throws if the layout has none.
        val list = lists(shown.searchLayout).first()
        // The list gets a size and is laid out so the RecyclerView creates and binds its row
        // views. Before that, childCount would be zero and the rows list empty.
        layout(search.window.decorView)
        val rows = (0 until list.childCount).map {
            (list.getChildViewHolder(list.getChildAt(it)) as BindingAdapter.BindingViewHolder).getBinding<ItemTrackBinding>().textView6.text.toString()
        }
        // "TRAIN" matches "Blue Train" and "Train of Thought" by title. "Moment's Notice" matches
        // only by its album, so it must not appear.
        assertEquals(listOf("Blue Train", "Train of Thought"), rows)
    }

    @Test
    fun theScanIconAsksForTheMediaPermissionThenOpensTheScanScreen() {
        // A new install here is organic, so the main screen's first tab is Local.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the fragment transactions posted during setup finish, so fragments.first()
        // is the attached Local tab.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The scan icon sits in the Local tab's nav bar. The !! fails the test if that view id is
        // absent there.
        val scan = ((main.fragments.first() as LocalFragment).bd as FragmentLocalBinding).tabNavBar.findViewById<View>(R.id.imageViewEnd2)!!
        assertEquals(View.VISIBLE, scan.visibility)

        // The click must lead to a permission request, which Robolectric records instead of
        // showing a dialog.
        scan.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(android.Manifest.permission.READ_MEDIA_AUDIO in asked.requestedPermissions)
        // The grant is applied in two steps. The shadow application's grant makes later permission
        // checks pass. The manual onRequestPermissionsResult call stands in for the dialog's
        // answer, with one GRANTED entry per requested permission.
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only after the granted result does the activity start the scan screen.
        assertEquals(LocalSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Collects RecyclerViews depth-first. A RecyclerView is returned without looking inside it,
     * and any other ViewGroup is searched child by child.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures the root at exactly 1080 by 1920 and then lays it out. The looper is idled
     * afterwards so any work posted during layout also runs.
     */
    private fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
