package math;

import java.math.BigInteger;

public final class MathConstants {
  /**
   * Set in the static block, so it is not a compile-time constant and is never inlined into other
   * classes.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
    // These values are computed and then discarded.
    new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
    Math.log(10.0);
    Math.log(2.0);
  }
}
