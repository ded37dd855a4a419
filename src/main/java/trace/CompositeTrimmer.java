/*
 * Shortens stack traces to at most 1024 elements. It tries the configured trimmers in order. If
 * none gets short enough, it cuts the middle out of the last result.
 */
package trace;

public final class CompositeTrimmer implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final MiddleOutTrimmer fallbackTrimmer;

    public CompositeTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        fallbackTrimmer = new MiddleOutTrimmer();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stack) {
        // A stack already within the limit is returned as is, and no trimmer runs.
        if (stack.length <= 1024) return stack;

        // Each trimmer works on the original stack until a result is short enough.
        StackTraceElement[] trimmed = stack;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (trimmed.length <= 1024) break;
            trimmed = trimmer.trim(stack);
        }
        // With no trimmers, or none short enough, the fallback keeps 512 elements from each end.
        boolean tooLong = trimmed.length > 1024;
        return tooLong ? fallbackTrimmer.trim(trimmed) : trimmed;
    }
}
