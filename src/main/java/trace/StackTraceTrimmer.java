/*
 * Strategy for shortening an array of stack frames; the result may be a new array.
 */
package trace;

public interface StackTraceTrimmer {

    StackTraceElement[] trim(StackTraceElement[] stack);
}
