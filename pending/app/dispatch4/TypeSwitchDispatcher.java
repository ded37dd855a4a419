/*
 * Implements many single-method callback interfaces in one class, with the int fixed at
 * construction choosing which branch each method runs. Several methods rebuild media, session and
 * track objects from Bundle keys, filling defaults for absent keys and failing fast on required
 * ones. Other methods rank codec info by a name prefix, map values or raise a timeout, read a JSON
 * object into ThreadInfo, or turn features on behind CrashShield guards. The methods share no
 * state except that int, and e, accept, parse and invoke ignore it.
 */
package app.dispatch4;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.common.s_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.session.c0;
import androidx.media3.session.v_2;

import app.encoders.DataEncoder;
import app.eventfilter.DeprecatedEventFilter;
import app.instrument.CrashShield;
import app.json.JsonTransform;
import app.listeners.ListenerSet;
import app.model.FrameList;
import app.model.ThreadInfo;
import app.monitoring.Monitor;
import app.persistence.EventStore;
import app.primitives.IntLists;
import app.runnables.BundleLists;
import app.runnables.Checks;
import app.runnables.Consumer;
import app.selection.TrackOverride;
import app.session.SessionPlayer;
import app.session.SessionRequest;
import app.session.SessionSnapshot;
import app.timed.TimedItem;
import app.timed.TimedItemGroup;
import app.tracks.TrackGroup;
import app.transport.Encoding;
import app.util.Strings;

import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.facebook.internal.f0_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.w_2;
import com.google.common.collect.m0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Implements several callback interfaces at once; the type index given at construction
 * selects which behaviour each callback runs.
 */
