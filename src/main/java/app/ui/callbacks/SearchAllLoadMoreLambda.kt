/*
 * Handles load-more for the artist page. While the shared continuation token is non-empty, it
 * launches an ArtistContinuationLoader on the activity with the refresh layout. Otherwise it calls
 * showNoMore.
 */
package app.ui.callbacks

import com.drake.brv.PageRefreshLayout
import com.music.player.power.launchOnActivity
import com.music.player.ui.act.SearchAllActivity
import kotlin.jvm.internal.Ref.ObjectRef

class SearchAllLoadMoreLambda(private val continuation: ObjectRef<String?>, private val activity: SearchAllActivity) : Function1<PageRefreshLayout, Unit> {
    override fun invoke(layout: PageRefreshLayout) {
        if (!continuation.element.isNullOrEmpty()) this.activity.launchOnActivity {
            ArtistContinuationLoader(continuation, activity, layout).load()
        } else {
            activity.showNoMore()
        }
    }
}
