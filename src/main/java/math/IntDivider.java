/*
 * Divides an int by eight under a chosen RoundingMode. It starts from Java's truncating quotient
 * and remainder, then decides whether to move the quotient one step away from zero.
 */
package math;

import java.math.RoundingMode;

public final class IntDivider {
  // Divides n by 8, rounding the quotient with the given mode.
  public static int divide(int n, RoundingMode roundingMode) {
    // Throws NullPointerException at once for a null mode.
    roundingMode.getClass();
    // Division truncates toward zero and r keeps the sign of n: for n = -13, q = -1 and r = -5.
    int q = n / 8;
    int r = n - 8 * q;
    // Exact multiples of eight return here under every mode, including UNNECESSARY.
    if (r == 0) {
      return q;
    }
    boolean increment = true;
    // Gives 1 for n >= 0 and -1 for n < 0: because 8 is positive, n ^ 8 keeps n's sign bit, and
    // the arithmetic shift turns it into 0 or -1.
    int signum = 1 | (n ^ 8) >> 31;
    switch (roundingMode) {
      case UNNECESSARY:
        // Reached only with a nonzero remainder, so this mode always throws here.
        if (r != 0) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        increment = false;
        break;

      case DOWN:
        increment = false;
        break;

      case FLOOR:
        increment = signum < 0;
        break;

      case UP:
        break;

      case CEILING :
        increment = signum > 0;
        break;

      // HALF_DOWN and HALF_UP fall through to the shared half-way logic.
      case HALF_DOWN:

      case HALF_UP:

      case HALF_EVEN:
        int absRemainder = Math.abs(r);
        // Compares |r| with its distance to the next multiple of eight. For n = 13, r = 5 gives 5
        // - 3 = 2 > 0, so 1.625 rounds to 2.
        int cmpRemainderToHalfDivisor = absRemainder - (Math.abs(8) - absRemainder);
        // Exact tie, for example n = 12 (1.5): HALF_UP gives 2, HALF_DOWN keeps 1, and HALF_EVEN
        // steps only from an odd q, giving 2.
        if (cmpRemainderToHalfDivisor == 0) {
          boolean halfUp = (roundingMode == RoundingMode.HALF_UP);
          boolean halfEvenOdd = (roundingMode == RoundingMode.HALF_EVEN) & ((q & 0x1) != 0);
          increment = halfUp | halfEvenOdd;
        } else {
          increment = cmpRemainderToHalfDivisor > 0;
        }
        break;

      default:
        throw new AssertionError();
    }
    // Adding signum moves away from zero: n = -13 under FLOOR gives -1 + -1 = -2.
    return increment ? q + signum : q;
  }
}
