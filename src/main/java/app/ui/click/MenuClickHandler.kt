package app.ui.click

import android.view.View

// Stands in for the merged click target that case 0 of ClickDispatcher and ActionClickRouter names;
// no screen creates one in this build, so its click has nothing to act on.
class MenuClickHandler {
    companion object {
        @JvmStatic
        fun handleClick(handler: MenuClickHandler, view: View) {
        }
    }
}
