/*
 * Routes callbacks from many libraries through one object that holds only the constructor's target
 * and kind. Each interface method casts target to the type it expects and acts on it, and kind
 * picks the branch in apply_2 and invoke. The longest path loads model weights: loadRuleFile
 * parses a binary file with readRuleMap, renames keys with remapKeys, and wraps the result in
 * ModelWeights. It then gives each spec's rule file to a handler, downloading the file first when
 * needed. A target of the wrong type makes the cast in that method throw.
 */
package app.dispatch5

import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.media.audiofx.Virtualizer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.media3.common.o_2
import androidx.media3.common.x_2
import androidx.media3.session.f_2
import androidx.media3.session.n_2
import androidx.media3.session.v_2
import androidx.media3.session.w_2

import app.bridge.ReceivedContent
import app.bridge.ViewContentSupport
import app.configcache.ConfigContainer
import app.crashguard.CrashGuard
import app.database.DeleteByIdStatement
import app.dispatch6.PlayerMessageQueue
import app.download.DownloadTask
import app.events.EventSource
import app.eventstore.EventStore
import app.exoevents.EventList
import app.installations.InstallationToken
import app.models.FloatTensor
import app.models.ModelFiles
import app.models.ModelLoader
import app.models.ModelWeights
import app.permissions.ResultHandler
import app.playback.PlaybackState
import app.remoteconfig.RemoteConfig
import app.results.ResultCallback
import app.runnables.ListenerList
import app.text.TextEncodings
import app.views.ViewCallback

import com.applovin.impl.e0_2
import com.applovin.impl.p1_2
import com.applovin.impl.y4_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.ironsource.a0
import com.ironsource.b0_2
import com.ironsource.d0_2
import com.ironsource.h0_2
import com.ironsource.h9_2
import com.ironsource.l6_2
import com.ironsource.ue_2
import com.music.player.power.DebugLog
import com.music.player.ui.frag.EqualizerFragment
import com.music.player.ui.widget.Croller
import com.permissionx.guolindev.request.InvisibleFragment

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

