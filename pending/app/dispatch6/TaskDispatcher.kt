/*
 * Runs one of several deferred three-argument actions, chosen by `kind`, in the same way as
 * EventDispatcher but with an added `extra` value. Each branch casts `target`, `payload` and
 * `extra` to the types it expects and forwards them to one call. The only branches with their own
 * logic are kind 2, which first checks a permission-style code before attaching a listener, and
 * kind 3, which waits on a bitmap future and always completes a result future afterwards. The
 * constructor takes `kind` third, not first as EventDispatcher does.
 */
package app.dispatch6

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Pair
import android.widget.ImageView
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.google.firebase.perf.session.gauges.GaugeManager
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * Holds its three arguments without checking them; all casting happens in `run`, so a wrong type
 * only surfaces when the task executes.
 */
class TaskDispatcher(val target: Any?,val payload: Any?,val kind: Int,val extra: Any?): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listener = target as f1_2.a_2
                val eventParameters = payload as Pair<*, *>
                // Same unpacking as EventDispatcher kind 0, with `extra` passed as a third,
                // nullable argument.
                listener.`this$0`.h.S(
                    eventParameters.first as Int,
                    eventParameters.second as androidx.media3.exoplayer.source.i_2.b_2?,
                    extra as g2.l_2?
                )
            }
            1 -> {
                val listenerAndHandler = target as androidx.media3.exoplayer.source.j_2.a_2
                (payload as androidx.media3.exoplayer.source.j_2).S(listenerAndHandler.a, listenerAndHandler.b, extra as g2.l_2?)
            }
            2 -> {
                val stub = target as androidx.media3.session.q_2
                val controller = payload as androidx.media3.session.v_2.d_2
                val mediaId = extra as String?
                if (stub.l.i(50002, controller)) {
                    val sessionImpl = stub.n
                    androidx.media3.session.p_2.b_2.a_2.f()
                        .addListener(q3.s1_2(sessionImpl, controller, 0, mediaId), uc.d_2.INSTANCE)
                }
            }
            3 -> {
                val bitmapFuture = target as uc.m_2
                val resultFuture = payload as uc.q_2
                val mediaItem = extra as androidx.media3.common.k_2?
                var bitmap: Bitmap? = null
                // Cancellation or execution failure is logged and leaves `bitmap` null instead of
                // ending the task.
                try {
                    bitmap = uc.i_2.X(bitmapFuture) as Bitmap?
                }
                catch (e: CancellationException) {
                    o1.n_2.b("MLSLegacyStub", o1.n_2.a("failed to get bitmap", e))
                }
                catch (e: ExecutionException) {
                    o1.n_2.b("MLSLegacyStub", o1.n_2.a("failed to get bitmap", e))
                }
                // Reached after a normal return or either caught failure, so the result future is
                // completed in those cases, with a null bitmap after a failure.
                resultFuture.k(androidx.media3.session.d0_2.c(mediaItem, bitmap))
            }
            4 -> {
                (payload as d4.e_2).d()
                throw NullPointerException()
            }
            5 -> {
                com.applovin.impl.b1.c(
                    target as com.applovin.impl.b1?,
                    payload as com.applovin.impl.sdk.ad.b_2?,
                    extra as q.u_2?
                )
            }
            6 -> {
                l2_2.A(target as AppLovinAdRewardListener?, payload as AppLovinAd?, extra as Map<*, *>?)
            }
            7 -> {
                MaxAdViewImpl.j(
                    target as MaxAdViewImpl?,
                    payload as com.applovin.impl.mediation.ads.a_2.a_3?,
                    extra as com.applovin.impl.mediation.d_2.b_2?
                )
            }
            8 -> {
                // Kinds 8 and 9 share the target and payload types and differ only in whether the
                // extra is an Activity or a Runnable.
                com.applovin.impl.mediation.g_2.h(target as com.applovin.impl.mediation.g_2?, payload as u2_2?, extra as Activity?)
            }
            9 -> {
                com.applovin.impl.mediation.g_2.l(target as com.applovin.impl.mediation.g_2?, payload as u2_2?, extra as Runnable?)
            }
            10 -> {
                com.applovin.impl.sdk.c_2.b(
                    target as com.applovin.impl.sdk.c_2?,
                    payload as com.applovin.impl.sdk.ad.b_2?,
                    extra as com.applovin.impl.sdk.c_2.b_2?
                )
            }
            11 -> {
                com.applovin.impl.sdk.l_2.a(
                    target as com.applovin.impl.sdk.l_2?,
                    payload as com.applovin.impl.sdk.ad.b_2?,
                    extra as Context?
                )
            }
            12 -> {
                // Here the target is the SDK object, the payload the Bitmap and the extra the
                // ImageView.
                ImageViewUtils.d(target as com.applovin.impl.sdk.j_2?, payload as Bitmap?, extra as ImageView?)
            }
            13 -> {
                val listenerAndHandler = target as com.google.android.exoplayer2.source.j_2.a_2
                (payload as com.google.android.exoplayer2.source.j_2).q(listenerAndHandler.a, listenerAndHandler.b, extra as pa.h_2?)
            }
            14 -> {
                val dispatcher = target as fb.k_2.a_2
                dispatcher.b.m(payload as com.google.android.exoplayer2.n_2?, extra as s9.f_2?)
            }
            else -> {
                // Any kind without its own branch, including values above 14, ends up here, so the
                // three objects must then fit GaugeManager's types.
                GaugeManager.d(target as GaugeManager?, payload as String?, extra as we.d_2?)
            }
        }
    }
}
