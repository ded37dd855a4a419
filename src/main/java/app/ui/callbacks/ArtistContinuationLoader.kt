package app.ui.callbacks

import app.account.AccountManager
import com.drake.brv.PageRefreshLayout
import com.music.player.ui.act.SearchAllActivity
import kotlin.jvm.internal.Ref

class ArtistContinuationLoader(
    val cursor: Ref.ObjectRef<String?>,
    val activity: SearchAllActivity,
    val layout: PageRefreshLayout,
) {

    suspend fun load() {

        // 游标与调用方共享，取用后写回下一页的游标
        val page = AccountManager.getArtistContinuation(cursor.element!!).getOrNull()

        // A failed request stores null here, so the caller shows no more pages instead of loading.
        cursor.element = page?.continuation

        val list = page?.items

        if (list.isNullOrEmpty()) {
            activity.showEmptyResults()
        } else {
            layout.addData(list)
        }

    }

}
