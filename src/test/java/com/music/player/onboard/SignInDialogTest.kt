package com.music.player.onboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.account.AccountManager
import com.music.player.datum.bean.SongEntity
import com.music.player.playback.idleUntil
import com.music.player.playback.startPlaybackWorld
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.widget.SignInDialog
import com.tunecho.music.R
import di.AppComponent
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A song the catalogue answers with LOGIN_REQUIRED fails to play, and the playing screen's login
 * prompt opens the sign-in dialog; then the dialog's cookie path. Robolectric's WebView loads no
 * page, so the test plays the browser's part: a finished page (the page's script hands its visitor
 * data to the bridge) and a visit to the music site with a session cookie set. The dialog keeps the
 * cookie for the account and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    @Test
    fun aSongThatNeedsSignInOpensTheDialogWhichKeepsTheSitesCookie() {
        startPlaybackWorld()
        val app = RuntimeEnvironment.getApplication()
        val song = SongEntity(type = SongEntity.ONLINE, title = "Harbour Light", ytMediaId = "sv000000012")
        ServiceLocator.get(app, AppComponent::class.java).audioPlayer().playSong(song, listOf(song))
        val host = Robolectric.buildActivity(PlayingActivity::class.java, Intent(app, PlayingActivity::class.java)).setup().get()
        val login = host.findViewById<View>(R.id.loginLayout)!!
        idleUntil(advanceClock = true) { login.visibility == View.VISIBLE }
        host.findViewById<View>(R.id.tvLogin)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<SignInDialog>().single()
        val webView = dialog.requireView().findViewById<WebView>(R.id.webView)!!
        val web = shadowOf(webView)
        assertTrue(web.lastLoadedUrl.startsWith("https://accounts.google.com/"))

        web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.loadingView)!!.visibility)
        assertEquals("javascript:Android.onRetrieveDataSyncId(window.yt.config_.DATASYNC_ID)", web.lastLoadedUrl)
        (web.getJavascriptInterface("Android") as SignInDialog.SignInJsBridge).onRetrieveVisitorData("visitor-1")
        assertEquals("visitor-1", ConfigPreferences.netVisitorData)

        CookieManager.getInstance().setCookie("https://music.youtube.com", "SAPISID=abc123")
        web.webViewClient.doUpdateVisitedHistory(webView, "https://music.youtube.com/", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("SAPISID=abc123", ConfigPreferences.signCookie)
        assertTrue(AccountManager.isLoggedIn())
        assertFalse(dialog.isAdded)
    }
}
