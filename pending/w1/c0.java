/*
 * Event whose constructor keeps none of its arguments; invoking only null-checks the listener.
 */
package w1;

public final class c0 implements o1.m_2.a_2 {

  public c0(b_2.a_2 eventTime, long value) {
  }

  @Override
  public void invoke(Object listener) {
    ((b_2) listener).getClass();
  }
}
