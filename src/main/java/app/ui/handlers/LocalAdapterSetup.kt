/*
 * Returns the adapter setup for the local songs list. It registers a row layout for artist-grouped
 * song pairs, then connects binding and item clicks to handlers built from the fragment.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import com.mbridge.msdk.R.id as MbridgeViewIds
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

fun LocalAdapterSetup(fragment: LocalFragment) =
  fun BindingAdapter.(it: RecyclerView) {
    // Register the grouped-songs layout in the pool that fits its kind of type
    if (Modifier.isInterface(Pair::class.java.modifiers)) {
      interfacePool[typeOf<Pair<String, MutableList<SongEntity>>>()] = ArtistLayoutFactory()
    } else {
      typePool[typeOf<Pair<String, MutableList<SongEntity>>>()] = ArtistLayoutFactoryAlt()
    }
    onBind(ArtistItemBinder(fragment))
    onClick(MbridgeViewIds.item, LocalItemClickHandler(fragment))

  }
