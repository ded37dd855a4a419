/*
 * Maps an Artist to its name, passing a null name through unchanged.
 */
package com.music.player.power

import com.torsanix.innertube.models.Artist

val ArtistNameMapper: (Artist) -> String? = { it.name }
