package com.music.player.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.drake.brv.BRV
import com.tencent.mmkv.MMKV
import com.tunecho.standin.StandIn

/** Helpers the search tests share: waiting for the stand-in's answers and reading the views. */
object SearchScreens {
    /** What the app sets up at start for these screens: settings store, the stand-in, BRV's model variable. */
    fun prepare() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        StandIn.ensureStarted()
        BRV.modelId = 4
    }

    /** Runs the main looper until [done] holds (requests to the stand-in answer on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lays the screen out so the lists bind their rows. */
    fun layout(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST),
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The root views of the windows shown now (activities, popups), newest last. */
@Suppress("UNCHECKED_CAST")
fun shownWindows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
    return ArrayList(views as List<View>)
}

/** The view with [id] under [root], looked up child by child (popup windows wrap their content). */
fun View.child(id: Int): View? {
    if (this.id == id) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).child(id)?.let { return it }
    return null
}
