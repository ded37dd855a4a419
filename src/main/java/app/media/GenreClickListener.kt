/*
 * Toggles a genre circle between the genre's colour and translucent white, keeps the state in both
 * the view tag and the item, then runs the callback.
 */
package app.media

import android.graphics.Color
import android.view.View
import com.music.player.datum.bean.GenreItem
import com.music.player.ui.widget.GenreCircleView

class GenreClickListener(
    private val circle: GenreCircleView,
    private val genreItem: GenreItem,
    private val click: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any tag other than true, null included, counts as unselected.
        val selected = circle.tag == true
        val newBgColor = if (!selected) genreItem.colorInt else Color.parseColor("#1FFFFFFF")
        circle.setBackgroundColor(newBgColor)
        val nextState = !selected
        circle.tag = nextState
        genreItem.selected = nextState
        click.invoke()
    }
}
