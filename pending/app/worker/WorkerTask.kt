/*
 * Runs one of twenty-six small actions on an untyped target, picked by index, first casting the
 * target to the type that index expects, so a mismatched target throws ClassCastException. Most
 * branches forward to a single call. Index 7 resolves a delegate worker by class name, loads this
 * job's stored work spec, starts constraint listening tied to the result future, then either
 * starts the delegate or completes that future early.
 */
package app.worker

import android.util.Log

import androidx.lifecycle.x_2
import androidx.media3.exoplayer.source.m_2
import androidx.media3.session.f0_2
import androidx.media3.session.l_2
import androidx.media3.session.w_2
import androidx.work.impl.background.systemalarm.c_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import androidx.work.o_2

import com.applovin.impl.b4_2
import com.applovin.impl.i3_2
import com.applovin.impl.k2_2
import com.applovin.impl.v3_2
import com.applovin.impl.w1_2
import com.drake.brv.PageRefreshLayout
import com.ironsource.a0
import com.ironsource.el_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.nd_2
import com.ironsource.nr
import com.ironsource.vj_2
import com.ironsource.x5_2
import com.ironsource.xu
import com.ironsource.`yr$b`
import com.unity3d.ironsourceads.InitListener
import com.vungle.ads.internal.presenter.MRAIDPresenter

import java.util.concurrent.CountDownLatch

import app.runnables.DispatchRunnable

import app.work.WorkManagerImpl

import app.constraints.ConstraintsListening
import app.constraints.WorkConstraintsTracker

import app.futures.AbstractFuture

import app.utils.SynchronousExecutor

import app.workers.ConstraintTrackingLog

import app.tasks.TaskOwner

import app.functions.Function0Type
import app.dropdown.Refreshable
import app.refresh.RefreshState

/** Runs the small task selected by [index] on [task]. */
class WorkerTask(
    val task: Any,
    val index: Int,
) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                // Index 0 steps from the runner to its outer object and flushes only when its
                // pending value is non-null, so with nothing pending nothing changes.
                val pendingWork = (task as PendingWork.Runner).outer
                if (pendingWork.pending != null) {
                    pendingWork.flush()
                }
            }

            1 -> {
                (task as m_2).G = true
            }

            2 -> {
                (task as l_2).release()
            }

            3 -> {
                (task as w_2).n()
            }

            4 -> {
                (task as f0_2).b()
            }

            5 -> {
                // The cast happens first, so a target that is not a TaskOwner throws
                // ClassCastException rather than the NullPointerException below.
                task as TaskOwner
                // This task always fails.
                throw NullPointerException()
            }

            6 -> {
                c_2.d(task as c_2)
            }

            7 -> {
                task as ConstraintTrackingWorker
                // A cancelled result future ends the run before any delegate is created or any
                // lookup is made.
                if (task.e.value is AbstractFuture.Cancellation) {
                    return
                }
                // A null or empty class name gives the same outcome as a factory that returns no
                // worker.
                val className = task.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = o_2.d()
                if (className.isNullOrEmpty()) {
                    logger.b(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    task.e.set(n_2.a_2.a_3())
                } else {
                    task.f = task.workerFactory.a(task.applicationContext, className, task.b)
                    if (task.f == null) {
                        logger.a(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                        task.e.set(n_2.a_2.a_3())
                    } else {
                        val workManagerImpl = WorkManagerImpl.getInstance(task.applicationContext)
                        // The work spec is fetched by this job's id as a string; with none stored,
                        // the future is completed the same way as for a missing delegate.
                        val workSpec = workManagerImpl.workDatabase.workSpecDao().getWorkSpec(task.id.toString())
                        if (workSpec == null) {
                            task.e.set(n_2.a_2.a_3())
                        } else {
                            val tracker = WorkConstraintsTracker(workManagerImpl.trackers)
                            val dispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
                            // Listening begins before the constraint check so later changes reach
                            // the task, and the returned job goes with index 7 into a listener
                            // that runs on a synchronous executor once the result future
                            // completes.
                            val job = ConstraintsListening.listen(tracker, workSpec, dispatcher, task)
                            task.e.addListener(x_2(job, 7), SynchronousExecutor())
                            if (tracker.areAllConstraintsMet(workSpec)) {
                                logger.a(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                                try {
                                    // When the delegate's own future completes, a dispatch
                                    // runnable with index 5 handles it on the background executor.
                                    val future = task.f!!.startWork()
                                    future.addListener(DispatchRunnable(5, task, future), task.backgroundExecutor)
                                } catch (e: Throwable) {
                                    val message = "Delegated worker $className threw exception in startWork."
                                    // The stack trace is logged only when the logger's c value is
                                    // at most 3, the value of Log.DEBUG.
                                    if ((logger as o_2.a_2).c <= 3) {
                                        Log.d(ConstraintTrackingLog.TAG, message, e)
                                    }
                                    // d is read while holding c: when set, the future gets the
                                    // same outcome as unmet constraints, otherwise the same as a
                                    // missing delegate.
                                    synchronized(task.c) {
                                        if (task.d) {
                                            logger.a(ConstraintTrackingLog.TAG, "Constraints were unmet, Retrying.")
                                            task.e.set(n_2.a_2.b_2())
                                        } else {
                                            task.e.set(n_2.a_2.a_3())
                                        }
                                    }
                                }
                            } else {
                                logger.a(ConstraintTrackingLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                task.e.set(n_2.a_2.b_2())
                            }
                        }
                    }
                }
            }

            8 -> {
                com.applovin.impl.adview.a_2.l(task as com.applovin.impl.adview.a_2)
            }

            9 -> {
                b4_2.i(task as b4_2)
            }

            10 -> {
                i3_2.d(task as i3_2)
            }

            11 -> {
                (task as k2_2).notifyDataSetChanged()
            }

            12-> {
                v3_2.e(task as v3_2)
            }

            13 -> {
                w1_2.a(task as w1_2)
            }

            14 -> {
                task as PageRefreshLayout
                // Only a layout in the None state moves to Loading and then calls a with itself;
                // any other state leaves it untouched.
                if (task.state == RefreshState.None ) {
                    task.x(RefreshState.Loading)
                    task.a(task)
                }
            }

            15 -> {
                (task as Function0Type).invoke()
            }

            16 -> {
                task as Refreshable
                // The popup state is read once and passed to the handler before being stored, so
                // inside the callback popupShowing still holds the previous value.
                val isPopupShowing = task.dropdownView.isPopupShowing()
                task.onPopupShowingChanged(isPopupShowing)
                task.popupShowing = isPopupShowing
            }

            17 -> {
                a0.k(task as a0)
            }

            18 -> {
                el_2.r(task as el_2)
            }

            19 -> {
                IronSourceThreadManager.c(task as CountDownLatch)
            }

            20 -> {
                nd_2.e(task as nd_2)
            }

            21 -> {
                // This branch casts to InitListener, not vj_2, and hands it to a static on vj_2.
                vj_2.b(task as InitListener)
            }

            22 -> {
                x5_2.M(task as x5_2)
            }

            23 -> {
                xu.j(task as xu)
            }

            24 -> {
                `yr$b`.c(task as nr)
            }

            else -> {
                // Every index not listed above, negatives and values past 24 included, ends here,
                // so it needs an MRAIDPresenter target or throws ClassCastException.
                MRAIDPresenter.c(task as MRAIDPresenter)
            }
        }
    }
}