public final class TypeSwitchDispatcher implements androidx.media3.common.d_2.a_2,
        MediaCodecUtil.e_2, Consumer, c0.d_2, Events.Listener,
        com.facebook.internal.k_2.a_2, EventStore.Function, ListenerSet.Event, com.google.android.exoplayer2.f_2.a_2,
        com.google.android.exoplayer2.mediacodec.MediaCodecUtil.e_2, JsonTransform.ObjectParser {

    /**
     * Selects the branch inside each switching method; a value with no matching case falls into
     * that method's default branch, or into the throw at the end of apply.
     */
    public final int type;

    public TypeSwitchDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void i(boolean value) {
        // Type 14 runs the Monitor branch and every other value runs the DeprecatedEventFilter
        // branch; a false argument does nothing in either.
        switch (type) {
            case 14: {
                if (value) {
                    Monitor monitoring = Monitor.INSTANCE;
                    // If CrashShield has already marked the class as crashing, the whole step is
                    // skipped.
                    boolean isObjectCrashing = CrashShield.isObjectCrashing(Monitor.class);
                    if (!isObjectCrashing) {
                        try {
                            try {
                                // The inner catch stops an Exception raised while scheduling from
                                // reaching the outer Throwable handler, so it is not reported to
                                // CrashShield.
                                com.facebook.c_2.c().execute(new com.facebook.appevents.b_2(1));
                            } catch (Exception ignored) {
                                f0_2 sdkLog = f0_2.a;
                                com.facebook.c_2 sdk = com.facebook.c_2.a;
                            }
                        } catch (Throwable t) {
                            // Any other Throwable is reported against Monitor.class instead of
                            // propagating to the caller.
                            CrashShield.handleThrowable(Monitor.class, t);
                        }
                    }
                }
                return;
            }
            default: {
                if (value) {
                    DeprecatedEventFilter eventFilter = DeprecatedEventFilter.INSTANCE;
                    boolean isObjectCrashing = CrashShield.isObjectCrashing(DeprecatedEventFilter.class);
                    if (!isObjectCrashing) {
                        try {
                            // The flag is set before loadConfig runs, so it stays true even when
                            // loadConfig throws and the Throwable is handed to CrashShield.
                            DeprecatedEventFilter.enabled = true;
                            DeprecatedEventFilter.INSTANCE.loadConfig();
                        } catch (Throwable t) {
                            CrashShield.handleThrowable(DeprecatedEventFilter.class, t);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void e(SessionPlayer player, v_2.f_2 cmdButtonState) {
        // Delegates whatever the type.
        androidx.media3.session.d0_2.C(player, cmdButtonState);
    }

    @Override
    public void accept(Object value) {
        // The type is ignored here, and a value that is not a SessionPlayer throws
        // ClassCastException.
        SessionPlayer player = (SessionPlayer) value;
        int ignored = c0.i;
        player.seekToDefaultPosition();
    }

    @Override
    public int b(Object codecInfo) {
        // Type 4 expects media3 codec info and other values expect exoplayer2 codec info, so
        // passing the other kind throws ClassCastException; the score is 1 when field a starts
        // with "OMX.google" (as in "OMX.google.aac.decoder") and 0 otherwise.
        switch (type) {
            case 4: {
                androidx.media3.exoplayer.mediacodec.d_2 info = (androidx.media3.exoplayer.mediacodec.d_2) codecInfo;
                Pattern pattern = MediaCodecUtil.a;
                return info.a.startsWith("OMX.google") ? 1 : 0;
            }
            default: {
                com.google.android.exoplayer2.mediacodec.d_2 info = (com.google.android.exoplayer2.mediacodec.d_2) codecInfo;
                Pattern pattern = com.google.android.exoplayer2.mediacodec.MediaCodecUtil.a;
                return info.a.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public androidx.media3.common.d_2 c(Bundle bundle) {
        // Types 0, 1, 2, 3, 5 and 7 decode specific objects, and any other type wraps the whole
        // bundle in a SessionSnapshot.
        switch (type) {
            case 0: {
                Uri uri = (Uri) bundle.getParcelable(androidx.media3.common.k_2.a_2.c);
                // Throws NullPointerException when the Uri key is absent, before any builder is
                // made.
                uri.getClass();
                androidx.media3.common.k_2.a_2.a_3 builder = new androidx.media3.common.k_2.a_2.a_3(uri);
                return new androidx.media3.common.k_2.a_2(builder);
            }
            case 1: {
                String playbackProperties = androidx.media3.common.m_2.e;
                // A missing key reads as -1, so a bundle without the value 1 under this key fails
                // the check.
                Checks.checkArgument(bundle.getInt(androidx.media3.common.p_2.b, -1) == 1);
                float f = bundle.getFloat(androidx.media3.common.m_2.e, -1.0f);
                // -1.0f is both the default and the marker, so a missing float uses the
                // no-argument constructor while 1.5f gives m_2(1.5f).
                return f == -1.0f ? new androidx.media3.common.m_2() : new androidx.media3.common.m_2(f);
            }
            case 2: {
                // Absent keys fall back to 0, the large negative long, 0L and false.
                int i = bundle.getInt(s_2.b_2.i, 0);
                long l1 = bundle.getLong(s_2.b_2.j, -9223372036854775807L);
                long l2 = bundle.getLong(s_2.b_2.k, 0L);
                boolean b = bundle.getBoolean(s_2.b_2.l, false);
                Bundle arguments = bundle.getBundle(s_2.b_2.m);
                // Without the nested bundle the shared a_2.h value is used instead of decoding
                // through a_2.n.
                androidx.media3.common.a_2 adPlacement = arguments != null
                        ? (androidx.media3.common.a_2) androidx.media3.common.a_2.n.c(arguments)
                        : androidx.media3.common.a_2.h;
                s_2.b_2 period = new s_2.b_2();
                // Fills the freshly created period, passing null for the two leading arguments.
                period.p(null, null, i, l1, l2, adPlacement, b);
                return period;
            }
            case 3: {
                ArrayList items = bundle.getParcelableArrayList(TimedItemGroup.KEY_ITEMS);
                // An absent list becomes the empty m0_2.f; otherwise each bundle is converted
                // through TimedItem.CREATOR.
                m0_2 data = items == null ? m0_2.f : BundleLists.fromBundleList(TimedItem.CREATOR, items);
                long mediaBandwidth = bundle.getLong(TimedItemGroup.KEY_TIME);
                return new TimedItemGroup(mediaBandwidth, data);
            }
            case 5: {
                int publishable = bundle.getInt(SessionRequest.KEY_VERSION, 0);
                int errorDeltaStruct = bundle.getInt(SessionRequest.KEY_MODE, 0);
                String errorCodeName = bundle.getString(SessionRequest.KEY_NAME);
                // The name is required, and getClass throws NullPointerException when it is
                // absent.
                errorCodeName.getClass();
                String errorCodeTimeDistribution = SessionRequest.KEY_ID;
                // containsKey is checked because getInt alone would silently return 0 for a
                // missing id.
                Checks.checkArgument(bundle.containsKey(errorCodeTimeDistribution));
                int sanitizer = bundle.getInt(errorCodeTimeDistribution);
                Bundle validated = bundle.getBundle(SessionRequest.KEY_EXTRAS);
                // Missing extras are replaced with Bundle.EMPTY, so the constructor never receives
                // null extras.
                return new SessionRequest(publishable, errorDeltaStruct, errorCodeName, sanitizer, validated == null ? Bundle.EMPTY : validated);
            }
            case 7: {
                Bundle extensionDecoder = bundle.getBundle(androidx.media3.session.p_2.a_2.f);
                boolean hardwareDecoder = bundle.getBoolean(androidx.media3.session.p_2.a_2.g, false);
                boolean corrupted = bundle.getBoolean(androidx.media3.session.p_2.a_2.h, false);
                boolean success = bundle.getBoolean(androidx.media3.session.p_2.a_2.i, false);
                // All three booleans default to false, and missing extras become Bundle.EMPTY.
                return new androidx.media3.session.p_2.a_2(extensionDecoder == null ? Bundle.EMPTY : extensionDecoder, hardwareDecoder, corrupted, success);
            }
            default: {
                return new SessionSnapshot(bundle);
            }
        }
    }

    @Override
    public com.google.android.exoplayer2.f_2 c_5(Bundle bundle) {
        // Types 18, 20 and 22 have cases, and every other type decodes a TrackOverride.
        switch (type) {
            case 18: {
                // Each of the three longs defaults to the large negative constant and each float
                // to -3.4028235E38f when its key is absent.
                return new com.google.android.exoplayer2.q_2.e_2(bundle.getLong(com.google.android.exoplayer2.q_2.e_2.h, -9223372036854775807L), bundle.getLong(com.google.android.exoplayer2.q_2.e_2.i, -9223372036854775807L), bundle.getLong(com.google.android.exoplayer2.q_2.e_2.j, -9223372036854775807L), bundle.getFloat(com.google.android.exoplayer2.q_2.e_2.k, -3.4028235E38f), bundle.getFloat(com.google.android.exoplayer2.q_2.e_2.l, -3.4028235E38f));
            }
            case 20: {
                // Mirrors type 2 of c, using the exoplayer2 period and ad types and calling g
                // instead of p.
                int i = bundle.getInt(d0_2.b_2.i, 0);
                long l1 = bundle.getLong(d0_2.b_2.j, -9223372036854775807L);
                long l2 = bundle.getLong(d0_2.b_2.k, 0L);
                boolean b = bundle.getBoolean(d0_2.b_2.l, false);
                Bundle arguments = bundle.getBundle(d0_2.b_2.m);
                com.google.android.exoplayer2.source.ads.a_2 adPlacement = arguments != null
                        ? (com.google.android.exoplayer2.source.ads.a_2) com.google.android.exoplayer2.source.ads.a_2.n.c_5(arguments)
                        : com.google.android.exoplayer2.source.ads.a_2.h;
                d0_2.b_2 period = new d0_2.b_2();
                period.g(null, null, i, l1, l2, adPlacement, b);
                return period;
            }
            case 22: {
                long adGroupBegin = bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.a_3.j);
                int id = bundle.getInt(com.google.android.exoplayer2.source.ads.a_2.a_3.k);
                int status = bundle.getInt(com.google.android.exoplayer2.source.ads.a_2.a_3.q);
                ArrayList urls = bundle.getParcelableArrayList(com.google.android.exoplayer2.source.ads.a_2.a_3.l);
                int[] states = bundle.getIntArray(com.google.android.exoplayer2.source.ads.a_2.a_3.m);
                long[] durations = bundle.getLongArray(com.google.android.exoplayer2.source.ads.a_2.a_3.n);
                long adPositionInContent = bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.a_3.o);
                boolean posterAvailable = bundle.getBoolean(com.google.android.exoplayer2.source.ads.a_2.a_3.p);
                // Null state, URL and duration arrays are replaced by empty arrays, and the Uri
                // list is copied into a Uri[] through toArray.
                return new com.google.android.exoplayer2.source.ads.a_2.a_3(adGroupBegin, id, status, states == null ? new int[0] : states, urls == null ? new Uri[0] : (Uri[]) urls.toArray(new Uri[0]), durations == null ? new long[0] : durations, adPositionInContent, posterAvailable);
            }
            default: {
                Bundle topologyConfig = bundle.getBundle(TrackOverride.KEY_GROUP);
                // Both the group bundle and the index array are required, and getClass throws
                // NullPointerException when either is absent.
                topologyConfig.getClass();
                TrackGroup group = (TrackGroup) TrackGroup.CREATOR.c_5(topologyConfig);
                int[] ints = bundle.getIntArray(TrackOverride.KEY_INDICES);
                ints.getClass();
                // An empty index array maps to Collections.emptyList(); otherwise the IntArrayList
                // covers positions 0 to length.
                return new TrackOverride(group, ints.length == 0 ? Collections.emptyList() : new IntLists.IntArrayList(ints, 0, ints.length));
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Types 11, 12 and 13 cast the value to y4_2 and delegate to it.
        switch (type) {
            case 11: {
                return com.applovin.impl.sdk.ad.b_2.w((y4_2) value);
            }
            case 12: {
                return com.applovin.impl.sdk.ad.b_2.E((y4_2) value);
            }
            case 13: {
                return u2_2.z((y4_2) value);
            }
        }
        // Every other type treats the value as the cause and throws, so nothing is returned; a
        // non-Throwable value throws ClassCastException here instead.
        Throwable throwable = (Throwable) value;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        throw new SynchronizationException("Timed out while trying to open db.", throwable);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = JsonTransform.ENCODER;
        reader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            key.getClass();

            switch (key) {
                case "name": {
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                }
                case "importance": {
                    // A value that cannot be read as an int makes the reader throw, which aborts
                    // the parse.
                    importance = reader.nextInt();
                    break;
                }
                case "frames": {
                    // Frames are read as an array with a MultiConverter built with 19.
                    frames = JsonTransform.parseArray(reader, new MultiConverter(19));
                    break;
                }
                default: {
                    reader.skipValue();
                }
            }
        }
        // endObject must run before validation so the reader is left past the closing brace.
        reader.endObject();
        // Missing names accumulate in order; with only name present the message becomes "Missing
        // required properties: importance frames".
        String missingProperties = "";
        if (name == null) {
            missingProperties = missingProperties + " name";
        }
        if (importance == null) {
            missingProperties = missingProperties + " importance";
        }
        if (frames == null) {
            missingProperties = Strings.concat(missingProperties, " frames");
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        // Built only once all three properties are set.
        return new ThreadInfo(name, importance, frames);
    }

    @Override
    public void invoke(Object listener) {
        ((w_2.c_2) listener).onRenderedFirstFrame();
    }

}
