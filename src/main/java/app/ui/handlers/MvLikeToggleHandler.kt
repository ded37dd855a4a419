/*
 * Builds an MvFileDeleter for the fragment's song with the received flag as deleteFile, and hands
 * its delete call to launchTask with Dispatchers.IO.
 */
package app.ui.handlers

import com.music.player.datum.bean.SongEntity
import com.music.player.power.launchTask
import com.music.player.ui.frag.PlayListMvsFragment
import kotlinx.coroutines.Dispatchers

class MvLikeToggleHandler(
    private val fragment: PlayListMvsFragment,
    private val entity: SongEntity
) : Function1<Boolean, Unit> {

    override fun invoke(deleteFile: Boolean) {
        val shouldUnlike = deleteFile
        val scope = Dispatchers.IO
        val task: MvFileDeleter = MvFileDeleter(fragment, entity, shouldUnlike)
        launchTask(fragment, scope, { task.delete() }, 2)
    }
}
