/*
 * Configures an all-songs list. It casts its two arguments to i7.d_2 and RecyclerView, registers
 * HitTrackLayoutBinder for SongEntity items in q or p, and wires item and more-button clicks.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AllSongsActivity
import com.tunecho.music.R
import kotlin.reflect.typeOf

class AllSongsSetup(private val subList: List<SongEntity>, private val activity: AllSongsActivity) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(setup1: Any?, setup2: Any?) {
        val setup = setup1 as i7.d_2
        val it = setup2 as RecyclerView

        // The item type goes into one of two maps depending on this check
        if (androidx.recyclerview.widget.a_2.h(setup, "\$this\$setup", it, "it", SongEntity::class.java)) {
            setup.q[typeOf<SongEntity>()] = HitTrackLayoutBinder()

        } else {
            setup.p[typeOf<SongEntity>()] = HitTrackLayoutBinder()

        }



        // Clicking a row hands the whole subList to SongListClickAction; the ivMore button goes to
        // AllSongsMoreClickHandler with the activity.
        setup.k(com.mbridge.msdk.R.id.item, SongListClickAction(subList))

        setup.k(R.id.ivMore, AllSongsMoreClickHandler(activity))
    }
}
