package com.music.player.start

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.music.player.abstractclass.BaseFragment
import com.music.player.equalizer.EqualizerDriverShadow
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The app on a 360 x 740 dp phone, walked by touch from the start: the guide's Next and Start now,
 * the main screen's three tabs, the search screen's tabs, the new-playlist popup and the settings.
 * Each touched control has a size, lies on the screen and inside its parent, and takes a real touch
 * at its centre (nothing covers it); so do the other controls of each screen reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EqualizerDriverShadow::class], qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {
    @Test
    fun eachScreenWithinThreeTouchesIsUsable() {
        StandIn.ensureStarted()
        val guide = AppStart.run(15)
        checkControls(guide.window.decorView)
        while (guide.findViewById<View>(R.id.btn3)!!.visibility != View.VISIBLE) touch(guide.findViewById<View>(R.id.btn2)!!)
        touch(guide.findViewById<View>(R.id.btn3)!!)
        val main = AppStart.follow(guide, 3) as MainActivity

        for ((tab, title) in listOf(R.id.tabPlaylist to "Playlists", R.id.tabSearch to "Equalizer", R.id.tabDiscovery to "Local")) {
            touch(main.findViewById<View>(tab)!!)
            idle(2)
            assertEquals(title, shown(main).findViewById<TextView>(R.id.textViewStart1)!!.text.toString())
            checkControls(main.window.decorView)
            if (tab == R.id.tabPlaylist) {
                touch(shown(main).findViewById<View>(R.id.btNewPlaylist)!!)
                idle(2)
                val create = windows().mapNotNull { find(it, R.id.tvCreate) as TextView? }.single()
                assertEquals("Create", create.text.toString())
                checkControls(create.rootView)
            }
        }

        touch(shown(main).findViewById<View>(R.id.btnSearch)!!)
        val search = AppStart.follow(main, 1) as SearchActivity
        for (id in listOf(R.id.tvTracks, R.id.tvArtists, R.id.tvAlbums)) {
            assertTrue(search.findViewById<TextView>(id)!!.text.isNotBlank())
        }
        touch(search.findViewById<View>(R.id.tvArtists)!!)
        checkControls(search.window.decorView)

        touch(shown(main).findViewById<View>(R.id.imageViewEnd1)!!)
        val settings = AppStart.follow(main, 1) as SetUpActivity
        checkControls(settings.window.decorView)
    }

    /** The view of the tab fragment shown. */
    private fun shown(main: MainActivity): View =
        main.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().single { it.isAdded && !it.isHidden }.requireView()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A finger down and up at the control's centre: the control must be pressed by it (not covered). */
    private fun touch(view: View) {
        assertOnScreen(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue("${name(view)} is not reached by a touch at its centre", view.isPressed)
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Every visible control outside the scrolling lists has a size and lies on the screen, inside its parent. */
    private fun checkControls(view: View) {
        if (view.visibility != View.VISIBLE || view is ScrollView || view is NestedScrollView || view is RecyclerView) return
        if (view.hasOnClickListeners() || (view is TextView && view.text.isNotEmpty())) assertOnScreen(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) checkControls(view.getChildAt(i))
    }

    /** The view has a size and lies inside each of its parents up to the window (or the list that scrolls it). */
    private fun assertOnScreen(view: View) {
        assertTrue("${name(view)} is 0 px", view.width > 0 && view.height > 0)
        var parent = view.parent as? ViewGroup
        while (parent != null && parent !is ScrollView && parent !is NestedScrollView && parent !is RecyclerView) {
            val rect = Rect(0, 0, view.width, view.height)
            parent.offsetDescendantRectToMyCoords(view, rect)
            assertTrue("${name(view)} at $rect lies outside ${name(parent)} or off the screen",
                Rect(0, 0, parent.width, parent.height).contains(rect))
            parent = parent.parent as? ViewGroup
        }
    }

    private fun name(view: View) = view.javaClass.simpleName +
        (if (view.id != View.NO_ID) "#" + view.resources.getResourceEntryName(view.id) else "") +
        (if (view is TextView) " \"${view.text}\"" else "")

    /** findViewById that also looks inside a popup's own root (a root namespace that findViewById skips). */
    private fun find(view: View, id: Int): View? = if (view.id == id) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return global.javaClass.getMethod("getWindowViews").invoke(global) as List<View>
    }
}
