package com.music.player.search

import android.view.View
import android.view.ViewGroup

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
