/*
 * Returns the artist search row layout for every item and position, ignoring both arguments.
 */
package app.ui.handlers

import com.tunecho.music.R

class ArtistLayoutProvider : (Any, Int) -> Int
{
    override fun invoke(bind: Any, position: Int): Int
    {
        return R.layout.item_search_artist
    }
}
