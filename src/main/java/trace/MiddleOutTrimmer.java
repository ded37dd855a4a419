/*
 * Cuts a stack longer than 1024 elements down to its first and last parts, dropping the middle.
 */
package trace;

public final class MiddleOutTrimmer implements StackTraceTrimmer {

    public final int maxSize = 1024;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stack) {
        boolean fits = stack.length <= maxSize;
        if (fits) return stack;

        // With 1024, the head and the tail are 512 each; a 3000-element stack keeps indices 0–511
        // and 2488–2999.
        int headSize = (maxSize + 1) / 2;
        int tailSize = maxSize - headSize;
        StackTraceElement[] trimmed =
                new StackTraceElement[headSize + tailSize];
        System.arraycopy(stack, 0, trimmed, 0, headSize);
        System.arraycopy(stack, stack.length - tailSize, trimmed, headSize, tailSize);
        return trimmed;
    }
}
