package flags;

import java.util.Set;

/**
 * Hilt's fragment getContext() fix flag, read from the singleton component.
 */
public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    public interface FlagsEntry {
        /**
         * Empty, or one value that turns the fix off (true) or on (false).
         */
        Set<Boolean> fragmentContextFixFlags();
    }
}
