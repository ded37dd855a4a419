/*
 * Interface extending p_2 that adds a getName accessor returning a String.
 */
package app.net.encoding;

import aj.p_2;

public interface NamedPlugin extends p_2 {

    String getName();
}
