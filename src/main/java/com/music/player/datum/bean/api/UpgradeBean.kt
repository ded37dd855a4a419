/*
 * Immutable upgrade settings from an API; package, title and dialog message may be null.
 */
package com.music.player.datum.bean.api

data class UpgradeBean(
    val appUpdate: Boolean,
    val minApp: Int,
    val stopApp: Int,
    val upgradeAppPkg: String?,
    val updateTitle: String?,
    val dialogMsg: String?,
)
