package app.net.http;

import http.charsets.CharsetNames;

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
        return androidx.activity.h0_2.w(  CharsetNames.nameOf((Charset ) t ),
                                 CharsetNames.nameOf((Charset ) t1 /* other */ ) );
    }

}
