/*
 * Immutable ad settings: switch flag, local ad string, AdSoBean sources and optional funcREQ.
 */
package com.music.player.datum.bean.api

data class OuterAdBean(
    val switchAdv: Boolean,
    val localAd: String,
    val adSources: List<AdSoBean>,
    val funcREQ: Int?
)
