/*
 * Adapts a Kotlin lambda over SongEntity to java.util.function.Predicate, for calls such as
 * removeIf.
 */
package app.ads2

import com.music.player.datum.bean.SongEntity
import java.util.function.Predicate

class EntityFilterPredicate(private val function: (SongEntity) -> Boolean) : Predicate<SongEntity> {
    override fun test(t: SongEntity): Boolean {
        return function(t)
    }
}
