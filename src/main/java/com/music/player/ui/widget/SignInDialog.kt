/*
 * Runs a web sign-in inside a bottom dialog and saves the resulting session data for
 * AccountManager. The WebViewClient watches navigation and takes the cookie once the URL reaches
 * the checked prefix. On each finished page it runs JavaScript that passes two config values to
 * `SignInJsBridge`. On dismissal it runs the caller's callback and can open ImportPlaylistActivity
 * once an account is logged in.
 */
package com.music.player.ui.widget

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.account.AccountManager
import com.music.player.databinding.DialogSignInBinding
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.gone
import com.music.player.power.logEvent
import com.music.player.ui.act.ImportPlaylistActivity
import com.tunecho.music.R
import di.AppComponent
import inject.ServiceLoader

class SignInDialog(
    val launchImportOnDismiss: Boolean = false,
    private val isPlaylist: Boolean = false,
    private val onDismissCallback: (() -> Unit)? = null
) : DialogFragment() {
    private lateinit var binding: DialogSignInBinding
    /**
     * Limits the page-shown analytics event to the first finished page of this dialog instance.
     */
    private var firstPageLoad = true
    /**
     * Limits the success event and player resume to the first cookie capture, even if more history
     * updates follow.
     */
    private var pendingLoginCheck = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.dialog_sign_in, container, false)
        binding = DialogSignInBinding.bind(inflate)
        return inflate
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        // The import screen opens only when the caller asked for it and a login account exists
        // after sign-in. A null context means the fragment is detached, so nothing starts.
        if (launchImportOnDismiss && AccountManager.session.loginAccount != null) {
            context?.let { context ->
                val bundle = bundleOf(
                    "isPlaylist" to isPlaylist
                )
                val intent = Intent(context, ImportPlaylistActivity::class.java).putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wv = binding.webView
        wv.webViewClient = object : WebViewClient() {
            // Called on each history update. A null or empty cookie for the URL returns early, so
            // later navigations can still capture it.
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                if (url.startsWith("https://music.youtube.com")) {
                    val cookie = CookieManager.getInstance().getCookie(url) ?: return
                    if (cookie.isEmpty()) return
                    ConfigPreferences.signCookie = cookie
                    AccountManager.updateCookie(ConfigPreferences.signCookie)
                    try {
                        // `isVisible` avoids dismissing a dialog that is already hidden or
                        // closing.
                        if (isVisible) dismiss()
                        if (pendingLoginCheck) {
                            logEvent(if (MusicGlobalData.musicPlaying) "yvyoulogsucc" else "youlogsucc")
                            (ServiceLoader.get(ContextHolder.appContext(), AppComponent::class.java).player()).let {
                                // Playback starts only if the player is not already playing, so
                                // the state is left alone when it is.
                                if (!it.playState().value.isPlaying)
                                    it.play()
                            }
                            pendingLoginCheck = false
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // Each script calls the bridge registered under "Android" below, so that name and
                // these scripts must match. They run on every finished page.
                wv.loadUrl("javascript:Android.onRetrieveVisitorData(window.yt.config_.VISITOR_DATA)")
                wv.loadUrl("javascript:Android.onRetrieveDataSyncId(window.yt.config_.DATASYNC_ID)")
                binding.loadingView.gone()
                if (firstPageLoad) {
                    firstPageLoad = false
                    logEvent(if (MusicGlobalData.musicPlaying) "yvyoulog" else "youlog")
                }
            }
        }
        // JavaScript is needed for both the `javascript:` URLs and the bridge calls.
        wv.settings.javaScriptEnabled = true
        wv.settings.setSupportZoom(true)
        wv.settings.setBuiltInZoomControls(true)
        wv.addJavascriptInterface(SignInJsBridge(), "Android")
        wv.loadUrl("https://accounts.google.com/ServiceLogin?ltmpl=music&service=youtube&passive=true&continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26next%3Dhttps%253A%252F%252Fmusic.youtube.com%252F")
        // The window is null if the fragment is not shown as a dialog, and then none of this
        // styling runs.
        dialog?.window?.let { window ->
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            window.decorView.setPadding(0, 0, 0, 0)
            // Full width, content height and bottom gravity together place the dialog as a bottom
            // sheet over a transparent background.
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    class SignInJsBridge {
        @JavascriptInterface
        fun onRetrieveVisitorData(newVisitorData: String?) {
            // Null or empty values are ignored, so earlier stored values remain.
            if (!newVisitorData.isNullOrEmpty()) {
                ConfigPreferences.netVisitorData = newVisitorData
                AccountManager.session.visitorData = newVisitorData
            }
        }

        @JavascriptInterface
        fun onRetrieveDataSyncId(newDataSyncId: String?) {
            // Unlike visitor data, this value is only saved to preferences and not copied into the
            // session.
            if (!newDataSyncId.isNullOrEmpty())
                ConfigPreferences.netDataSyncId = newDataSyncId
        }
    }
}
