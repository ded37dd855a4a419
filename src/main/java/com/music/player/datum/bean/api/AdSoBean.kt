/*
 * Holds one ad entry as an id, an integer percentage, a class string and two optional strings.
 */
package com.music.player.datum.bean.api

data class AdSoBean(
    val ad_id: String,
    val percentAdv: Int,
    val adClass: String,
    val qqsx: String?,
    val PRE_rate: String?
)
