/*
 * Handles the result of a system delete request for one song. RESULT_OK reports true, updates
 * stored data on the IO scope and shows a toast. Any other result does nothing.
 */
package app.ads2

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.track.AppScopes
import com.blankj.utilcode.util.ToastUtils
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R
import kotlinx.coroutines.launch

class SongDeleteHandler(
    private val song: SongEntity,
    private val onDeleted: (Boolean) -> Unit,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (Activity.RESULT_OK == result.resultCode) {
            onDeleted.invoke(true)
            // The update runs on the IO scope after onDeleted(true) has returned, so it may finish
            // after the toast appears.
            AppScopes.ioScope.launch {
                updateDeleteData(song)
            }
            ToastUtils.showShort(R.string.already_deleted)

        }
    }
}
