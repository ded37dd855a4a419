package app.ui.callbacks

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import com.music.player.ui.act.CurrentPlaylistActivity
import di.AppComponent
import locator.ServiceLocator

/** The queue screen's base (its generated Hilt base): it hands the screen the app's player before creation. */
abstract class PlaylistBaseActivity<T : ViewBinding> : ViewBindingActivity<T>() {
    override fun onCreate(bundle: Bundle?) {
        (this as CurrentPlaylistActivity).audioPlayer = ServiceLocator.get(applicationContext, AppComponent::class.java).audioPlayer()
        super.onCreate(bundle)
    }
}
