package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.PlayerRegistry
import com.music.player.datum.bean.PlayAnimBean
import com.zhpan.bannerview.BannerViewPager

/**
 * The pages of the theme detail banner, one per PlayAnimBean of the pager's data. A theme whose
 * index has no player in the registry (index 0) shows its picture; the others loop their preview
 * video in the registry's player for that index, so the activity's releaseAll frees them.
 */
class ThemeBannerAdapter(private val registry: PlayerRegistry) :
    RecyclerView.Adapter<ThemeBannerAdapter.PageHolder>() {

    private var pager: BannerViewPager? = null

    private val pages: List<PlayAnimBean>
        get() = pager?.data.orEmpty().filterIsInstance<PlayAnimBean>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The pages' list sits in a ViewPager2 inside the BannerViewPager that holds the data.
        pager = recyclerView.parent?.parent as? BannerViewPager
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageHolder(frame)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val bean = pages[position]
        val frame = holder.itemView as FrameLayout
        frame.removeAllViews()
        val player = registry.getOrCreatePlayer(bean.index) as Player?
        if (player == null) {
            frame.addView(ImageView(frame.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(bean.resId)
            })
            return
        }
        if (player.mediaItemCount == 0) {
            player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(bean.resId)))
            player.prepare()
        }
        frame.addView(PlayerView(frame.context).apply {
            useController = false
            this.player = player
        })
    }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)
}