/**
 * One callback object serving several callback interfaces; [target] is the object the
 * callback works on and [kind] selects the behaviour where one method serves several uses.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : CommitContentListener,
    PlayerMessageQueue.Callback,
    ListenerList.Event,
    EventSource.Listener,
    n_2.c_2,
    w_2.d_2,
    e0_2.c_2,
    ResultCallback,
    DownloadTask.Callback,
    EventStore.CursorFunction,
    EventList.Event,
    com.google.android.exoplayer2.source.l_2.a_2,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    d0_2,
    h9_2.d_2,
    Croller.ProgressListener,
    ViewCallback {

    /**
     * Expects target to be the list of specs. If parsing, renaming or building ModelWeights yields
     * null, no spec is touched at all.
     */
    override fun loadRuleFile(file: File) {
        @Suppress("UNCHECKED_CAST")
        val allTrainers = target as List<ModelLoader.ModelSpec>

        // When ModelFiles is disabled in CrashGuard, readRuleMap returns null at once and nothing
        // is loaded.
        val disabled: Boolean = CrashGuard.isDisabled(ModelFiles::class.java)

        val parsedWeights1: HashMap<String, FloatTensor>? = readRuleMap(file, disabled)
        val weightsV1: HashMap<String, FloatTensor>? = parsedWeights1?.let { remapKeys(it) }

        // Any exception from the ModelWeights constructor is swallowed and becomes null, which
        // skips the loop below.
        val weightsV2: ModelWeights? = if (weightsV1 != null) {
            try {
                ModelWeights(weightsV1)
            } catch (e: Exception) {
                null
            }
        } else null

        if (weightsV2 != null) {
            for (trainer in allTrainers) {
                // Builds the local file name as name, underscore, version, then "_rule", so name
                // "a" with version 3 gives "a_3_rule" inside ModelFiles.ruleDir().
                val ruleUri =
                    (trainer.name) + '_'.toString().toString().toString() + trainer.version + "_rule"
                val handler = androidx.fragment.app.g_2(8, trainer, weightsV2)
                val localRuleFile = File(ModelFiles.ruleDir(), ruleUri)

                val hasFileName = trainer.downloadUri != null
                val fileMissing = !localRuleFile.exists()

                // A spec with no download URI, or whose file already exists, goes straight to the
                // handler, even when that file is absent. Only a missing file with a URI starts a
                // download to that path, with the handler as callback.
                if (!hasFileName || !fileMissing) {
                    handler.a(localRuleFile)
                } else {
                    val taskUri = trainer.downloadUri!!
                    val task = DownloadTask(taskUri, localRuleFile, handler)
                    task.execute(*emptyArray<String>())
                }
            }
        }
    }

    /**
     * Expects a 4-byte little-endian header length, a JSON header that maps each name to its
     * dimension array, and then little-endian float32 blobs. The blobs are packed back to back in
     * sorted name order. Returns null when disabled, on a short or truncated file, or on any
     * Exception. Other Throwables are reported to CrashGuard before it returns null.
     */
    private fun readRuleMap(file: File, disabled: Boolean): HashMap<String, FloatTensor>? {
        if (disabled) return null

        try {
            // ---- read whole file ----
            val finalInput: InputStream = FileInputStream(file)
            // The buffer is sized from available() and filled with readFully, so the whole file
            // sits in memory.
            val size = finalInput.available()
            val input = DataInputStream(finalInput)
            val buffer = ByteArray(size)
            input.readFully(buffer)
            input.close()

            // ---- first 4 bytes hold the little-endian length of the json header ----
            if (size < 4) return null
            val headerBuf = ByteBuffer.wrap(buffer, 0, 4)
            headerBuf.order(ByteOrder.LITTLE_ENDIAN)

            // Blob reading starts right after the header. With jsonSize 20, the first blob begins
            // at offset 24. A file shorter than 4 + jsonSize skips the parse and returns null.
            val jsonSize = headerBuf.getInt()
            var position = 4 + jsonSize
            if (size >= position) {

                // ---- decode json text ----
                val rawJson = String(buffer, 4, jsonSize, TextEncodings.DEFAULT)
                val map = JSONObject(rawJson)

                // ---- sort the keys ----
                val keys = map.names()
                val count = keys.length()
                val keyArray = arrayOfNulls<String>(count)
                for (j in 0 until count) {
                    keyArray[j] = keys.getString(j)
                }
                // Blob offsets follow sorted key order, not the JSON order, so the writer must lay
                // out blobs in sorted name order.
                if (count > 1) {
                    Arrays.sort(keyArray)
                }

                val weights = HashMap<String, FloatTensor>()

                // ---- walk each key, read float tensor blob ----
                for (i in 0 until count) {
                    val key = keyArray[i] ?: continue

                    val arr = map.getJSONArray(key)
                    val rank = arr.length()
                    val dims = IntArray(rank)
                    // The float count is the product of the dimensions. For [2, 3] that is 6
                    // floats, so 24 bytes. An empty dimension array leaves the count at 1.
                    var total = 1
                    for (r in 0 until rank) {
                        dims[r] = arr.getInt(r)
                        total *= dims[r]
                    }

                    val blobSize = total * 4
                    val end = position + blobSize
                    // A blob that would run past the end of the file rejects the whole map, not
                    // only that key.
                    if (end > size) return null

                    val blobBuf = ByteBuffer.wrap(buffer, position, blobSize)
                    blobBuf.order(ByteOrder.LITTLE_ENDIAN)
                    val array = FloatTensor(dims)

                    // ---- read floats into the array ----
                    val floatBuf = blobBuf.asFloatBuffer()
                    // Copies the floats from a little-endian view of the blob into the tensor's
                    // data array.
                    floatBuf.get(array.data, 0, total)

                    weights[key] = array
                    // Moves to the next blob, so each key consumes exactly its own bytes in
                    // sequence.
                    position = end
                }
                return weights
            }
        } catch (e: Exception) {
            // fall through
        } catch (crash: Throwable) {
            CrashGuard.report(ModelFiles::class.java, crash)
        }
        return null
    }

    /**
     * Reads ModelWeights.keyMapping unless ModelWeights is disabled in CrashGuard. A throw while
     * reading it is reported and treated as a missing mapping. If two keys rename to the same
     * name, the one iterated last overwrites the other.
     */
    private fun remapKeys(map: Map<String, FloatTensor>): HashMap<String, FloatTensor>? {
        val mapping: Map<String, String?>? = if (CrashGuard.isDisabled(ModelWeights::class.java)) {
            null
        } else {
            try {
                ModelWeights.keyMapping
            } catch (crash: Throwable) {
                CrashGuard.report(ModelWeights::class.java, crash)
                null
            }
        }

        val newMap = HashMap<String, FloatTensor>()
        for ((k, v) in map) {
            // Keys absent from the mapping are kept as they are. A key mapped to null rejects the
            // whole map, and so does a missing mapping. An empty input returns an empty map without
            // reading the mapping.
            if (mapping == null) return null
            val newKey = if (!mapping.containsKey(k)) k else mapping[k] ?: return null
            newMap[newKey] = v
        }
        return newMap
    }

    /**
     * For kind 7, forwards target and p1 to the static helper. Any other kind reads cursor rows
     * into target, a map from user id to entry sets.
     */
    override fun apply_2(p1: Any?): Any? {
        when (kind) {
            7 -> return com.applovin.impl.sdk.ad.b_2.z(target as com.applovin.impl.sdk.ad.b_2, p1 as y4_2)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val userToEvents = target as MutableMap<Long, MutableSet<EventStore.MetadataEntry>>
                val cursor = p1 as Cursor
                // Reads column 0 as the id and columns 1 and 2 as the entry. The set for an id is
                // created the first time that id appears. The cursor is consumed to its end, and
                // the method returns null.
                while (cursor.moveToNext()) {
                    val userId = cursor.getLong(0)
                    val events = userToEvents[userId] ?: run {
                        val created = HashSet<EventStore.MetadataEntry>()
                        userToEvents[userId] = created
                        created
                    }
                    events.add(
                        EventStore.MetadataEntry(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
                }
                return null
            }
        }
    }

    /**
     * Expects target to be the receiving view. Returns true only when receiveContent returns null.
     */
    override fun commitContent(inputContentInfo: ImeContentInfo, flags: Int, opts: Bundle?): Boolean {
        val view = target as View?
        var extras = opts
        val fail = false

        // Bit 0 of flags on API 25 and later asks for read permission first. If that request
        // throws, the method logs a warning and returns false before building anything.
        if ((Build.VERSION.SDK_INT >= 25) && (flags and (1 shl 0)) != 0) {
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                android.util.Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return fail
            }
            // The unwrapped content info goes into a new or copied bundle, so the caller's opts
            // stays unchanged.
            val parcelable = inputContentInfo.impl.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val contentInfo = inputContentInfo.impl
        val clip = android.content.ClipData(inputContentInfo.impl.description, ClipData.Item(contentInfo.contentUri))
        // Both builders wrap a single-item clip made from the content URI and description, and
        // both get source value 2.
        val builder: ReceivedContent.Builder = if (Build.VERSION.SDK_INT >= 31) {
            ReceivedContent.Api31Builder(clip, 2)
        } else {
            ReceivedContent.LegacyBuilder(clip, 2)
        }
        builder.setLinkUri(contentInfo.linkUri)
        builder.setExtras(extras)
        return ViewContentSupport.receiveContent(view, builder.build()) == null
    }

    /**
     * The result value is ignored; the fragment simply gets a fresh ResultHandler bound to itself.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        fragment.f(ResultHandler(fragment))
    }

    override fun setVirtualizerStrength(percent: Int) {
        val fragment = target as EqualizerFragment

        // The division is integer and runs first. maxStrength 100 gives a factor of 10, so 50
        // percent becomes 500. maxStrength 300 gives a factor of 3, so 100 percent becomes 300.
        val newVal = percent * (1000 / fragment.maxStrength)
        // The logged value and the applied strength are both truncated to a short.
        DebugLog.log("Virtualizer " + newVal.toShort().toInt())

        (fragment.virtualizer.value as Virtualizer).setStrength(newVal.toShort())
    }

    @Throws(RemoteException::class)
    override fun g(session: f_2, which: Int) {
        // Reads c and t from the listener's enclosing instance and passes them, with which, to the
        // session.
        val listener = target as n_2.e_2
        val outer = listener.`this$0`
        session.E0(outer.c, which, outer.t)
    }

    @Throws(RemoteException::class)
    override fun h(callback: v_2.c_2, which: Int) {
        // Passes target, which may be null, to the callback unchanged.
        callback.t(target as androidx.media3.common.l_2?)
    }

    /**
     * Kind 2 hands target to the listener's j. Kind 10 reports the host's current tracks. Every
     * other kind reports target as metadata.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            2 -> {
                (event as o_2.c_2).j(target as x_2?)
                return
            }
            10 -> {
                val host = target as PlaybackState
                val listener = event as Player.Listener
                // The tracks are read from the host at dispatch time, so each listener sees the
                // latest selection.
                listener.onTracksChanged(host.trackSelection.tracks)
                return
            }
            else -> {
                val listener = event as Player.Listener
                listener.onMetadata(target as Metadata)
                return
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's outcome is not checked; target, possibly null, is always passed on.
        DeleteByIdStatement.complete(target as Intent?)
    }

    /**
     * Returns false for a failed task with no other effect. On success, it clears the fetched
     * cache and deletes its stored file, then replaces the ABT experiments and returns true.
     */
    override fun then(task: Task<Any?>): Any? {
        val job = target as RemoteConfig
        if (task.isSuccessful) {
            // ---- drop the cached fetched configs, now activated ----
            val cache = job.fetchedCache
            // Replaces the cached task with one already completed with null. Cache and storage are
            // each locked on their own, never nested.
            synchronized(cache) {
                cache.cachedTask = Tasks.forResult(null)
            }

            // ---- delete the stored fetched configs file ----
            val storage = cache.storage
            synchronized(storage) {
                storage.context.deleteFile(storage.fileName)
            }

            // ABT parse or update errors are only logged, and a null result is only logged too.
            // Both cases still return true.
            if (task.result != null) {
                val experiments = (task.result as ConfigContainer).abtExperiments
                val abtHandler = job.abTesting
                if (abtHandler != null) {
                    try {
                        abtHandler.replaceExperiments(RemoteConfig.toExperimentMaps(experiments))
                    } catch (e: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            e
                        )
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }

            return true
        }
        return false
    }

    override fun then(p1: Any?): Task<Any?> {
        // Sets the installation token as a request header. That must happen before the connection
        // connects, because HttpURLConnection rejects request properties afterwards.
        val CONNECTION = target as HttpURLConnection
        val tokenResult = p1 as InstallationToken
        CONNECTION.setRequestProperty(
            "X-Goog-Firebase-Installations-Auth",
            tokenResult.token()
        )
        // Returns an already completed task with a null result, so the chain can continue at once.
        return Tasks.forResult(null)
    }

    override fun a(
        adRequestParams: b0_2,
        adType: h0_2
    ): a0 {
        // Forwards both parameters with the cast target to the static helper.
        return l6_2.m(target as l6_2, adRequestParams, adType)
    }

    override fun attachView(view: View?) {
        // Forwards the view, possibly null, with the cast target to the static helper.
        p1_2.j(target as p1_2, view)
    }

    override fun a(p1: ue_2?) {
        // Forwards p1, possibly null, with the cast target to the static helper.
        com.ironsource.sdk.controller.v_2.j(target as com.ironsource.sdk.controller.v_2, p1)
    }

}
