package kotlin.jvm.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The app's own text helpers that R8 merged into one class under kotlin.jvm.internal (Java, since
// Kotlin may not declare this package). Robolectric loads kotlin.* classes outside its sandbox, so
// nothing here may touch Android or library classes.
public final class h0_2 {
    private static final Pattern SIZED_HOST =
            Pattern.compile("https?://(lh\\d\\.googleusercontent\\.com|yt\\d\\.googleusercontent\\.com|yt\\d\\.ggpht\\.com)/.*");
    private static final Pattern WIDTH_HEIGHT = Pattern.compile("w\\d+-h\\d+");
    private static final Pattern SQUARE = Pattern.compile("^s\\d+");

    private h0_2() {
    }

    /**
     * The thumbnail URL asking the image server for width x height. Only the size options after
     * the last '=' of a Google image-server URL change; any other URL comes back as it is.
     */
    public static String O(String url, int width, int height) {
        if (url == null || !SIZED_HOST.matcher(url).matches()) {
            return url;
        }
        int eq = url.lastIndexOf('=');
        if (eq < 0 || eq < url.lastIndexOf('/')) {
            return url;
        }
        String options = url.substring(eq + 1);
        Matcher wh = WIDTH_HEIGHT.matcher(options);
        if (wh.find()) {
            options = wh.replaceFirst("w" + width + "-h" + height);
        } else {
            Matcher s = SQUARE.matcher(options);
            if (!s.find()) {
                return url;
            }
            options = s.replaceFirst("s" + Math.max(width, height));
        }
        return url.substring(0, eq + 1) + options;
    }

    /** The non-empty parts joined with " • ", as in "Artist • 3:25". */
    public static String J(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(" \u2022 ");
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
