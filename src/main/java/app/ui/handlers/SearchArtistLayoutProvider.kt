/*
 * Returns the artist search row layout regardless of item or position.
 */
package app.ui.handlers

import com.tunecho.music.R

class SearchArtistLayoutProvider : (Any, Int) -> Int
{
    override fun invoke(bind: Any , pos: Int): Int
    {
        return R.layout.item_search_artist
    }
}
