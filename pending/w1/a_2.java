/*
 * Declares a callback contract that merges four inherited interfaces with decoder setup, format,
 * counter, error, frame and release notifications; it holds no state or code, so implementers
 * supply each declared method.
 */
package w1;

import android.os.Looper;

import androidx.annotation.Nullable;

public interface a_2
    extends androidx.media3.common.o_2.c_2,
        androidx.media3.exoplayer.source.j_2,
        l2.d_2.a_2,
        androidx.media3.exoplayer.drm.b_2 {

  /**
   * The period id may be null, so implementations must handle a list reported without one.
   */
  void E(
      com.google.common.collect.m0_2 list,
      @Nullable androidx.media3.exoplayer.source.i_2.b_2 mediaPeriodId);

  void M(l0_2 value);

  void Y(androidx.media3.common.o_2 player, Looper looper);

  void a(String decoderName);

  void b(String decoderName);

  void c(Exception e);

  void d(long value);

  void e(Exception e);

  void f(long time, Object output);

  void g(int value, long time);

  void h(Exception e);

  void i(int value, long first, long second);

  void k(v1.f_2 decoderCounters);

  void m(v1.f_2 decoderCounters);

  /**
   * The evaluation may be null, so implementers cannot assume it is present.
   */
  void n(androidx.media3.common.h_2 format, @Nullable v1.g_2 decoderReuseEvaluation);

  void o(v1.f_2 decoderCounters);

  void onAudioDecoderInitialized(String decoderName, long start, long duration);

  void onDroppedFrames(int droppedFrameCount, long elapsedMs);

  void onVideoDecoderInitialized(String decoderName, long start, long duration);

  void release();

  void s(v1.f_2 decoderCounters);

  void u(androidx.media3.common.h_2 format, @Nullable v1.g_2 decoderReuseEvaluation);

  void y();
}
