/*
 * Shows one full-screen native ad for the placement passed in as "ad_local" and picks a layout
 * from the type of the ad object that AdRealization.takeAd returns. A Google NativeAd is bound
 * into one of two layouts, a Facebook NativeAd is bound into its own layout, and a MaxNativeAdView
 * arrives already rendered. Each branch adds its view to the adFullScreen container and wires the
 * close button through styleCloseButton. Each branch also sets MusicGlobalData.adCounter to 1 and
 * calls AdjustUtils.setAdRatio with the placement and scene. closeScreen reports false to the
 * global ad-state callback, resets that callback and finishes the activity. onDestroy runs
 * closeScreen again.
 */
package com.music.player.ui.act

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.d_2
import androidx.fragment.app.DisplayUnits
import androidx.viewbinding.ViewBinding
import app.ads2.PaidEventListener
import app.ads.ViewBindingActivity
import callbacks.CloseCountdownTimer
import app.ui.click.ActionClickRouter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.AdOptionsView
import com.google.android.gms.ads.nativead.NativeAd
import com.music.player.databinding.ActivityFullScreenNavBinding
import com.music.player.databinding.IntFbNavAdLayoutBinding
import com.music.player.databinding.IntNavAdLayoutBinding
import com.music.player.databinding.MetaIntNavAdLayoutBinding
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.gone
import com.music.player.power.invisible
import com.music.player.power.isMetaNetwork
import com.music.player.power.logD
import com.music.player.power.visible
import com.tunecho.music.R

