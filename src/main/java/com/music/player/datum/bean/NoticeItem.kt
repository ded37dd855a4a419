package com.music.player.datum.bean

/**
 * @Description : 应用公告
 */
data class NoticeItem(
    val switch: Int,
    val style: String,
    val data: String
)
