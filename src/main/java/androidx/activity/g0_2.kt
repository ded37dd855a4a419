package androidx.activity

import android.view.View
import com.music.player.ui.widget.PlayingPageStyleLayout

/**
 * R8 outline of the playing page's view lookup: a view in the page style that is shown now.
 */
object g0_2 {

    /** Throws NullPointerException when the current page has no view with that id. */
    @JvmStatic
    fun c(layout: PlayingPageStyleLayout, id: Int): View = layout.rightBinding.root.findViewById<View>(id)!!
}
