/*
 * Reacts to the consent form closing by starting the ad flow if launch progress has reached 1000,
 * logging the form error, and initializing the ads SDK when consent allows ad requests.
 */
package app.ui.callbacks

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.music.player.ui.act.LaunchImageActivity

class ConsentDismissListener(private val launchImageActivity: LaunchImageActivity) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (launchImageActivity.binding.progressBar.progress >= 1000) {
            launchImageActivity.startAdFlow()
        }

        // On success formError is null, so the message logged is "null: null".
        Log.w(
            "LaunchImageActivity ump OnConsentFormDismissedListener",
            String.format("%s: %s", formError?.errorCode, formError?.message)
        )

        if (launchImageActivity.consentInformation.canRequestAds()) {
            launchImageActivity.initializeMobileAdsSdk()
        }
    }
}
