/*
 * Only afterTextChanged acts; the two other TextWatcher callbacks are empty, so each edit is
 * handled once, with the full text after the change.
 */
package callbacks

import android.text.Editable
import android.text.TextWatcher
import com.music.player.power.hide
import com.music.player.ui.act.SearchArtistActivity

/** Typing in SearchArtistActivity asks for suggestions; an emptied input hides them. */
class ArtistSearchWatcher(private val activity: SearchArtistActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text, so it hides the list too.
        val text = s?.toString().orEmpty()
        if (text.isEmpty()) {
            activity.binding.rvSuggestions.hide()
        } else {
            activity.viewModel.suggest(text)
        }
    }
}
