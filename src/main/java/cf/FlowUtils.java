package cf;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Room type converter of the custom playlists' song list: the song ids are stored as one string
 * joined with "%^&&" (see CustomPlaylistInsertAdapter); this reads such a string back.
 */
public final class FlowUtils {
    public static final String SEPARATOR = "%^&&";

    /** The ids in stored order; the empty string (an empty list) gives an empty list. */
    public static ArrayList<String> splitToList(String value) {
        if (value.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(value.split(java.util.regex.Pattern.quote(SEPARATOR), -1)));
    }
}
