/*
 * Wraps a list of tag strings in a single object.
 */
package com.music.player.datum.bean.api

data class ApiTags(
    val tags:List<String>
)
