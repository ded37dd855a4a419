/*
 * Adapts untyped id and artist arguments to playCallback by casting both to String and passing 0
 * as the Long.
 */
package app.ads2

class SongMoreArtistCallback(private val playCallback: (String, Long, String) -> Unit) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(id: Any?, artist: Any?) {
        id as String;artist as String
        playCallback(id, 0L, artist)
    }
}
