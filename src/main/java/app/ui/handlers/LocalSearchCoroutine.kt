/*
 * Scans the SD card for songs and MVs, showing the running count and current path on the
 * activity's binding as progress arrives. Afterwards it opens the finish screen with the total and
 * new counts and closes the search activity.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import app.ads2.LocalFileSearchManager
import com.music.player.databinding.ActivityLocalSearchBinding
import com.music.player.ui.act.LocalSearchFinishActivity
import com.music.player.ui.frag.LocalSearchActivity
import kotlin.jvm.internal.Ref

object LocalSearchCoroutine {
    
    suspend fun load(activity: LocalSearchActivity) {
        // Ref holders let the progress callback store values that are read after the scan call.
        val total = Ref.IntRef()
        val newCount = Ref.IntRef()
        
        LocalFileSearchManager.getSongAndMvFromSdCard(true, object : (Int, Int, String) -> Unit {
            override fun invoke(t: Int, nc: Int, path: String) {
                total.element = t
                newCount.element = nc
                val b = activity.binding as ActivityLocalSearchBinding
                b.tvSize.setText(t.toString())
                b.tvPath.setText(path)
            }
        })
        
        // Each count holds whatever the most recent callback wrote by this point, or 0 if no
        // callback fired.
        val extras = bundleOf(
            "total_size" to total.element,
            "new_size" to newCount.element
        )
        activity.startActivity(Intent(activity, LocalSearchFinishActivity::class.java).putExtras(extras))
        activity.finish()
    }
}
