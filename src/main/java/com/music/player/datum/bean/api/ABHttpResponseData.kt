/*
 * Generic response wrapper holding a status code, a message and an optional list of items of type
 * D.
 */
package com.music.player.datum.bean.api

data class ABHttpResponseData<D>(
    val respCode: Int,
    val respMessage: String,
    val returnData: List<D>?
)
