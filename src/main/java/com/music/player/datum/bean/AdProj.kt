package com.music.player.datum.bean

import com.applovin.mediation.MaxAd
import com.music.player.datum.bean.api.AdSoBean

/**
 * ad and maxAd default to null, so either may be absent.
 */
data class AdProj(
        val localAd: String,
        val ad: Any? = null,
        val adSourceBean: AdSoBean,
        val enterTime: Long,
        var percentAdv : Int,
        var adClass : String,
        var networkName : String?,
        val maxAd: MaxAd? = null
)
