package com.music.player.datum.bean.api

import com.google.gson.annotations.SerializedName

/**
 * The app's remote config (MusicGlobalData.getAppConfig parses it from the stored or built-in
 * JSON). Only the GA_ and MT_ overrides, notitime and upgrade may be null; a key missing from the
 * JSON keeps the default here.
 */
data class MusicConfig(
    val skipme: Int = 0,
    val retqu: Int = 0,
    val firstie: Int = 0,
    val award_time: Int = 0,
    val GA_skipme: Int? = null,
    val GA_retqu: Int? = null,
    val GA_firstie: Int? = null,
    val GA_award_time: Int? = null,
    val MT_skipme: Int? = null,
    val MT_retqu: Int? = null,
    val MT_firstie: Int? = null,
    val MT_award_time: Int? = null,
    val mvfirst2: Boolean = false,
    val youtubeimport: Boolean = false,
    val api_show: Boolean = false,
    val outerAds: List<OuterAdBean> = emptyList(),
    val upgrade: UpgradeBean? = null,
    val notitime: Int? = null,
    val noti_fre: Int = 0,
    val notifi_allow: Boolean = false,
    val highvalue_nav: Int = 0,
    val fbnavban_time: Int = 0,
    val fbnav_time: Int = 0,
    val fbint_time: Int = 0,
    val tabnav_fresh: Int = 0,
    val start_con: Int = 0,
    val songtest: String = "",
    @SerializedName("Set_vlu")
    val set_vlu: String = "",
    val RTSet_code: String = "",
    val openHurry: Boolean = false,
    val non_Fcbk: Int = 0,
    val mtaaa_style: Int = 0,
    val mtaaa_size: Int = 0,
    val mtaaa_obv: Boolean = false,
    val mtaaa_countd: Int = 0,
    val leading_show: Boolean = false,
    val artist_select_con: Boolean = false,
    val hoot_ipcon: Int = 0,
    val fnav_fbfix: Boolean = false,
    val downloadmv: Boolean = false,
    val con_intClick: Int = 0,
    val con_navClick: Int = 0,
    val close_when: Boolean = false,
    val close_size: Int = 0,
    val countdown: Int = 0,
    val ads_reduce: Boolean = false,
    val alarm_pinlv_time: String = "",
    val job_pinlv_time: String = "",
    // The split-test name and group of this entry (HttpManager.requestAppConfig picks by them).
    val tsNam: String = "",
    val groNam: String = "",
)
