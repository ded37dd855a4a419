package cf;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Room type converter of custom_play_list.songs: the adapters join the song ids with "%^&&", and
 * splitToList turns the stored text back into the list (NULL stays null, "" is an empty list).
 */
public final class FlowUtils {
    @Nullable
    public static ArrayList<String> splitToList(@Nullable String value) {
        if (value == null) {
            return null;
        }
        if (value.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(value.split(Pattern.quote("%^&&"), -1)));
    }
}
