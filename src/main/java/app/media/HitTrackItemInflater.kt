/*
 * Returns the hit track row layout for every view type, ignoring the receiver.
 */
package app.media

import com.tunecho.music.R

internal val HitTrackItemInflater: Any.(Int) -> Int = {
    R.layout.item_hit_track
}
