/*
 * Keeps a kind and a target; invoke casts the listener to one of two listener types, chosen by
 * kind 0 versus any other, and null-checks it.
 */
package w1;

public final class d0_2 implements o1.m_2.a_2, eb.l_2.a_2 {

  public final int b;
  public final Object c;

  public d0_2(Object target, int unusedArg, int kind) {
    this.b = kind;
    this.c = target;
  }

  @Override
  public void invoke(Object listener) {
    switch (b) {
      case 0:
        ((b_2) listener).getClass();
        return;
      default:
        ((p9.b_2) listener).getClass();
        return;
    }
  }
}
