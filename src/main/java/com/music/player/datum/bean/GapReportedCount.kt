/*
 * Pairs a count that can change with an index that is fixed.
 */
package com.music.player.datum.bean

data class GapReportedCount(
    var count: Int, val index: Int
)
