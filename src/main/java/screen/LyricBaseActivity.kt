package screen

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityLrcBinding
import com.music.player.ui.act.LrcActivity
import di.AppComponent
import locator.ServiceLocator

/**
 * The lyrics screen's base (its generated Hilt base): it hands the screen the app's player before
 * creation and inflates activity_lrc.
 */
abstract class LyricBaseActivity<T : ViewBinding> : ViewBindingActivity<T>() {

    override fun onCreate(bundle: Bundle?) {
        (this as LrcActivity).audioPlayer = ServiceLocator.get(applicationContext, AppComponent::class.java).audioPlayer()
        super.onCreate(bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(): T = ActivityLrcBinding.inflate(layoutInflater) as T

    @JvmName("lyricBinding")
    fun getBinding(): T = bd
}
