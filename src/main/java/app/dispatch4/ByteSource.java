/*
 * Declares a read call that fills a byte-array range and may throw IOException.
 */
package app.dispatch4;

import java.io.IOException;

public interface ByteSource {
    int read(byte[] bytes, int offset, int length) throws IOException;
}
