/*
 * Sorts SongEntity by getTime descending by swapping the compareValues arguments, so later times
 * come first and null times last.
 */
package app.media;

import com.music.player.datum.bean.SongEntity;

import java.util.Comparator;

public final class SongTimeDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      Long timeB = ((SongEntity) b).getTime();
      Long timeA = ((SongEntity) a).getTime();
      return kotlin.comparisons.ComparisonsKt.compareValues(timeB, timeA);
   }
}
