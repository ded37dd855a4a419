/*
 * Implements many small callback interfaces in one class, with the constructor value `kind`
 * choosing which branch each shared method runs. Most branches rebuild media, session, caption and
 * format objects from Bundle keys, using defaults when a key is absent. Other branches map cursor
 * rows to transport targets, read a report file from a JSON object, classify the device by system
 * features, run start-up steps when a feature callback reports true, and point a data request at a
 * freshly fetched stream URL. That URL is cached per key with an expiry time in
 * DownloadManagerHolder.pendingDownloads. Methods that never read `kind` behave the same for every
 * instance.
 */
package app.dispatch4

import analytics.BundleBuilder
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.util.Base64
import android.util.JsonReader
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.StreamKey
import androidx.media3.common.r
import androidx.media3.session.c0
import app.bridge.ElementIndexLambda
import app.bridge.WindowInsetsData
import app.player.PlayerConstants
import app.session.PlayerSessionCommand
import app.session.SessionButton
import app.session.SessionPlayer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.u2_2
import com.applovin.impl.y4_2
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.n_2
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.m0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.MusicGlobalData
import com.music.player.power.debugLog
import com.music.player.power.selectFormat
import com.music.player.power.youtu.DownloadManagerHolder
import com.vungle.ads.internal.ui.AdActivity
import crashshield.CrashShield
import datasource.DataRequest
import db.ReleaseHandle
import eventstore.SqlEventStore
import exoutil.BundleUtil
import exoutil.Platform
import exoutil.Sink
import function.Mapper
import id3.Id3Parser
import instrumentation.InstrumentStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mediautil.BundleLists
import mediautil.Checks
import mediautil.Consumer
import mediautil.ListenerQueue
import monitoring.MonitorInitializer
import monitoring.MonitorScheduler
import mp3.Mp3FrameReader
import platform.VersionComponent
import playerapi.PlayerApi
import priority.PriorityCodes
import protection.ProtectionRules
import report.ReportFile
import reportjson.ReportJsonParser
import text.CaptionCue
import transport.TransportTarget
import video.ColorSpec
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * `kind` is fixed at construction and read on each call. A value a method does not list falls into
 * that method's else branch, so one instance gives a different branch per interface: kind 11 maps
 * through u2_2.t in apply but takes the report-file path nowhere else.
 */
