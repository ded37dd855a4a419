/*
 * Opens the full search results screen for a section title, passing title, query, params and
 * isArtistPage as extras.
 */
package app.media

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.music.player.ui.act.SearchAllActivity
import com.music.player.ui.widget.SearchItemTitleLayout

internal class SearchTitleClickListener(
    private val owner: SearchItemTitleLayout,
    private val title: String,
    private val query: String,
    private val params: String?,
    private val isArtistPage: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The context comes from the owning layout; the clicked view is not used.
        val ctx = owner.context
        val bundle = bundleOf(
            "title" to title,
            "query" to query,
            "params" to params,
            "isArtistPage" to isArtistPage
        )
        ctx.startActivity(
            Intent(ctx, SearchAllActivity::class.java).apply {
                putExtras(bundle)
            }
        )
    }
}
