/*
 * Declares a method-free interface parameterised by a Throwable subtype.
 */
package app.dispatch4;

public interface ThrowingHandler<E extends Throwable> {
}
