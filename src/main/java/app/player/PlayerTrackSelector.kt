package app.player

import android.content.Context
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/** The player's track selector: the default one. */
class PlayerTrackSelector(context: Context) : DefaultTrackSelector(context)
