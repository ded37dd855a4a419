package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.player.databinding.GuideReferralBinding
import com.tunecho.music.R
import com.youth.banner.adapter.BannerAdapter

/**
 * The referral guide's three pages (trending songs, the own library, download and play), one
 * picture each in guide_referral, in the order of the view model's page 0, 1 and 2.
 */
class ReferralBannerAdapter :
    BannerAdapter<Int, ReferralBannerAdapter.PageHolder>(
        listOf(R.mipmap.ic_popular, R.mipmap.ic_songs, R.mipmap.ic_new_songs)
    ) {

    class PageHolder(val binding: GuideReferralBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = GuideReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The banner's pages must fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageHolder(binding)
    }

    override fun onBindView(holder: PageHolder, data: Int, position: Int, size: Int) {
        holder.binding.lottie.setImageResource(data)
    }
}
