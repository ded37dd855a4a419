/*
 * Sets up the artist-search suggestion list: a suggestion layout lambda is stored under the String
 * type key of the adapter, and a SuggestionClickHandler built from this screen's binding and
 * activity is handed over with the item view id.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.databinding.ActivitySearchArtistBinding
import com.music.player.ui.act.SearchArtistActivity
import kotlin.reflect.typeOf

class ArtistSearchSetup(
    private val binding: ActivitySearchArtistBinding,
    private val activity: SearchArtistActivity
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        recyclerView.apply {
            if (String::class.java.isInterface) {
                adapter.q[typeOf<String>()] = SuggestionsArtistLayoutLambda()
            } else {
                adapter.p[typeOf<String>()] = ArtistSuggestionLayoutLambda()
            }
            // This view id comes from an R class imported under the MbridgeViewIds alias, not from
            // the app's own R.
            adapter.k(MbridgeViewIds.item, SuggestionClickHandler(binding, activity))
        }
    }
}
