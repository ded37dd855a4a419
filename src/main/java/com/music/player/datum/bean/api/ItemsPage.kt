/*
 * One page of items plus a mutable, nullable continuation token.
 */
package com.music.player.datum.bean.api

import com.torsanix.innertube.models.YTItem

data class ItemsPage(val items: List<YTItem>, var continuation: String?)
