/*
 * Opens AllSongsActivity with empty extras from the local fragment's host activity, and does
 * nothing while the fragment is detached; LocalSongsBinder wires it to the songs title.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.ui.act.AllSongsActivity
import com.music.player.ui.frag.LocalFragment

class AllSongsOpener(
        val fragment: LocalFragment
) : () -> Unit
{
    override fun invoke()
    {
        val activity = fragment.activity
        if (activity != null)
        {
            val extra = bundleOf()
            val intent = Intent(activity, AllSongsActivity::class.java).putExtras(extra)
            activity.startActivity(intent)
        }
    }
}
