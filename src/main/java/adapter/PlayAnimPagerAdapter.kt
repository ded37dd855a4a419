/*
 * Builds the banner pages of the play-animation dialog from ConfigPreferences.playAnimData. For
 * each page it asks the registry for a player by the theme's index. With a player, the page shows
 * the video view and loads the theme's resource into the player once; without one, it shows the
 * theme's picture. Each bind sets both views' visibility, so a recycled holder never keeps the
 * other page kind's view.
 */
package adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.ads2.PlayerRegistry
import com.music.player.databinding.ItemDialogPlayAnimBinding
import com.music.player.power.ConfigPreferences

/**
 * The pages of the play-animation dialog's banner: one per theme of ConfigPreferences.playAnimData.
 * A theme with a player in the registry (every index but 0) shows its looping video; index 0 shows
 * its picture.
 */
class PlayAnimPagerAdapter(private val registry: PlayerRegistry) :
    RecyclerView.Adapter<PlayAnimPagerAdapter.Holder>() {

    class Holder(val binding: ItemDialogPlayAnimBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read again on each access, so the count and the binds follow the current list. A null list
     * counts as empty, which gives zero pages.
     */
    private val items get() = ConfigPreferences.playAnimData.value.orEmpty()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDialogPlayAnimBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // The registry alone decides which themes have video. A null player makes the page a still
        // image.
        val player: Player? = registry.getOrCreatePlayer(item.index)
        if (player == null) {
            binding.itemLottie.visibility = View.GONE
            binding.itemImage.visibility = View.VISIBLE
            binding.itemImage.setImageResource(item.resId)
            return
        }
        binding.itemImage.visibility = View.GONE
        binding.itemLottie.visibility = View.VISIBLE
        binding.itemLottie.player = player
        // Only a player with no media gets one, so binding the same theme again reuses the
        // prepared video instead of loading and preparing it again.
        if (player.mediaItemCount == 0) {
            val context = binding.root.context
            player.setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://${context.packageName}/${item.resId}")))
            player.prepare()
        }
    }
}
