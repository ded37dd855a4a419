package app.media

import com.tunecho.music.R

internal val PopularMvItemFactory: Any.(Int) -> Int = {
    R.layout.item_popular_mv
}
