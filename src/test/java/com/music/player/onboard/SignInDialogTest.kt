package com.music.player.onboard

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountManager
import com.music.player.power.ConfigPreferences
import com.music.player.ui.widget.SignInDialog
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in dialog's cookie path. Robolectric's WebView loads no page, so the test plays the
 * browser's part: a finished page (the page's script hands its visitor data to the bridge) and a
 * visit to the music site with a session cookie set. The dialog keeps the cookie for the account
 * and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aVisitToTheMusicSiteKeepsItsCookie() {
        StandIn.ensureStarted()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = SignInDialog()
        dialog.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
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
