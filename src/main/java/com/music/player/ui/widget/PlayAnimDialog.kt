/*
 * A bottom popup that pages through the entries of ConfigPreferences.playAnimData, with each page
 * backed by a player from PlayerRegistry. Selecting a page sets the button text to in use or
 * unlock and tells the registry which position should play. A player is created for each data
 * index after the adapter is attached. The players are released when the host lifecycle is
 * destroyed rather than on dismiss, and dismissal calls onClose through the pager's postDelayed.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.ContextHolder
import androidx.fragment.app.DisplayUnits
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.music.player.databinding.DialogPlayAnimBinding
import com.music.player.power.ConfigPreferences
import com.tunecho.music.R
import adapter.PlayAnimPagerAdapter
import anim.AnimationBuilder
import anim.AnimationPreset
import app.ui.callbacks.ClickDispatcher3
import app.ads2.PlayerRegistry
import razerdp.basepopup.BasePopupWindow

class PlayAnimDialog(context: Context, private val hostLifecycle: Lifecycle, val onClose: () -> Unit)
    : BasePopupWindow(context) {
    private val binding = DialogPlayAnimBinding.inflate(LayoutInflater.from(context))

    /**
     * Fetched on first use in onViewCreated and shared by the adapter, the page callback, player
     * creation and release.
     */
    private val indicatorHelperLazy = lazy { PlayerRegistry.instance() }

    init {
        setContentView(binding.root)
        setPopupGravity(80)
        setBackgroundColor(0x20000000)
    }

    /**
     * Slides up over 400 ms; the dismiss animation mirrors it downward.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder()
            .apply {
                preset(AnimationPreset.SLIDE_IN_UP)
            }.build().apply { setDuration(400) }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationBuilder()
            .apply {
                preset(AnimationPreset.SLIDE_OUT_DOWN)
            }.build().apply { setDuration(400) }
    }

    override fun onViewCreated(contentView: View) {
        val data = ConfigPreferences.playAnimData.value
        binding.ivBack.setOnClickListener { dismiss() }
        binding.tvButton.setOnClickListener(ClickDispatcher3(4, binding, this))

        val bannerViewPager = binding.bannerViewPager
        bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page equal to currentThemeIndex2 is the one in use; every other page shows
                // the unlock text.
                binding.tvButton.text = if (ConfigPreferences.currentThemeIndex2 == position) {
                    bannerViewPager.context.getString(R.string.in_use_now)
                } else bannerViewPager.context.getString(R.string.unlock_now)
                indicatorHelperLazy.value.updatePlayWhenReady(position)
            }
        })

        val pageMargin = DisplayUnits.toPx(1, 20f).toInt()
        val itemWidth = DisplayUnits.toPx(1, 400f) / 1.91
        // 左右两侧露出的宽度
        val revealWidth = ((ContextHolder.appContext().resources.displayMetrics.widthPixels - itemWidth - pageMargin) / 2).toInt()
        bannerViewPager.apply {
            setPageMargin(pageMargin)
            setScrollDuration(200)
            setRevealWidth(revealWidth)
            setPageStyle(8, 0.75f)
            setAdapter(PlayAnimPagerAdapter(indicatorHelperLazy.value))
            setLifecycleRegistry(hostLifecycle)
            create(data)
        }
        // Null or empty data creates no players; otherwise there is one per index.
        if (!data.isNullOrEmpty()) {
            data.forEachIndexed { index, anim ->
                indicatorHelperLazy.value.getOrCreatePlayer(index)
            }
        }
        // Each onViewCreated adds another observer, and all of them release the same registry on
        // destroy.
        hostLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                indicatorHelperLazy.value.releaseAll()
            }
        })

    }

    override fun onDismiss() {
        // onClose is posted before super.onDismiss() runs and fires 300 ms later.
        binding.bannerViewPager.postDelayed({ onClose() }, 300)
        super.onDismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
