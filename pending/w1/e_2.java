/*
 * Stores a kind and two objects that each implemented interface reads differently: invoke
 * dispatches listener events, a() passes both objects to a static helper, accept delivers a
 * session result to a controller, and b builds per-format track info. In b, viewport limits yield
 * the smallest format still covering the fitted viewport, and each format is then marked as within
 * or beyond that pixel budget.
 */
package w1;

import android.graphics.Point;

import androidx.media3.session.MediaControllerImplLegacy;

import com.chartboost.sdk.impl.e2_2;
import com.chartboost.sdk.impl.ld_2;

import app.session.p3_2;

public final class e_2
    implements o1.m_2.a_2,
        k2.g_2.g_3.a_2,
        o1.i_2,
        ld_2.b_2,
        com.facebook.internal.x_2.a_2,
        eb.l_2.a_2 {

  public final int b;
  public final Object c;
  public final Object d;

  public e_2(int kind, Object owner, Object payload) {
    this.b = kind;
    this.c = owner;
    this.d = payload;
  }

  @Override
  public void invoke(Object listener) {
    switch (b) {
      case 0:
        ((b_2) listener).getClass();
        return;
      case 1:
        ((b_2) listener).getClass();
        return;
      case 3:
        // The current item is read from the callback at dispatch time, once per listener, and
        // passed with the stored reason.
        MediaControllerImplLegacy.c_2 callback = (MediaControllerImplLegacy.c_2) c;
        Integer reason = (Integer) d;
        androidx.media3.common.o_2.c_2 playerListener = (androidx.media3.common.o_2.c_2) listener;
        androidx.media3.common.k_2 item = callback.a.m();
        playerListener.x(reason, item);
        return;
      case 7:
        ((p9.b_2) listener).getClass();
        return;
      default:
        ((p9.b_2) listener).getClass();
        return;
    }
  }

  @Override
  public void a() {
    com.chartboost.sdk.impl.h0_2.a((com.chartboost.sdk.impl.h0_2) c, (e2_2) d);
  }

  @Override
  public void accept(Object result) {
    androidx.media3.session.c0 stub = (androidx.media3.session.c0) c;
    androidx.media3.session.v_2.d_2 controller = (androidx.media3.session.v_2.d_2) d;
    p3_2 sessionResult = (p3_2) result;
    // Nothing is delivered unless a session is available, g() is false and j() is true; then an
    // i0() of 0 goes to the session with the controller, and any other value goes to o1.f0_2.C.
    androidx.media3.session.w_2 session = stub.c.get();
    if (session != null && !session.g() && session.j()) {
      if (sessionResult.i0() == 0) {
        session.l(controller, sessionResult);
      } else {
        o1.f0_2.C(sessionResult);
      }
    }
  }

  @Override
  public com.google.common.collect.m0_2 b(
      int trackGroupIndex, androidx.media3.common.t_2 trackGroup, int[] formatSupport) {
    k2.g_2.c_2 parameters = (k2.g_2.c_2) c;
    int[] values = (int[]) d;
    com.google.common.collect.k0_2<Integer> unusedOrdering = k2.g_2.j;
    int selectedValue = values[trackGroupIndex];
    // A width or height of Integer.MAX_VALUE disables the budget, leaving maxPixels unbounded.
    int maxWidth = parameters.j;
    int maxHeight;
    int maxPixels;
    // Smallest pixel count among formats that still cover 98% of the fitted viewport.
    if (maxWidth != Integer.MAX_VALUE && (maxHeight = parameters.k) != Integer.MAX_VALUE) {
      maxPixels = Integer.MAX_VALUE;
      for (int index = 0; index < trackGroup.b; index++) {
        androidx.media3.common.h_2 format = trackGroup.e[index];
        int width = format.r;
        // Formats with unknown or non-positive dimensions cannot be fitted and are skipped.
        if (width > 0) {
          int height = format.s;
          if (height > 0) {
            int viewportHeight;
            int viewportWidth;
            // With flag l set and the format's orientation opposite the viewport's, the viewport
            // is rotated, e.g. a 720x1280 format against 1920x1080 is fitted to 1080x1920.
            if (parameters.l && (width > height) != (maxWidth > maxHeight)) {
              viewportHeight = maxWidth;
              viewportWidth = maxHeight;
            } else {
              viewportWidth = maxWidth;
              viewportHeight = maxHeight;
            }
            int widthProduct = width * viewportHeight;
            int heightProduct = height * viewportWidth;
            Point point;
            // Cross-multiplying compares aspect ratios without division, and the ceiling divisions
            // scale the viewport to the format's ratio: for 640x480 in 1920x1080, 691200 < 921600,
            // so width is (691200+479)/480 = 1440, giving 1440x1080.
            if (widthProduct >= heightProduct) {
              int unusedLevel = o1.f0_2.a;
              int fittedHeight = (heightProduct + width - 1) / width;
              point = new Point(viewportWidth, fittedHeight);
            } else {
              int unusedLevel = o1.f0_2.a;
              int fittedWidth = (widthProduct + height - 1) / height;
              point = new Point(fittedWidth, viewportHeight);
            }
            int formatWidth = format.r;
            int pixelCount = formatWidth * height;
            // A 2% tolerance admits slightly short formats: for 1920x1080 the thresholds are 1881
            // and 1058, so 1280x720 is excluded while 1920x1080 sets maxPixels to 2073600.
            if (formatWidth >= (int) (point.x * 0.98F)
                && height >= (int) (point.y * 0.98F)
                && pixelCount < maxPixels) {
              maxPixels = pixelCount;
            }
          }
        }
      }
    } else {
      maxPixels = Integer.MAX_VALUE;
    }
    com.google.common.collect.u_2.b_2 unusedEmpty = com.google.common.collect.u_2.c;
    com.google.common.collect.u_2.a_2 builder = new com.google.common.collect.u_2.a_2<>();
    for (int index = 0; index < trackGroup.b; index++) {
      androidx.media3.common.h_2 format = trackGroup.e[index];
      int width = format.r;
      int height;
      int pixelCount;
      if (width != -1 && (height = format.s) != -1) {
        pixelCount = width * height;
      } else {
        pixelCount = -1;
      }
      // If no format qualified, maxPixels stays unbounded and every format passes; otherwise a
      // format of unknown size (-1) fails.
      boolean withinMaxPixels =
          maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
      int support = formatSupport[index];
      builder.c(
          new k2.g_2.h_2(
              trackGroupIndex,
              trackGroup,
              index,
              parameters,
              support,
              selectedValue,
              withinMaxPixels));
    }
    return builder.f();
  }
}
