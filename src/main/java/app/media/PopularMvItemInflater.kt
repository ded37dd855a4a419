package app.media

import com.tunecho.music.R

internal val PopularMvItemInflater: Any.(Int) -> Int = {
    R.layout.item_popular_mv
}
