/*
 * Forwards an activity pause to the Adjust SDK; which activity paused is ignored.
 */
package app.track

import android.app.Activity
import com.adjust.sdk.Adjust

object AdjustOnPause : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        Adjust.onPause()
    }
}
