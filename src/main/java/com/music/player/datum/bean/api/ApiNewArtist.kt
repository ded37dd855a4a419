/*
 * Holds one artist's cover image, id and name.
 */
package com.music.player.datum.bean.api

data class ApiNewArtist(
    val artistCoverImg: String,
    val artistId: Int,
    val artistName: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var artistIdString: String? = null
}
