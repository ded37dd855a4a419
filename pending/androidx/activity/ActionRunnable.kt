/*
 * Runs one of three deferred actions picked by kind, with handle as receiver and action_1 and
 * action_2 as arguments. Kind 0 passes an activity result, found by request code, to its callback
 * or stores it; kind 1 waits on a session future and sends the result bundle to the connected
 * session; other kinds call b on the handle. Fields are set once at construction and only read in
 * run.
 */
package androidx.activity

import android.os.RemoteException
import androidx.media3.session.n_2
import concurrent.ListenableFuture
import contract.ResultContract
import app.session.SessionResult
import util.Checks
import util.LogUtil
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class ActionRunnable : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val handle: Any?

    @JvmField
    val action_2: Any?

    @JvmField
    val action_1: Int

    /**
     * The last argument becomes kind and so selects the branch that run takes.
     */
    constructor(handle: Any?, action_1: Int, action_2: Any?, action: Int) {
        this.kind = action
        this.handle = handle
        this.action_1 = action_1
        this.action_2 = action_2
    }

    /**
     * Fixes kind to 1, so run waits on future and sends its result under code.
     */
    constructor(session: n_2, future: ListenableFuture<SessionResult>, code: Int) {
        this.kind = 1
        this.handle = session
        this.action_2 = future
        this.action_1 = code
    }

    override fun run() {
        when (kind) {
            0 -> (handle as ComponentActivity.f).run {
                val arg2 = action_2 as ResultContract.SyncResult
                val e = arg2.value
                // An unknown request code gives a null key, and then nothing happens.
                val key = keysByCode[action_1]
                if (key != null) {
                    val e1 = entries[key]
                    val callback = e1?.callback
                    // With no callback the result is moved from pending to parsedResults. With a
                    // callback it is delivered only if the key was still marked launched, and
                    // clearing that mark makes a repeat for the same key do nothing.
                    if (callback == null) {
                        pendingResults.remove(key)
                        parsedResults.put(key, e)
                    } else {
                        if (launchedKeys.remove(key)) {
                            callback.deliver(e)
                        }
                    }
                }
            }

            1 -> (handle as n_2).run {
                val future = action_2 as ListenableFuture<*>
                // get() blocks the running thread until the future settles. Cancellation becomes
                // SessionResult(1); an execution failure or an interruption becomes
                // SessionResult(-1).
                val result: SessionResult? = try {
                    val value = future.get() as SessionResult?
                    Checks.notNull(value, "SessionResult must not be null")
                    value
                } catch (e: CancellationException) {
                    LogUtil.warn("MCImplBase", "Session operation cancelled", e)
                    SessionResult(1)
                } catch (e: ExecutionException) {
                    LogUtil.warn("MCImplBase", "Session operation failed", e)
                    SessionResult(-1)
                } catch (e: InterruptedException) {
                    LogUtil.warn("MCImplBase", "Session operation failed", e)
                    SessionResult(-1)
                }
                val iMediaSession = x
                // When x is null the result is computed but not sent.
                if (iMediaSession != null) {
                    try {
                        iMediaSession.c0(c, action_1, result!!.toBundle())
                    } catch (e: RemoteException) {
                        LogUtil.error("MCImplBase", "Error in sending")
                    }
                }
            }

            else -> (handle as androidx.profileinstaller.c_2.c_3).run {
                b(action_1, action_2)
            }
        }
    }
}
