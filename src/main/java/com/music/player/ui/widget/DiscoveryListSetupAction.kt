/*
 * Configures an adapter for SongEntity rows shown as album items. It registers an item creator for
 * the type, binds cover, title and artist with margins that depend on position, and forwards taps
 * on the item view to DiscoveryListLayout.handleClick. The bind and click handlers read models
 * from the recycler view passed at construction, not from the view argument.
 */
package com.music.player.ui.widget

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.DisplayUnits
import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R
import com.music.player.databinding.ItemAlbumBinding
import com.music.player.datum.bean.SongEntity
import extensions.models
import app.media.AlbumItemCreator
import app.media.AlbumItemFactory
import app.callbacks.BaseRecyclerAdapter
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class DiscoveryListSetupAction(
    private val recyclerView: RecyclerView,
    private val sourceLabel: String,
    private val isCompact: Boolean,
    private val isLarge: Boolean,
    private val showNumber: Boolean
) : Function2<BaseRecyclerAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BaseRecyclerAdapter, view: RecyclerView) {
        // Interface types are registered apart from concrete classes.
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            // Exactly one of the two registries receives SongEntity, chosen by reflection on
            // whether it is declared as an interface.
            adapter.interfaceTypes[typeOf<SongEntity>()] = AlbumItemCreator()
        } else {
            adapter.classTypes[typeOf<SongEntity>()] = AlbumItemFactory()
        }
        adapter.onBind {
            val entity: SongEntity = data()
            val binding = (viewBinding as ItemAlbumBinding?) ?: ItemAlbumBinding.bind(itemView)
                .also { binding -> viewBinding = binding }

            binding.coverUrl = entity.albumCover
            binding.textView.text = entity.title
            binding.textViewBottom.text = entity.artist

            // With five models lastIndex is 4. Position 0 gets the 20 value as start, positions 3
            // and 4 get the 11 value as start and the 20 value as end, and positions 1 and 2 get
            // only the 11 start. The top margin is never changed.
            val lastIndex = recyclerView.models.size - 1
            val horizontal = DisplayUnits.toPx(1, 20).toInt()
            val vertical = DisplayUnits.toPx(1, 11).toInt()
            val index = position()
            // A single model hits this branch first, so it never gets the end margin.
            if (index == 0) {
                binding.item.updateLayoutParams<MarginLayoutParams> {
                    updateMarginsRelative(start = horizontal, end = 0, bottom = 0)
                }
            } else if (index in (lastIndex - 1)..lastIndex) {
                binding.item.updateLayoutParams<MarginLayoutParams> {
                    updateMarginsRelative(start = vertical, end = horizontal, bottom = 0)
                }
            } else {
                binding.item.updateLayoutParams<MarginLayoutParams> {
                    updateMarginsRelative(start = vertical, end = 0, bottom = 0)
                }
            }
            Unit
        }

        // Only taps on the view with id item are handled here.
        adapter.onClick(R.id.item) {
            val entity: SongEntity = data()
            DiscoveryListLayout.handleClick(this, entity, isCompact, isLarge, sourceLabel, showNumber,
                recyclerView
            )
        }
    }
}
