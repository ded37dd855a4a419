package com.music.player.power

import com.music.player.ui.widget.DiscoveryListLayout

// What the browse screens call when an artist is opened and when a section list is built.

private val openedArtists = ArrayList<String>()

/** The names of the artists opened from the browse screens, oldest first, at most ten. */
fun artistRecords(): MutableList<String> = openedArtists

fun artistHistory(): MutableList<String> = openedArtists

/** Moves [name] to the end of [records]; an empty name is not recorded. */
fun recordArtist(name: String?, records: MutableList<String>) {
    if (name.isNullOrEmpty()) return
    records.remove(name)
    records.add(name)
    while (records.size > 10) records.removeAt(0)
}

fun String?.addArtistRecord(records: MutableList<String>) = recordArtist(this, records)

fun saveToHistory(name: String?, records: MutableList<String>) = recordArtist(name, records)

/** A section list of a page other than the discovery tab is built: it shows. */
fun finishDiscoveryLayout(layout: DiscoveryListLayout) {
    layout.show()
}
