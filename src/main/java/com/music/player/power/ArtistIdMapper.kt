/*
 * Maps an Artist to its id, and a null id becomes an empty string.
 */
package com.music.player.power

import com.torsanix.innertube.models.Artist

val ArtistIdMapper: (Artist) -> String = { it.id ?: "" }
