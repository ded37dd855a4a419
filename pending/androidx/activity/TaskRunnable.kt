/*
 * Runs one of many deferred actions picked by action, with handle cast to the type that the branch
 * expects. Values that are not listed fall to the last branch, which casts handle to
 * VungleThreadPoolExecutor. Most branches call one method on the handle. The longer ones run and
 * clear a pending runnable, show the soft keyboard, start a click animation with a delayed
 * follow-up, and deliver a finished task's result to its listeners.
 */
package androidx.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.media3.session.MediaControllerImplLegacy
import animation.ResultTask
import com.applovin.impl.a1_2
import com.applovin.impl.b4_2
import com.applovin.impl.c2_2
import com.applovin.impl.d1_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.p1_2
import com.applovin.impl.q1_2
import com.applovin.impl.t1_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chartboost.sdk.impl.gd_2
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import jobs.JobHandle
import jobs.JobRunner
import logging.Logs
import app.ui.click.MenuClickHandler
import state.StateTracker

class TaskRunnable(@JvmField val handle: Any?, @JvmField val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> (handle as ComponentActivity.e_2).run {
                // c is cleared after it runs, so running this again does nothing until c is set
                // anew.
                val pending = c
                if (pending != null) {
                    pending.run()
                    c = null
                }
            }

            1 -> (handle as Toolbar).l()

            // The input method manager is taken from the view's own context, and flags 0 asks it
            // to show the keyboard for this view.
            2 -> (handle as View).run inputMethodManager@{
                (this@inputMethodManager.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .run {
                        showSoftInput(this@inputMethodManager, 0)
                    }
            }

            3 -> (handle as androidx.media3.session.l_2).release()

            4 -> (handle as MediaControllerImplLegacy).run {
                // q0 runs only when g.a.c() returns false.
                if (!g.a.c()) q0()
            }

            5 -> (handle as androidx.media3.ui.b_2).run {
                val index = androidx.media3.ui.b_2.Q
                f(false)
            }

            6 -> (handle as MenuClickHandler).run {
                // The follow-up action is posted on host to run 2000 ms after the animator starts.
                animator.start()
                val action = delayedAction
                host.postDelayed(action, 2000L)
            }

            7 -> {
                l_2.g(handle)
                throw NullPointerException()
            }
            8 -> {
                handle as JobHandle
                throw NullPointerException()
            }

            9 -> {
                handle as JobRunner
                throw NullPointerException()
            }
            10 -> androidx.work.impl.background.systemalarm.c_2.c(handle as androidx.work.impl.background.systemalarm.c_2)
            11 -> (handle as ResultTask).run {
                val result = this.result
                // Nothing is delivered while result is null. A non-null value goes to the success
                // listeners; otherwise the exception, which may itself be null, goes to the
                // failure listeners.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(this) {
                            // The listener list is copied under the lock before the loop, so a
                            // listener that adds or removes listeners cannot disturb the
                            // iteration.
                            for (listener in ArrayList(successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val throwable = result.exception
                        synchronized(this) {
                            val listeners = ArrayList(failureListeners)
                            // With no failure listener the error is logged as a warning and not
                            // rethrown.
                            if (listeners.isEmpty()) {
                                Logs.warning("Lottie encountered an error but no failure listener was added:", throwable)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(throwable)
                                }
                            }
                        }
                    }
                }
            }

            12 -> a1_2.e(handle as a1_2)
            13 -> b4_2.j(handle as b4_2)
            // After destroy the WebView must not be used again.
            14 -> (handle as WebView).destroy()
            15 -> c2_2.d(handle as c2_2)
            16 -> d1_2.c(handle as Context)
            17 -> com.applovin.impl.e0_2.i(handle as com.applovin.impl.e0_2)
            18 -> MaxAdViewImpl.i(handle as MaxAdViewImpl)
            19 -> p1_2.i(handle as p1_2)
            20 -> q1_2.z(handle as q1_2)
            21 -> com.applovin.impl.sdk.d_2.a(handle as com.applovin.impl.sdk.d_2)
            22 -> com.applovin.impl.sdk.j_2.g(handle as com.applovin.impl.sdk.j_2)
            23 -> t1_2.A(handle as t1_2)
            24 -> MaxNativeAdView.c(handle as MaxNativeAdView)
            25 -> gd_2.a(handle as gd_2)
            26 -> (handle as com.google.android.exoplayer2.b0_2).run {
                val index = com.google.android.exoplayer2.b0_2.b_2.b
                c()
            }

            27 -> (handle as StateTracker).run {
                val lock = StateTracker.monitor
                // The tracker is marked inactive.
                setActive(false)
            }

            28 -> com.ironsource.lifecycle.b_2.a(handle as com.ironsource.lifecycle.b_2)
            else -> VungleThreadPoolExecutor.a(handle as VungleThreadPoolExecutor)
        }
    }
}
