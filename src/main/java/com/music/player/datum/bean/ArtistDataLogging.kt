/*
 * Holds an artist's name, cover URL, numeric id and optional string id.
 */
package com.music.player.datum.bean

data class ArtistDataLogging(val name: String, val coverUrl: String, val artistId: Long, val artistIdString: String = "")
