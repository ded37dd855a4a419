/*
 * Comparison passes the two arguments to compareValues in swapped order, so a Pair with second
 * value 0.9 sorts before one with 0.5. A second value that is not a Float throws
 * ClassCastException.
 */
package app.net.http;

import kotlin.Pair;

import java.util.Comparator;

/**
 * ktor 助手，按 Pair 的第二个值降序比较
 */
public final class QualityValueComparator<T> implements Comparator<T>
{
    @Override
    public final int compare(T t, T t1)
    {
        return	kotlin.comparisons.ComparisonsKt.compareValues((Float )	(( Pair ) t1 ).getSecond(),
                                       ( Float )	(( Pair ) t ).getSecond() );
    }

}
