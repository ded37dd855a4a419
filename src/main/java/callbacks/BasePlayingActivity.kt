package callbacks

import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity

/** The playing screen's base: a view-binding activity of the app's ad base. */
typealias BasePlayingActivity = ViewBindingActivity<ViewBinding>
