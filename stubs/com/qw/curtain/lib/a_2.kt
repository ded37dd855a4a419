// Stand-in for Curtain (its builder, shrunk to a_2): collects the views to highlight, the top
// layout, click listeners and a show/dismiss callback, and b() shows them as a GuideDialogFragment.
package com.qw.curtain.lib

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment

class a_2(private val fragment: Fragment) {

    /** Options of one highlighted view: a = padding set automatically, d = its shape. */
    class HighLight(val view: View) {
        @JvmField var a = false
        @JvmField var d: Any? = null
    }

    /** What the guide shows: d = top layout, f = click listeners by view id, e = callback. */
    class Params {
        @JvmField val highLights = ArrayList<HighLight>()
        @JvmField var d = 0
        @JvmField var e: b_2? = null
        @JvmField val f = SparseArray<OnViewInTopClickListener>()
    }

    /** Told when the guide shows (a) and when it is dismissed. */
    interface b_2 {
        fun a(fragment: GuideDialogFragment)
        fun onDismiss()
    }

    @JvmField val a = Params()

    /** The options of [view], added to the views to highlight on first use. */
    fun a(view: View): HighLight =
        a.highLights.firstOrNull { it.view === view } ?: HighLight(view).also { a.highLights.add(it) }

    /** Shows the guide. */
    fun b() {
        val guide = GuideDialogFragment()
        guide.params = a
        guide.show(fragment.childFragmentManager, "curtain")
    }
}
