package refresh

import android.content.Context
import android.view.View

/**
 * The app-wide default footer of its paged lists (SmartRefreshLayout's default footer setting):
 * App sets the creator at start, and a list makes its footer from it with the list's context.
 */
object RefreshView {
    var footerCreator: ((Context) -> View)? = null
        private set

    @JvmStatic
    fun setDefaultRefreshFooterCreator(creator: (Context) -> View) {
        footerCreator = creator
    }
}
