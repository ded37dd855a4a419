/*
 * Orders songs by title: it converts each title through characterParser.getSelling and compares
 * the results with LocalFileSearchManager.compareInitials.
 */
package app.ads2

import com.music.player.datum.bean.SongEntity

class TitleComparator(private val characterParser: CharacterParser) :
    Comparator<SongEntity> {
    override fun compare(song1: SongEntity, song2: SongEntity): Int {
        val pinyin1 = characterParser.getSelling(song1.title)
        val pinyin2 = characterParser.getSelling(song2.title)
        return app.ads2.LocalFileSearchManager.compareInitials(pinyin1, pinyin2)
    }
}
