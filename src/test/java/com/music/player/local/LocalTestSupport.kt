package com.music.player.local

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What App.onCreate does first: MMKV for the app's preferences, and the application to utilcodex (ContextHolder.appContext() reads it). */
fun initApp() {
    MMKV.initialize(RuntimeEnvironment.getApplication())
    Utils.init(RuntimeEnvironment.getApplication())
}

/**
 * Runs a suspend block off the main thread the way the app launches its IO work, turning the main
 * looper meanwhile so the block's withContext(Main) steps run.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun runOffMain(block: suspend CoroutineScope.() -> Unit) {
    val job = GlobalScope.launch(Dispatchers.IO, block = block)
    repeat(4000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (job.isCompleted) return
        Thread.sleep(5)
    }
    throw AssertionError("background work did not finish")
}

/** A validated internet connection, as on a device that is online (media3 downloads wait for one). */
fun onlineNetwork() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Turns the main looper until the condition holds (work the app hands to other threads). */
fun idleUntil(condition: () -> Boolean) {
    repeat(4000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(5)
    }
    throw AssertionError("condition never held")
}
