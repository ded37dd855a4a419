/*
 * Configures a list adapter for the theme hub screen. It registers how PlayAnimBean rows are laid
 * out, binds each row using the given index and attaches a row click handler built from the
 * activity.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.PlayAnimBean
import com.music.player.ui.act.ThemeHubActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class ThemeHubSetup(
    private val index: Int,
    private val activity: ThemeHubActivity
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BaseRecyclerAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in their own pool
        if (Modifier.isInterface(PlayAnimBean::class.java.modifiers)) {
            // The interface pool gets the ThemeHubItemLayout object, while the type pool gets a
            // new ThemeHubLayoutProvider.
            adapter.interfacePool[typeOf<PlayAnimBean>()] = ThemeHubItemLayout
        } else {
            adapter.typePool[typeOf<PlayAnimBean>()] = ThemeHubLayoutProvider()
        }

        adapter.onBind = ThemeHubBindLambda(index)

        adapter.onClick(com.mbridge.msdk.R.id.item, ThemeHubOpenDetailLambda(activity))
    }
}
