/*
 * Forwards an activity resume to the Adjust SDK; which activity resumed is ignored.
 */
package app.track

import android.app.Activity
import com.adjust.sdk.Adjust

object AdjustOnResume : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        Adjust.onResume()
    }
}
