/*
 * Starts AliveForegroundService the way the app does, then builds that same service from the
 * recorded start intent and runs one start command so it goes to the foreground. The foreground
 * notice's custom bar is inflated through NotifyTestSupport.shown. Each button click is followed
 * by reading the next started activity from the application shadow, so each click has to start
 * exactly one activity before the next is read. The search intent is then played into a real
 * MainActivity to check which fragment is visible, how the search tab is tinted and what
 * MusicGlobalData.lastTitle holds.
 */
package com.music.player.notify

import android.os.Looper
import android.view.View
import com.music.player.databinding.ActivityMainBinding
import com.music.player.power.MusicGlobalData
import com.music.player.power.service.AliveForegroundService
import com.music.player.ui.act.BoostActivity
import com.music.player.ui.act.CleanActivity
import com.music.player.ui.frag.SearchFragment
import com.music.player.abstractclass.BaseFragment
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The resident notification: AliveForegroundService (as the app starts it) goes to the foreground
 * with the tool bar; its search button opens the main screen on the search tab, the other two open
 * the clean and boost screens.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentNotificationTest {
    @get:Rule
    val user = NotifyTestSupport.BackgroundUser()

    @Test
    fun residentNotificationShowsAndItsButtonsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // Called before the service or the main screen exist, so it is in place before either
        // runs.
        StandIn.ensureStarted()

        AliveForegroundService.start()
        val started = shadowOf(app).nextStartedService
        assertEquals(AliveForegroundService::class.java.name, started.component!!.className)
        // Passing the recorded intent to buildService keeps its extras; startCommand(0, 1)
        // delivers it with no flags and start id 1, and the foreground notice is read only after
        // this call.
        val service = Robolectric.buildService(AliveForegroundService::class.java, started).create().startCommand(0, 1).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        // The id and channel are fixed values, so a change to either in the service must also be
        // made here.
        assertEquals(999999, shadowOf(service).lastForegroundNotificationId)
        assertEquals("ALIVE", notification.channelId)
        val bar = NotifyTestSupport.shown(notification)

        // Clicks a bar button by id and then pops the next started activity; the !! fails the test
        // if the id is missing from the bar layout.
        fun click(id: Int) = bar.findViewById<View>(id)!!.performClick().let { shadowOf(app).nextStartedActivity }
        // Order matters: if a click started no activity, the next click's result would be read
        // here instead.
        assertEquals(CleanActivity::class.java.name, click(R.id.cleanButton).component!!.className)
        assertEquals(BoostActivity::class.java.name, click(R.id.boostButton).component!!.className)
        val search = click(R.id.searchButton)
        assertEquals(MainActivity::class.java.name, search.component!!.className)

        val screen = Robolectric.buildActivity(MainActivity::class.java, search).setup()
        val main = screen.get()
        // Idling the main looper runs the posted fragment transactions, so the fragment list below
        // shows the tab the intent selected.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one added, visible BaseFragment exists, so a second
        // visible tab also fails the test.
        val shown = main.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()
            .single { it.isAdded && !it.isHidden }
        assertEquals(SearchFragment::class.java, shown.javaClass)
        // binding is cast to ActivityMainBinding to reach the tab view; both colors are compared
        // as resolved ints.
        assertEquals(main.getColor(R.color.common_color), (main.binding as ActivityMainBinding).tvTabSearch.currentTextColor)
        // lastTitle is global state, read after the main screen has handled the search intent.
        assertEquals("bar", MusicGlobalData.lastTitle)
        // Closed again, so the main screen's observers outlive this test in no later one.
        screen.pause().stop().destroy()
    }
}
