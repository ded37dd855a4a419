package screen

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.music.player.power.logEvent

/**
 * The alarm row's allow button on the news permission screen: opens the system page where the app
 * is allowed to set exact alarms (needed from Android 12; before that nothing is asked).
 */
class AlarmButtonListener : View.OnClickListener {
    override fun onClick(v: View) {
        logEvent("alarm_clock")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                .setData(Uri.fromParts("package", v.context.packageName, null))
            try {
                v.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
