/*
 * Submits the feedback form by copying the package name, device country, title, message and email
 * into a request, logging it as JSON and sending it through the API service. Any exception inside
 * runCatching becomes an error toast and leaves the form as it was. Success shows a thank-you
 * toast, refreshes the title, and clears both inputs and the empty tip. Because invoke suspends,
 * it must be called from a coroutine.
 */
package app.ui.callbacks

import app.ads2.GsonUtils
import app.http.HttpManager
import util.showToast
import com.music.player.databinding.ActivityFeedbackBinding
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.MusicGlobalData
import com.music.player.power.gone
import com.music.player.power.printLog
import com.music.player.ui.act.FeedbackActivity
import com.tunecho.music.R
import java.util.Locale

class FeedbackSubmitCoroutine(
    private val activity: FeedbackActivity,
    private val binding: ActivityFeedbackBinding
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val feedbackRequest = HttpRequestData()
            feedbackRequest.pkg = activity.packageName
            feedbackRequest.country = Locale.getDefault().country
            feedbackRequest.title = binding.tvTitle.text.toString()
            feedbackRequest.description = binding.etInput.text.toString()
            feedbackRequest.email = binding.etInputEmail.text.toString()
            // Debug mode reports the user as Free; otherwise the user is reported as Sub.
            feedbackRequest.upay = if (MusicGlobalData.isDebugMode) "Free" else "Sub"
            printLog("\u53cd\u9988\u8bf7\u6c42\u53c2\u6570 ${GsonUtils.toJson(feedbackRequest)}")
            HttpManager.getApiService().sendFeedback(feedbackRequest)
        }.onSuccess {
            activity.showToast(activity.getString(R.string.thanks_for_your_feedback_we_will_process_that_as_soon_as_possible))
            activity.updateTitle(binding)
            binding.etInput.setText("")
            binding.etInputEmail.setText("")
            binding.tvEmptyTip.gone()
            binding.inputLayout.setBackgroundResource(R.drawable.bg_12ffffff_4)
        }.onFailure {
            activity.showToast(activity.getString(R.string.something_went_wong_please_submit_again))
        }
    }
}
