/*
 * Configures the equalizer list. It calls setup.o first, registers the equalizer row layout for
 * EqualizerMode items, and installs the check handler as n. It then attaches the preset click
 * handler to the item view, passing offset through for scaling the bars.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.EqualizerMode
import com.music.player.ui.frag.EqualizerFragment
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class EqualizerSetup(
    private val fragment: EqualizerFragment,
    private val offset: Short
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, recyclerView: RecyclerView) {
        setup.o()
        if (Modifier.isInterface(EqualizerMode::class.java.modifiers)) {
            setup.q.put(typeOf<EqualizerMode>(), EqualizerItemFactory())
        } else {
            setup.p.put(typeOf<EqualizerMode>(), EqualizerItemFactoryFallback())
        }
        setup.n = EqualizerModeCheckHandler(setup)
        setup.k(MbridgeViewIds.item, EqualizerPresetClickHandler(setup, fragment, offset))
    }
}
