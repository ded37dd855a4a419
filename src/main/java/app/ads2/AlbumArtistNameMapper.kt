/*
 * Maps an Artist to its name, with one shared instance usable wherever a function value is
 * expected.
 */
package app.ads2

import com.torsanix.innertube.models.Artist

class AlbumArtistNameMapper : Function1<Artist, String?> {
    companion object {
        val instance = AlbumArtistNameMapper()
    }

    override fun invoke(p1: Artist): String? {
        return p1.name
    }
}
