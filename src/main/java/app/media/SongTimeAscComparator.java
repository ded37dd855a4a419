/*
 * Raw Comparator that casts both arguments to SongEntity and orders them by getTime ascending;
 * compareValues ranks a null time before any non-null time.
 */
package app.media;

import com.music.player.datum.bean.SongEntity;

import java.util.Comparator;

public final class SongTimeAscComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      Long timeA = ((SongEntity) a).getTime();
      Long timeB = ((SongEntity) b).getTime();
      return kotlin.comparisons.ComparisonsKt.compareValues(timeA, timeB);
   }
}