class TaskDispatcher(val kind: Int) :
    androidx.media3.common.d_2.a_2, androidx.media3.exoplayer.drm.c_2.b_2, ListenerQueue.Action,
    androidx.media3.session.o_2.a_2, Consumer,
    Mapper, com.facebook.internal.k_2.a_2,
    SqlEventStore.Function, com.google.android.exoplayer2.f_2.a_2,
    Id3Parser.FramePredicate, Sink, ReleaseHandle,
    TextInputLayout.f_2, VersionComponent.Extractor,
    ReportJsonParser.ObjectReader, androidx.media3.datasource.e_2.b_2, ElementIndexLambda {

    /**
     * Delegates to AdActivity.a and ignores `kind`.
     */
    override fun applyInsets(view: View, insets: WindowInsetsData): WindowInsetsData = AdActivity.a(view, insets)

    /**
     * Kinds 8 and 9 cast the value to SessionPlayer and pause or stop it. Every other kind casts
     * it to the exoplayer source type and releases its b field, so a value of the wrong type for
     * the instance's kind throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (kind) {
            8 -> {
                val v = value as SessionPlayer
                val l = c0.i
                v.pause()
            }

            9 -> {
                val v = value as SessionPlayer
                val l = c0.i
                v.stop()
            }

            else -> {
                (value as com.google.android.exoplayer2.source.p_2.b_2).b.release()
            }
        }
    }

    /**
     * Kind 11 hands the value to u2_2.t. Every other kind treats the value as a Cursor of
     * transport rows.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            11 -> {
                return u2_2.t(value as y4_2)
            }

            else -> {
                // Columns are read by position: 1 is the backend name, 2 the priority code and 3
                // the Base64 extras, while column 0 is not read. Rows are taken from the cursor's
                // current position onward, so a fresh cursor gives every row and an empty one
                // gives an empty list.
                val cursor = value as Cursor
                val encoding = SqlEventStore.DEFAULT_ENCODING
                val arrayList = ArrayList<Any>()
                while (cursor.moveToNext()) {
                    val builder = TransportTarget.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)))
                    val blob = cursor.getString(3)
                    // A null column leaves extras null rather than an empty array. Flag 0 is
                    // Base64.DEFAULT, which accepts line breaks in the text.
                    builder.extras = if (blob == null) null else Base64.decode(blob, 0)
                    arrayList.add(builder.build())
                }
                // The list keeps the cursor's row order.
                return arrayList
            }
        }
    }

    /**
     * Rebuilds a media3 object from a Bundle. Kinds 0, 1, 2 and 5 have their own branches, and any
     * other kind reads a PlayerSessionCommand.
     */
    override fun c(bundle: Bundle): androidx.media3.common.d_2 {
        when (kind) {
            0 -> {
                // Each of the three absent keys becomes 0, so an empty bundle yields a StreamKey
                // of (0, 0, 0).
                return StreamKey(
                    bundle.getInt(StreamKey.e, 0),
                    bundle.getInt(StreamKey.f, 0),
                    bundle.getInt(StreamKey.g, 0)
                )
            }

            1 -> {
                // An absent type key reads as -1, which reaches the exception below.
                val ratingType = bundle.getInt(androidx.media3.common.p_2.b, -1)
                return when (ratingType) {
                    // The type picks which creator parses the same whole bundle, for example type
                    // 2 goes to the q_2 creator.
                    0 -> androidx.media3.common.j_2.h.c(bundle)
                    1 -> androidx.media3.common.m_2.f.c(bundle)
                    2 -> androidx.media3.common.q_2.h.c(bundle)
                    3 -> r.h.c(bundle)
                    else -> throw IllegalArgumentException("Unknown RatingType: $ratingType")
                }
            }

            2 -> {
                val bundles = bundle.getParcelableArrayList<Bundle>(androidx.media3.common.w_2.d)
                // A missing list falls back to m0_2.f instead of null, so the constructor always
                // receives a groups value.
                val groups = if (bundles == null) m0_2.f
                else BundleLists.fromBundles(androidx.media3.common.w_2.a_2.k, bundles)
                return androidx.media3.common.w_2(groups)
            }

            5 -> {
                val commandBundle = bundle.getBundle(SessionButton.KEY_SESSION_COMMAND)
                // The session command is optional and is decoded only when its nested bundle is
                // present.
                val sessionCommand: PlayerSessionCommand? = if (commandBundle == null) {
                    null
                } else {
                    PlayerSessionCommand.CREATOR.c(commandBundle) as PlayerSessionCommand
                }
                // -1 marks "no player command" and is also the value read when the key is absent.
                val playerCommand = bundle.getInt(SessionButton.KEY_PLAYER_COMMAND, -1)
                val iconResId = bundle.getInt(SessionButton.KEY_ICON_RES_ID, 0)
                val displayName = bundle.getCharSequence(SessionButton.KEY_DISPLAY_NAME, "")
                val extras = bundle.getBundle(SessionButton.KEY_EXTRAS)
                val enabled = bundle.getBoolean(SessionButton.KEY_ENABLED, false)
                // A button may carry a player command or a session command, not both. Passing both
                // makes Checks.checkArgument fail with the message below.
                if (playerCommand != -1) {
                    Checks.checkArgument(
                        sessionCommand == null,
                        "sessionCommand is already set. Only one of sessionCommand and playerCommand should be set."
                    )
                }
                // Extras are copied into a new Bundle, so later changes to the caller's bundle do
                // not reach the button. A missing extras becomes an empty copy.
                return SessionButton(
                    sessionCommand,
                    playerCommand,
                    iconResId,
                    displayName,
                    Bundle(extras ?: Bundle.EMPTY),
                    enabled
                )
            }

            else -> {
                // A nonzero code builds a predefined command. Code 0, which is also what an absent
                // key reads as, means a custom command.
                val commandCode = bundle.getInt(PlayerSessionCommand.KEY_COMMAND_CODE, 0)
                return if (commandCode != 0) {
                    PlayerSessionCommand(commandCode)
                } else {
                    // A custom command must carry its action string; if it is absent, !! throws
                    // NullPointerException.
                    val customAction = bundle.getString(PlayerSessionCommand.KEY_CUSTOM_ACTION)!!
                    val customExtras = bundle.getBundle(PlayerSessionCommand.KEY_CUSTOM_EXTRAS)
                    PlayerSessionCommand(customAction, customExtras ?: Bundle.EMPTY)
                }
            }
        }
    }

    @Throws(IOException::class)
    override
    /**
     * Reads one JSON object with "filename" and "contents" members, skipping any other names. It
     * accepts the members in either order.
     */
    fun read(reader: JsonReader): Any {
        val encoder = ReportJsonParser.JSON_ENCODER
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            if (nextName == "filename") {
                val nextString = reader.nextString()
                if (nextString == null) throw NullPointerException("Null filename")
                filename = nextString
            } else if (nextName == "contents") {
                // Flag 2 is Base64.NO_WRAP. Text that is not valid Base64 makes decode throw
                // IllegalArgumentException before the null check.
                contents = Base64.decode(reader.nextString(), 2)
                if (contents == null) throw NullPointerException("Null contents")
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        // Missing names are collected into one message. With both absent, missing goes " filename"
        // then " filename contents", giving "Missing required properties: filename contents".
        var missing = if (filename == null) " filename" else ""
        if (contents == null) missing = "$missing contents"
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
        // Both values are non-null here, because the check above throws otherwise.
        return ReportFile(filename!!, contents!!)
    }

    /**
     * Checks features in a fixed order (tv, watch, auto, embedded), and the first match wins. A
     * device with none of them gets an empty string.
     */
    override fun getDeviceType(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv"
        }
        if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch"
        }
        if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto"
        }
        // The embedded feature is only checked on API level 26 or higher; older devices skip
        // straight to the empty string.
        return if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            "embedded"
        } else {
            ""
        }
    }

    // Swaps an uncached song key for a fresh stream URL, reusing a cached URL until it expires.
    override fun h(dataSpec: DataRequest): DataRequest {
        // Entries map a key to Pair(url, absolute expiry in epoch milliseconds).
        val constantsMap = DownloadManagerHolder.pendingDownloads
        val constantsMapOriginal = PlayerConstants.streamUrls
        // A request without a key is returned unchanged.
        dataSpec.key?.let { key ->
            val len = if (dataSpec.length >= 0) dataSpec.length else 1L

            // A negative (unknown) length is passed as 1. When exoPlayerCacheLazy.m returns true
            // for the span, the request keeps its original URI.
            if (!MusicGlobalData.exoPlayerCacheLazy.value.m(key, dataSpec.position, len)) {
                constantsMap.get(key)?.let {
                    // An entry whose expiry is not after the current time is ignored; it is
                    // refetched and overwritten below.
                    if (it.second > System.currentTimeMillis()) {
                        "buildDownloadDataSpec url cache $key".debugLog()
                        return dataSpec.withUri(Uri.parse(it.first))
                    }
                }
                // The "Video" suffix is stripped only for the API lookup. The full key still picks
                // the video format and names the cache entry.
                var videoId = key
                if (videoId.endsWith("Video")) {
                    videoId = videoId.removeSuffix("Video")
                }

                // runBlocking holds the calling thread until the IO call finishes, and getOrThrow
                // rethrows any failure to this method's caller.
                val playerResponse =
                    runBlocking(Dispatchers.IO) { PlayerApi.player(videoId) }.getOrThrow()

                val status = playerResponse.playabilityStatus.status
                // Any status other than "OK" is reported to both Firebase and Adjust, then ends
                // the request with a PlaybackException carrying ERROR_CODE_REMOTE_ERROR.
                if (status != "OK") {
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(MusicGlobalData.applicationContext())
                    // The Firebase event name depends on whether music is playing at the moment of
                    // failure.
                    val ma = if (MusicGlobalData.musicPlaying) {
                        "yvsodofailapi"
                    } else {
                        "sodofailapi"
                    }
                    val analyticsParams = BundleBuilder()
                    analyticsParams.put("reason", status ?: "")
                    // reason2 joins status and reason with "&". A null reason is written as the
                    // text "null", for example "ERROR&null".
                    analyticsParams.put(
                        "reason2",
                        status + "&" + playerResponse.playabilityStatus.reason
                    )
                    analyticsParams.put("songId", videoId)
                    firebaseAnalytics.a(analyticsParams.bundle, ma)

                    val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")

                    val adjustParams = BundleBuilder()
                    adjustParams.put("reason", status ?: "")
                    adjustParams.put(
                        "reason2",
                        status + "&" + playerResponse.playabilityStatus.reason
                    )
                    adjustParams.put("songId", videoId)
                    val bundle = adjustParams.bundle

                    // Every key of the built bundle becomes an Adjust callback parameter with the
                    // same name and value.
                    for (it in bundle.keySet()) {
                        adjustEvent.addCallbackParameter(it, bundle.getString(it))
                    }
                    Adjust.trackEvent(adjustEvent)
                    throw PlaybackException(
                        playerResponse.playabilityStatus.reason,
                        null,
                        PlaybackException.ERROR_CODE_REMOTE_ERROR
                    )

                }
                // !! throws NullPointerException when selectFormat finds no format for the
                // response.
                val audioFormat = selectFormat(
                    playerResponse,
                    key.endsWith("Video")
                )!!
                // Appends a byte range from 0 to the content length. contentLength 5000 gives
                // "&range=0-5000", and an unknown length uses 1000000000000.
                val oldAudioFormat = audioFormat.copy(
                    url = audioFormat.url + "&range=0-" + (audioFormat.contentLength ?: 1000000000000L),
                )
                // A missing or non-numeric expiresInSeconds gives 1 second, so the cached URL is
                // reused for only about one second. streamingData itself must be non-null.
                val extendedAudioConfig = playerResponse.streamingData!!.expiresInSeconds?.toIntOrNull() ?: 1

                // The URL is cached until the stream's reported expiry time.
                constantsMap.put(
                    key, Pair(
                        oldAudioFormat.url!!,
                        extendedAudioConfig * 1000L + System.currentTimeMillis()
                    )
                )
                // Returns the same range URL that was just cached, so a later call before expiry
                // yields an identical URI.
                return dataSpec.withUri(Uri.parse(oldAudioFormat.url!!))

            }
        }
        return dataSpec
    }

    /**
     * Every branch does nothing when z is false; only a true value starts work.
     */
    override fun i(z: Boolean) {
        when (kind) {
            12 -> {
                val sdk = com.facebook.c_2.a
                if (z) {
                    val appEventsState = com.facebook.appevents.o_2.a
                    // Each step runs only when CrashShield.isBlocked is false. Any Throwable is
                    // passed to CrashShield.handle rather than rethrown from this method.
                    if (!CrashShield.isBlocked(com.facebook.appevents.o_2::class.java)) {
                        try {
                            // The listener is added to com.facebook.internal.o_2.f before o_2.d()
                            // is called.
                            val listener = com.facebook.appevents.n_2()
                            com.facebook.internal.o_2.f.add(listener)
                            com.facebook.internal.o_2.d()
                        } catch (th: Throwable) {
                            CrashShield.handle(
                                com.facebook.appevents.o_2::class.java,
                                th
                            )
                        }
                    }
                }
            }

            13 -> {
                if (z) {
                    InstrumentStarter.start()
                }
            }

            14 -> {
                if (z) {
                    val rulesInstance = ProtectionRules.INSTANCE
                    // Two guards apply: one for the class and one for the INSTANCE, each with its
                    // own handler.
                    if (!CrashShield.isBlocked(ProtectionRules::class.java)) {
                        try {
                            val instance = ProtectionRules.INSTANCE
                            if (!CrashShield.isBlocked(instance)) {
                                try {
                                    val appSettings =
                                        com.facebook.internal.o_2.k(com.facebook.c_2.b(), false)
                                    if (appSettings != null) {
                                        // Rules are copied only when app settings are returned;
                                        // otherwise any earlier value stays.
                                        ProtectionRules.rules = appSettings.o
                                    }
                                } catch (th: Throwable) {
                                    CrashShield.handle(instance, th)
                                }
                            }
                            // Enabling depends on rules being non-null at this point, so rules
                            // kept from an earlier call also enable it.
                            if (ProtectionRules.rules != null) {
                                ProtectionRules.enabled = true
                            }
                        } catch (th: Throwable) {
                            CrashShield.handle(ProtectionRules::class.java, th)
                        }
                    }
                }
            }

            else -> {
                if (z) {
                    val started = MonitorInitializer.started
                    val type = MonitorInitializer::class.java
                    // Synchronizing on the class and using getAndSet together keep concurrent true
                    // calls from starting monitoring twice.
                    synchronized(type) {
                        if (!CrashShield.isBlocked(type)) {
                            try {
                                // Monitoring is started only once.
                                if (!MonitorInitializer.started.getAndSet(true)) {
                                    val sdk = com.facebook.c_2.a
                                    // MonitorInitializer.enable runs only when
                                    // com.facebook.k_2.c() returns true, but the schedule below is
                                    // set up either way.
                                    if (com.facebook.k_2.c()) {
                                        MonitorInitializer.enable()
                                    }
                                    val marker = MonitorScheduler.marker
                                    if (!CrashShield.isBlocked(MonitorScheduler::class.java)) {
                                        try {
                                            // The task runs at once, then 500 ms after each run
                                            // finishes (fixed delay, so a slow run pushes back the
                                            // next).
                                            MonitorScheduler.executor.scheduleWithFixedDelay(
                                                MonitorScheduler.task,
                                                0L,
                                                500L,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (th: Throwable) {
                                            CrashShield.handle(MonitorScheduler::class.java, th)
                                        }
                                    }
                                }
                            } catch (th: Throwable) {
                                CrashShield.handle(type, th)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun release() {

    }

    /**
     * Ignores `kind`. The value must be the o_2.c_2 listener type, or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        (value as androidx.media3.common.o_2.c_2).onRenderedFirstFrame()
    }

    // Sends event 26 to the listeners; kind 6 calls onRenderedFirstFrame on each.
    override fun d(impl: androidx.media3.session.n_2) {
        // A new instance is made for each call; its kind 6 is not read by invoke.
        val m = TaskDispatcher(6)
        impl.i.send(26, m)
    }

    // Keeps only COMM and MLLT frames; with major version 2 the first three characters suffice.
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        val predicate = Mp3FrameReader.REQUIRED_FRAMES
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))
    }

    /**
     * Kind 17 rebuilds an n_2 format from the bundle. Every other kind builds a CaptionCue.
     */
    override fun c_5(bundle: Bundle): com.google.android.exoplayer2.f_2 {

        when (kind) {
            17 -> {
                val defaultFormat = n_2.J
                val builder = n_2.a_2()
                if (bundle != null) {
                    // The class loader is set before reading, so Parcelable values such as
                    // Metadata and DrmInitData can be unparceled.
                    val classLoader = BundleUtil::class.java.classLoader
                    val sdkInt = Platform.sdkInt
                    bundle.classLoader = classLoader
                }
                // Each scalar takes the bundle's value, or the default format's value when the key
                // is absent.
                builder.a =
                    bundle.getString(n_2.K, defaultFormat.b)
                builder.b =
                    bundle.getString(n_2.L, defaultFormat.c)
                builder.c =
                    bundle.getString(n_2.M, defaultFormat.d)
                builder.d =
                    bundle.getInt(n_2.N, defaultFormat.e)
                builder.e =
                    bundle.getInt(n_2.O, defaultFormat.f)
                builder.f =
                    bundle.getInt(n_2.P, defaultFormat.g)
                builder.g =
                    bundle.getInt(n_2.Q, defaultFormat.h)
                builder.h =
                    bundle.getString(n_2.R, defaultFormat.j)
                builder.i =
                    bundle.getParcelable<Metadata>(n_2.S) ?: defaultFormat.k
                builder.j =
                    bundle.getString(n_2.T, defaultFormat.l)
                builder.k =
                    bundle.getString(n_2.U, defaultFormat.m)
                builder.l =
                    bundle.getInt(n_2.V, defaultFormat.n)
                val initData: MutableList<ByteArray> = ArrayList<ByteArray>()
                // Init data is stored under indexed keys n_2.c(0), n_2.c(1) and so on. Reading
                // stops at the first missing index: with keys 0 and 1 present and 2 absent, the
                // list has two entries.
                var i = 0
                while (true) {
                    val data: ByteArray? = bundle.getByteArray(n_2.c(i))
                    if (data == null) {
                        break
                    }
                    initData.add(data)
                    i++
                }
                builder.m = initData
                builder.n =
                    bundle.getParcelable<DrmInitData>(n_2.X)
                builder.o =
                    bundle.getLong(n_2.Y, defaultFormat.q)
                builder.p =
                    bundle.getInt(n_2.Z, defaultFormat.r)
                builder.q =
                    bundle.getInt(n_2.a0, defaultFormat.s)
                builder.r =
                    bundle.getFloat(n_2.b0, defaultFormat.t)
                builder.s =
                    bundle.getInt(n_2.c0, defaultFormat.u)
                builder.t =
                    bundle.getFloat(n_2.d0, defaultFormat.v)
                builder.u =
                    bundle.getByteArray(n_2.e0)
                builder.v =
                    bundle.getInt(n_2.f0, defaultFormat.x)
                val colorInfoBundle: Bundle? = bundle.getBundle(n_2.g0)
                // Color info is decoded only when its nested bundle exists; otherwise builder.w
                // keeps the builder's own value.
                if (colorInfoBundle != null) {
                    builder.w =
                        ColorSpec.CREATOR.c_5(colorInfoBundle) as ColorSpec
                }
                builder.x =
                    bundle.getInt(n_2.h0, defaultFormat.z)
                builder.y =
                    bundle.getInt(n_2.i0, defaultFormat.A)
                builder.z =
                    bundle.getInt(n_2.j0, defaultFormat.B)
                builder.A =
                    bundle.getInt(n_2.k0, defaultFormat.C)
                builder.B =
                    bundle.getInt(n_2.l0, defaultFormat.D)
                builder.C =
                    bundle.getInt(n_2.m0, defaultFormat.E)
                builder.D =
                    bundle.getInt(n_2.o0, defaultFormat.F)
                builder.E =
                    bundle.getInt(n_2.p0, defaultFormat.G)
                builder.F =
                    bundle.getInt(n_2.n0, defaultFormat.H)
                return n_2(builder)

            }

            else -> {
                val empty = CaptionCue.EMPTY
                val cueBuilder = CaptionCue.Builder()
                // Each cue field is set only when its key is present, so absent keys keep
                // CaptionCue.Builder's defaults.
                val charSequence =
                    bundle.getCharSequence(CaptionCue.KEY_TEXT)
                if (charSequence != null) {
                    cueBuilder.text = charSequence
                }
                val alignment = bundle.getSerializable(CaptionCue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
                if (alignment != null) {
                    cueBuilder.textAlignment = alignment
                }
                val alignment2 = bundle.getSerializable(CaptionCue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                if (alignment2 != null) {
                    cueBuilder.multiRowAlignment = alignment2
                }
                val bitmap = bundle.getParcelable(CaptionCue.KEY_BITMAP) as Bitmap?
                if (bitmap != null) {
                    cueBuilder.bitmap = bitmap
                }
                // Line and line type are applied only as a pair. A bundle with just one of the two
                // keys changes neither.
                if (bundle.containsKey(CaptionCue.KEY_LINE) && bundle.containsKey(CaptionCue.KEY_LINE_TYPE)) {
                    cueBuilder.line = bundle.getFloat(CaptionCue.KEY_LINE)
                    cueBuilder.lineType = bundle.getInt(CaptionCue.KEY_LINE_TYPE)
                }
                if (bundle.containsKey(CaptionCue.KEY_LINE_ANCHOR)) {
                    cueBuilder.lineAnchor = bundle.getInt(CaptionCue.KEY_LINE_ANCHOR)
                }
                if (bundle.containsKey(CaptionCue.KEY_POSITION)) {
                    cueBuilder.position = bundle.getFloat(CaptionCue.KEY_POSITION)
                }
                if (bundle.containsKey(CaptionCue.KEY_POSITION_ANCHOR)) {
                    cueBuilder.positionAnchor = bundle.getInt(CaptionCue.KEY_POSITION_ANCHOR)
                }
                // Text size and its type likewise need both keys present.
                if (bundle.containsKey(CaptionCue.KEY_TEXT_SIZE) && bundle.containsKey(CaptionCue.KEY_TEXT_SIZE_TYPE)) {
                    cueBuilder.textSize = bundle.getFloat(CaptionCue.KEY_TEXT_SIZE)
                    cueBuilder.textSizeType = bundle.getInt(CaptionCue.KEY_TEXT_SIZE_TYPE)
                }
                if (bundle.containsKey(CaptionCue.KEY_SIZE)) {
                    cueBuilder.size = bundle.getFloat(CaptionCue.KEY_SIZE)
                }
                if (bundle.containsKey(CaptionCue.KEY_BITMAP_HEIGHT)) {
                    cueBuilder.bitmapHeight = bundle.getFloat(CaptionCue.KEY_BITMAP_HEIGHT)
                }
                // windowColorSet ends up true only when the color key is present and
                // KEY_WINDOW_COLOR_SET reads true. A color without the flag is stored, but
                // windowColorSet is reset to false below.
                if (bundle.containsKey(CaptionCue.KEY_WINDOW_COLOR)) {
                    cueBuilder.windowColor = bundle.getInt(CaptionCue.KEY_WINDOW_COLOR)
                    cueBuilder.windowColorSet = true
                }
                if (!bundle.getBoolean(CaptionCue.KEY_WINDOW_COLOR_SET, false)) {
                    cueBuilder.windowColorSet = false
                }
                if (bundle.containsKey(CaptionCue.KEY_VERTICAL_TYPE)) {
                    cueBuilder.verticalType = bundle.getInt(CaptionCue.KEY_VERTICAL_TYPE)
                }
                if (bundle.containsKey(CaptionCue.KEY_SHEAR_DEGREES)) {
                    cueBuilder.shearDegrees = bundle.getFloat(CaptionCue.KEY_SHEAR_DEGREES)
                }
                // The cue is built from whatever fields were set; an empty bundle gives a cue with
                // only builder defaults.
                return cueBuilder.build()
            }
        }
    }
}
