/*
 * Generic envelope holding a status code, a message and a typed payload.
 */
package com.music.player.datum.bean.api

data class HttpResponseData<T>(
    val respCode: Int,
    val respMessage: String,
    val returnData: T
)
