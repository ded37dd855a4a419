/*
 * Handles a tap on a search suggestion. It copies the suggestion text into the input with the
 * cursor at the end, starts a search for that text, then calls checkSecIntAd with the searchint
 * key.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.ui.act.SearchActivity2

class SearchSuggestionClickHandler(
    private val binding: ActivitySearch2Binding,
    private val activity: SearchActivity2,
) : (i7.d_2.a_2, Int) -> Unit {

    override fun invoke(
        vh: i7.d_2.a_2,
        viewId: Int,
    ) {
        with(binding) {
            // Resolves the clicked suggestion text from the view holder
            val model = vh.getModel<String>()
            etInput.setText(model)
            etInput.setSelection(model.length)
            activity.performSearch(this, model)
            activity.checkSecIntAd("searchint")
        }
    }

}
