/*
 * Holds one chat emoji's id, image, variant ids, shortcuts and custom flag, all nullable.
 */
package com.torsanix.innertube.models.gen

data class LiveChatEmoji(
    val emojiId: String?,
    val image: ThumbnailItem?,
    val variantIds: List<String>?,
    val shortcuts: List<String>?,
    val isCustomEmoji: Boolean?
)
