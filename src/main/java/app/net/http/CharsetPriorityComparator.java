/*
 * Orders Charset values alphabetically by name through compareValues. Any element that is not a
 * Charset makes the cast throw ClassCastException.
 */
package app.net.http;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * ktor 助手
 */
public final class CharsetPriorityComparator<T> implements Comparator<T>
{
    @Override
    public final int compare(T t,T t1)
    {
        return kotlin.comparisons.ComparisonsKt.compareValues(  CharsetJVMKt.getName((Charset ) t ),
                                 CharsetJVMKt.getName((Charset ) t1 /* other */ ) );
    }

}
