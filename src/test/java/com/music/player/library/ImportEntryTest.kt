package com.music.player.library

import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.http.HttpManager
import com.music.player.databinding.ActivityMainBinding
import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.discovery.DiscoveryScreens
import com.music.player.power.ConfigPreferences
import com.music.player.start.AppStart
import com.music.player.ui.act.ImportPlaylistActivity
import com.music.player.ui.act.NewReferralActivity
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.MainActivity
import com.music.player.ui.widget.SignInDialog
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A paid-search install from the launcher, with the served config's youtubeimport on: the Playlists
 * tab's import entry opens the sign-in dialog while signed out, and once the dialog has the music
 * site's cookie, the import screen.
 */
@RunWith(RobolectricTestRunner::class)
class ImportEntryTest {
    @Test
    fun theImportEntrySignsInThenOpensTheImportScreen() {
        val guide = AppStart.referredGuide() as NewReferralActivity
        // The start's requests: the config, and the songtest ids the import entry's visibility reads.
        DiscoveryScreens.waitFor { ConfigPreferences.appConfig.contains("\"groNam\"") && HttpManager.lastRequestTag != null }
        guide.findViewById<View>(R.id.button)!!.performClick()
        val main = AppStart.follow(guide, 5) as MainActivity
        (main.binding as ActivityMainBinding).tabPlaylist.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<PlayListFragment>().single()
        val entry = (tab.bd as FragmentPlayListBinding).ytPlaylistImport
        assertEquals(View.VISIBLE, entry.visibility)

        entry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().single()
        val webView = dialog.requireView().findViewById<WebView>(R.id.webView)!!
        CookieManager.getInstance().setCookie("https://music.youtube.com", "SAPISID=abc123")
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://music.youtube.com/", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ImportPlaylistActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