class FullScreenNavActivity : ViewBindingActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_STATE = 0  // 默认
    }

    /**
     * Starts at DEFAULT_STATE, and only the MAX branch changes it, to 3. onDestroy compares it
     * with 3 to decide whether to stamp lastUpdateTime.
     */
    var displayState = DEFAULT_STATE


    /**
     * Built by adLocalDecor under the key "ad_local". When it is null or empty, onBindingReady
     * returns before any ad is taken.
     */
    val adLocal: String? by adLocalDecor()
    /**
     * Built by sceneNameDecor under the key "sceName" with a non-null default. It is passed to
     * setAdRatio, and the MAX branch also copies it into pendingText.
     */
    val sceneName: String by sceneNameDecor()

    override fun createBinding(): ViewBinding = ActivityFullScreenNavBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ViewBinding) {
        binding as ActivityFullScreenNavBinding
        if (adLocal.isNullOrEmpty()) {
            return
        }

        // The result wraps the ad object (.ad), the placement actually used (localAd), its source
        // bean and an optional MaxAd. If the result or its ad is null, closeScreen runs at once,
        // so the global ad-state callback still receives false.
        val randomKey = AdRealization.takeAd(adLocal!!, true)
        val randomValue = randomKey?.ad

        if (randomKey == null || randomValue == null) {
            closeScreen()
            return
        }

        // This placement can differ from adLocal. It is the one passed to PaidEventListener and to
        // reportRevenue, and the one shown in the logs.
        val dislocal = randomKey.localAd

        val adContainer = findViewById<FrameLayout>(R.id.adFullScreen)!!

        // Both Google sub-branches bind the same assets in the same way and differ only in the
        // layout binding they inflate.
        if (randomValue is NativeAd) {
            val network = randomValue.responseInfo?.mediationAdapterClassName
            // The Meta-specific layout is used only when the fnav_fbfix config flag is on and
            // isMetaNetwork accepts the mediation adapter class name.
            if (MusicGlobalData.appConfig.fnav_fbfix && isMetaNetwork(network ?: "")) {
                val inflater = MetaIntNavAdLayoutBinding.inflate(LayoutInflater.from(adContainer.context))
                // The asset views are registered on the NativeAdView before setNativeAd, so the
                // SDK knows which views belong to which asset.
                val nativeAdView = inflater.root.apply {
                    headlineView = inflater.tvTitle1
                    bodyView = inflater.nativeAdBody
                    iconView = inflater.nativeAdLogo
                    callToActionView = inflater.tvInstall
                    mediaView = inflater.nativeAdMedia
                }

                inflater.tvTitle1.apply {
                    text = randomValue.headline
                }
                inflater.nativeAdBody.apply {
                    text = randomValue.body
                }
                inflater.nativeAdLogo.apply {
                    setImageDrawable(randomValue.icon?.drawable)
                }
                inflater.tvInstall.apply {
                    text = randomValue.callToAction
                }


                // The MediaView is filled only when the ad carries media content; otherwise it
                // stays empty.
                val mediaContent = randomValue.mediaContent
                if (mediaContent != null) {
                    inflater.nativeAdMedia.apply {
                        // 设置缩放模式（CENTER_CROP/FIT_CENTER等）
                        imageScaleType = ImageView.ScaleType.CENTER_CROP
                        // 加载媒体内容到MediaView
                        setMediaContent(mediaContent)
                    }
                }

                nativeAdView.setNativeAd(randomValue)
                adContainer.addView(inflater.root)
                val ivClose = inflater.ivClose
                // Passing null as the ad means every Google and Facebook ad gets the non-Meta
                // close_size and keeps its layout's close icon.
                styleCloseButton(ivClose, null)
                // The container is shown only if it is GONE. A container that is INVISIBLE is left
                // as it is.
                if (adContainer.visibility == View.GONE) {
                    adContainer.visible()
                }
            } else {
                val inflater =
                    IntNavAdLayoutBinding.inflate(LayoutInflater.from(adContainer.context))

                val nativeAdView = inflater.root.apply {
                    headlineView = inflater.tvTitle1
                    bodyView = inflater.nativeAdBody
                    iconView = inflater.nativeAdLogo
                    callToActionView = inflater.tvInstall
                    mediaView = inflater.nativeAdMedia
                }

                inflater.tvTitle1.apply {
                    text = randomValue.headline
                }
                inflater.nativeAdBody.apply {
                    text = randomValue.body
                }
                inflater.nativeAdLogo.apply {
                    setImageDrawable(randomValue.icon?.drawable)
                }
                inflater.tvInstall.apply {
                    text = randomValue.callToAction
                }


                val mediaContent = randomValue.mediaContent
                if (mediaContent != null) {
                    inflater.nativeAdMedia.apply {
                        // 设置缩放模式（CENTER_CROP/FIT_CENTER等）
                        imageScaleType = ImageView.ScaleType.CENTER_CROP
                        // 加载媒体内容到MediaView
                        setMediaContent(mediaContent)
                    }
                }

                nativeAdView.setNativeAd(randomValue)
                adContainer.addView(inflater.root)
                val ivClose = inflater.ivClose
                styleCloseButton(ivClose, null)
                if (adContainer.visibility == View.GONE) {
                    adContainer.visible()
                }
            }
            // For Google ads, revenue is reported later through this paid-event listener, rather
            // than at display time as in the MAX branch.
            randomValue.setOnPaidEventListener(PaidEventListener(randomValue, dislocal, randomKey, this))
            MusicGlobalData.adCounter = 1
            AdjustUtils.setAdRatio(adLocal!!, sceneName)
            logD("($adLocal)全屏原生广告 展示 ID: ${randomKey.adSourceBean.ad_id}  真正使用的广告位: $dislocal")
        } else if (randomValue is com.facebook.ads.NativeAd) {
            val nativeAd = randomValue
            nativeAd.unregisterView()
            val binding = IntFbNavAdLayoutBinding.inflate(LayoutInflater.from(adContainer.context))
            // The AdOptionsView is built against the new root. Clearing the container first
            // ensures exactly one AdChoices view sits at index 0.
            val adOptionsView = AdOptionsView(adContainer.context, nativeAd, binding.root)
            // 移除所有现有的 AdChoices 视图
            binding.adChoicesContainer.removeAllViews()
            // 重新添加到 adChoicesContainer
            binding.adChoicesContainer.addView(adOptionsView, 0)

            binding.tvTitle1.apply {
                text = nativeAd.advertiserName
            }
            binding.nativeAdBody.apply {
                text = nativeAd.adBodyText
            }
            binding.nativeAdSponsoredLabel.apply {
                text = nativeAd.sponsoredTranslation
            }
            binding.tvInstall.apply {
                text = nativeAd.adCallToAction
                // INVISIBLE keeps the button's space in the layout when the ad has no call to
                // action.
                visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            }
            // Only the install button is passed as a clickable view, together with the root, the
            // media view and the icon view.
            nativeAd.registerViewForInteraction(
                binding.root, binding.nativeAdMedia,
                binding.nativeAdLogo, listOf(binding.tvInstall)
            )
            adContainer.addView(binding.root)
            val ivClose = binding.ivClose
            styleCloseButton(ivClose, null)
            if (adContainer.visibility == View.GONE) {
                adContainer.visible()
            }
            // updateConFbNavShow is called only in this Facebook branch.
            ConfigPreferences.updateConFbNavShow()
            MusicGlobalData.adCounter = 1
            AdjustUtils.setAdRatio(adLocal!!, sceneName)
            logD("($adLocal)FB全屏原生广告 展示 ID: ${nativeAd.placementId}  真正使用的广告位: $dislocal")
        } else if (randomValue is MaxNativeAdView) {
            MusicGlobalData.pendingText = sceneName

            // If the lookup throws, the result is null and the whole countdown block below is
            // skipped.
            val countdownTextView = try {
                randomValue.findViewById<TextView>(R.id.tvCountdown)
            } catch (e: Exception) {
                null
            }

            // Revenue is reported here at display time, and only when the wrapper holds a MaxAd.
            val revenue = randomKey.maxAd
            if (revenue != null) {
                AdRealization.reportRevenue(revenue.revenue, dislocal, revenue.adUnitId)
            }

            val closeButton: ImageView? = randomValue.findViewById(R.id.ivClose)
            adContainer.addView(randomValue)
            closeButton!!

            if (countdownTextView != null) {
                val tagString = closeButton.tag?.toString()

                // A tag equal to "ignoreCloseWhen" on the close button in the ad's own layout
                // overrides the close_when setting.
                val ignoreCloseWhen = "ignoreCloseWhen" == tagString
                val isMeta = revenue?.networkName?.let { isMetaNetwork(it) } ?: false
                val config = MusicGlobalData.appConfig
                // The value is in seconds: Meta ads use mtaaa_countd and the rest use countdown.
                // For example, 5 becomes 5000 ms for the timer.
                val cd = if (isMeta) config.mtaaa_countd else config.countdown

                // A value of zero or less hides the countdown text, starts no timer, and leaves
                // the close button as the layout declared it.
                if (cd <= 0) {
                    countdownTextView.gone()
                } else {
                    // Meta 广告不受 close_when 控制
                    if ((if (isMeta) false else MusicGlobalData.appConfig.close_when) && !ignoreCloseWhen) {
                        closeButton.visible()
                    } else {
                        closeButton.invisible()
                    }

                    CloseCountdownTimer(countdownTextView, isMeta, ignoreCloseWhen, closeButton, cd * 1000L).start()
                }
            }

            // The real MaxAd is passed, so Meta-network MAX ads get the Meta icon and the
            // history-based size.
            styleCloseButton(closeButton, revenue)

            if (adContainer.visibility == View.GONE) {
                adContainer.visible()
            }
            // The show count is raised after styleCloseButton, so sizing uses the count from
            // before this display. For example, a first Meta display sizes with showCount 0 and
            // then stores 1.
            val isMeta = revenue?.networkName?.let { isMetaNetwork(it) } ?: false
            if (isMeta) {
                ConfigPreferences.maxFbFullNavShowCount = ConfigPreferences.maxFbFullNavShowCount + 1
            }
            MusicGlobalData.adCounter = 1
            AdjustUtils.setAdRatio(adLocal!!, sceneName)
            logD("($adLocal)MAX全屏原生广告 展示 ID: ${randomKey.adSourceBean.ad_id}  真正使用的广告位: ${randomKey.localAd}")
            // Only this MAX branch sets the state that onDestroy checks.
            displayState = 3
        }
    }

    // 广告展示期间屏蔽返回键
    override fun onBackPressed() {

    }

    /**
     * Only a MAX ad from a Meta network changes the icon, choosing by mtaaa_obv, and gets
     * mtaaa_size plus an extra amount from stored show and click counts. Every other call uses
     * close_size. The value is converted by DisplayUnits.toPx and applied as both width and
     * height. The ActionClickRouter click handler is always attached.
     */
    fun styleCloseButton(view: ImageView, ad: MaxAd?) {
        val network = ad?.networkName
        val isMetaAd = network?.let { isMetaNetwork(it) } ?: false
        if (isMetaAd) {
            view.setImageResource(
                if (MusicGlobalData.appConfig.mtaaa_obv) R.mipmap.close_meta
                else R.mipmap.close_new
            )
        }
        val sizePx = if (isMetaAd) {
            val showCount = ConfigPreferences.maxFbFullNavShowCount
            val clickCount = ConfigPreferences.maxFbFullNavClickCount
            // Worked cases: 1 show with any click adds 5, and 2 shows with 1 click gives a ratio
            // of 0.5 and adds 5. With 10 shows, 2 clicks gives 0.2 and adds 5, 1 click gives 0.1
            // and adds 2, and 0 clicks adds 0.
            val sizeAdd = when (showCount) {
                0 -> 0

                1 -> {
                    if (clickCount > 0)
                        5
                    else
                        0
                }
                // 2 次展示
                2 -> {
                    val ctr = clickCount.toDouble() / showCount
                    if (ctr >= 0.5)
                        5
                    else
                        0
                }
                // 3 次及以上 展示
                else -> {
                    val ctr = clickCount.toDouble() / showCount
                    if (showCount < 3 || clickCount == 0)
                        0
                    else if (ctr >= 0.2)
                        5
                    else
                        2
                }
            }
            logD("MAX FB全屏原生广告关闭按钮增加大小 $sizeAdd")
            DisplayUnits.toPx(1, (MusicGlobalData.appConfig.mtaaa_size + sizeAdd).toFloat())
        } else {
            DisplayUnits.toPx(1, MusicGlobalData.appConfig.close_size.toFloat())
        }
        // The size is truncated to an Int. A result of zero or less leaves the inflated layout
        // params untouched.
        val size = sizePx.toInt()
        if (size > 0) {
            view.layoutParams =
                (view.layoutParams as ViewGroup.LayoutParams)
                    .apply {
                        width = size
                        height = size
                    }
        }
        view.setOnClickListener(ActionClickRouter(this, 7))
    }

    private fun sceneNameDecor() = d_2.q(this, "sceName", "")

    private fun adLocalDecor() = d_2.p(this, "ad_local")

    /**
     * The callback is replaced with an empty lambda after it is invoked. As a result, the repeat
     * call from onDestroy, or the call after an early close, does not report false a second time.
     */
    fun closeScreen() {
        MusicGlobalData.onAdStateChanged.invoke(false)
        MusicGlobalData.onAdStateChanged = {}
        finish()
    }

    /**
     * lastUpdateTime is stamped only for the "open" placement after a MAX ad was displayed.
     * closeScreen then runs on every destroy, so the global callback is reset however the screen
     * is left.
     */
    override fun onDestroy() {
        super.onDestroy()
        val round = displayState == 3
        if ("open" == adLocal && round) {
            MusicGlobalData.lastUpdateTime = System.currentTimeMillis()
        }
        closeScreen()
    }
}
