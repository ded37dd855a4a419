/*
 * Rebuilds objects from Android Bundle keys, turns cursor rows or a report into bytes, and
 * switches managers on, all within one class that implements many callback interfaces. The final
 * mode, fixed at construction, picks the branch in apply, c, i and c_5. Each of those switches has
 * a default case, so a mode value the switch does not list still runs that default branch. The
 * remaining methods ignore mode and behave the same for every instance.
 */
package app.dispatch4;

import android.content.ComponentName;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.JsonReader;

import androidx.media3.common.t_2;
import androidx.media3.session.c0;
import androidx.media3.session.d0_2;

import com.applovin.impl.y4_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.r;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.m0_2;
import com.google.common.collect.n0_2;
import com.google.common.collect.s_2;
import com.google.common.collect.u_2;
import com.google.common.collect.v_2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import app.deferred.Deferred;
import app.deferred.Provider;
import app.devices.DeviceCheck;
import app.encoding.Encoding;
import app.encoding.Transformer;
import app.eventstore.EventStore;
import app.exoutil.BundleLists;
import app.exoutil.Consumer;
import app.extractor.Extractor;
import app.extractor.ExtractorRegistry;
import app.functional.Mapper;
import app.indexing.IndexingManager;
import app.indexing.LegacyIndexer;
import app.jsonencoding.JsonEncoder;
import app.listeners.Listener;
import app.metadata.FrameDecoder;
import app.paramfilter.ParamFilterManager;
import app.parcel.ParcelData;
import app.parcel.Parcelables;
import app.report.Report;
import app.reportencoding.ReportEncoding;
import app.reportjson.ReportJson;
import app.runnables.Action;
import app.runnables.BundleListUtil;
import app.runnables.Checks;
import app.safety.CrashGuard;
import app.session.SessionTarget;
import app.session.SessionTokenInfo;

/**
 * Implements several callback interfaces at once; {@link #mode} selects which behaviour a shared method runs.
 */
public final class MultiConverter implements
        androidx.media3.common.d_2.a_2,
        Action,
        ExtractorRegistry.ExtensionLoader.ConstructorSupplier,
        FrameDecoder.FramePredicate,
        c0.d_2,
        Mapper,
        com.facebook.internal.k_2.a_2,
        EventStore.Operation,
        com.google.android.exoplayer2.f_2.a_2,
        Consumer,
        Deferred.Handler,
        ReportJson.Parser,
        Transformer,
        SuccessContinuation,
        Listener {
    
    /**
     * Read only by the four switching methods, so one instance can serve several interfaces at
     * once, but only one branch of each.
     */
    public final int mode;

    /**
     * The class is looked up by name on every call, so ClassNotFoundException propagates when it
     * is not on the classpath. asSubclass throws ClassCastException if the class is not an
     * Extractor, and getConstructor needs a public no-argument constructor.
     */
    @Override
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = ExtractorRegistry.ORDER;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    /**
     * Mode 10 delegates the conversion elsewhere, and mode 13 concatenates cursor blobs. Every
     * other mode encodes a Report as UTF-8 JSON bytes.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 10:
                return com.applovin.impl.sdk.ad.b_2.u((y4_2) obj);
            case 13:
                // Only column 0 of the rows still ahead of the cursor's current position is read,
                // and the cursor is left open for the caller.
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // The first pass collects the blobs and sums their lengths so the result can be
                // allocated at its exact size. The sum is an int, so the combined length must stay
                // within int range.
                ArrayList arrayList = new ArrayList();
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                // Example: blobs of 3 and 5 bytes give total 8; the second blob is copied at
                // offset 3. An empty cursor yields a zero-length array.
                byte[] joined = new byte[total];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            default:
                Report report = (Report) obj;
                // The getClass calls serve only as null checks that throw NullPointerException
                // before encoding starts.
                ReportEncoding.CONFIG.getClass();
                JsonEncoder encoder = ReportJson.ENCODER;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                // An IOException is swallowed, so whatever the writer holds at that point,
                // possibly nothing, is still returned.
                try {
                    encoder.encode(report, stringWriter);
                } catch (IOException e) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    /**
     * Each case rebuilds one object from fixed bundle keys. The default case builds
     * SessionTokenInfo and is the only one that insists on required keys.
     */
    @Override
    public final androidx.media3.common.d_2 c(Bundle bundle) {
        int i = this.mode;
        byte[] noBytes = null;
        MediaSessionCompat.Token token = null;
        switch (i) {
            case 0:
                // Missing int keys default to -1, and the byte array stays null when absent.
                return new androidx.media3.common.e_2(bundle.getInt(androidx.media3.common.e_2.h, -1), bundle.getInt(androidx.media3.common.e_2.i, -1), bundle.getInt(androidx.media3.common.e_2.j, -1), bundle.getByteArray(androidx.media3.common.e_2.k));
            case 1: {
                String uuidString = bundle.getString(androidx.media3.common.k_2.e_2.j);
                // The getClass call throws NullPointerException when the UUID key is missing,
                // before parsing. UUID.fromString throws IllegalArgumentException on a malformed
                // value.
                uuidString.getClass();
                UUID uuid = UUID.fromString(uuidString);
                Uri uri = (Uri) bundle.getParcelable(androidx.media3.common.k_2.e_2.k);
                // A missing extras bundle is replaced by Bundle.EMPTY. The identity check then
                // selects the shared n0_2.h instead of building a map.
                Bundle empty = Bundle.EMPTY;
                Bundle extras = bundle.getBundle(androidx.media3.common.k_2.e_2.l);
                if (extras == null) {
                    extras = empty;
                }
                v_2 stringMap;
                if (extras == empty) {
                    stringMap = n0_2.h;
                } else {
                    HashMap hashMap = new HashMap();
                    if (extras != empty) {
                        // Only entries whose value reads back as a String are kept. Example:
                        // extras {a:"x", b:5} yields a map holding only a.
                        for (String key : extras.keySet()) {
                            String value = extras.getString(key);
                            if (value != null) {
                                hashMap.put(key, value);
                            }
                        }
                    }
                    stringMap = v_2.a(hashMap);
                }
                // Absent flags read as false.
                boolean firstFlag = bundle.getBoolean(androidx.media3.common.k_2.e_2.m, false);
                boolean secondFlag = bundle.getBoolean(androidx.media3.common.k_2.e_2.n, false);
                boolean thirdFlag = bundle.getBoolean(androidx.media3.common.k_2.e_2.o, false);
                ArrayList arrayList = new ArrayList();
                // A missing integer list is replaced by the empty list created just above.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(androidx.media3.common.k_2.e_2.p);
                u_2 intList = u_2.m(integerArrayList != null ? integerArrayList : arrayList);
                byte[] byteArray = bundle.getByteArray(androidx.media3.common.k_2.e_2.q);
                androidx.media3.common.k_2.e_2.a_2 builder = new androidx.media3.common.k_2.e_2.a_2(uuid);
                builder.b = uri;
                builder.c = v_2.a(stringMap);
                builder.d = firstFlag;
                builder.f = thirdFlag;
                builder.e = secondFlag;
                builder.g = u_2.m(intList);
                // The byte array is copied, so later writes to the bundle's array do not reach the
                // built object. An absent array stays null.
                builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : noBytes;
                return new androidx.media3.common.k_2.e_2(builder);
            }
            case 2: {
                // Both floats default to 1.0f when their keys are absent.
                float firstValue = bundle.getFloat(androidx.media3.common.n_2.f, 1.0f);
                float secondValue = bundle.getFloat(androidx.media3.common.n_2.g, 1.0f);
                return new androidx.media3.common.n_2(firstValue, secondValue);
            }
            case 3: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(t_2.g);
                s_2 items;
                // Without a list, the shared m0_2.f value is used. Otherwise each bundle is
                // converted through h_2.q0.
                if (parcelableArrayList == null) {
                    u_2.b_2 placeholder = u_2.c;
                    items = m0_2.f;
                } else {
                    items = BundleListUtil.fromBundleList(androidx.media3.common.h_2.q0, parcelableArrayList);
                }
                String string = bundle.getString(t_2.h, "");
                return new t_2(string, (androidx.media3.common.h_2[]) items.toArray(new androidx.media3.common.h_2[0]));
            }
            case 7:
                // Delegates with a null second argument.
                return androidx.media3.session.h_2.e(bundle, null);
            default: {
                Bundle tokenBundle = bundle.getBundle(SessionTokenInfo.KEY_TOKEN);
                // A token is built only when the nested bundle exists and holds a Token
                // parcelable; otherwise it stays null.
                if (tokenBundle != null) {
                    // The class loader must be set before getParcelable so the Token class can be
                    // unmarshalled.
                    tokenBundle.setClassLoader(MediaSessionCompat.Token.class.getClassLoader());
                    android.support.v4.media.session.b_2 session = android.support.v4.media.session.b_2.a_2.s1(tokenBundle.getBinder("android.support.v4.media.session.EXTRA_BINDER"));
                    ParcelData parcelData = Parcelables.fromBundle(tokenBundle);
                    MediaSessionCompat.Token parcelable = (MediaSessionCompat.Token) tokenBundle.getParcelable("android.support.v4.media.session.TOKEN");
                    if (parcelable != null) {
                        token = new MediaSessionCompat.Token(parcelable.c, session, parcelData);
                    }
                }
                // Uid, type and package name must be present and are checked with the given
                // messages. The component may be null, and missing extras become Bundle.EMPTY.
                String uidKey = SessionTokenInfo.KEY_UID;
                Checks.checkArgument(bundle.containsKey(uidKey), "uid should be set.");
                int uid = bundle.getInt(uidKey);
                String typeKey = SessionTokenInfo.KEY_TYPE;
                Checks.checkArgument(bundle.containsKey(typeKey), "type should be set.");
                int type = bundle.getInt(typeKey);
                ComponentName component = (ComponentName) bundle.getParcelable(SessionTokenInfo.KEY_COMPONENT);
                String packageName = bundle.getString(SessionTokenInfo.KEY_PACKAGE_NAME);
                Checks.checkNotNull(packageName, "package name should be set.");
                Bundle extras = bundle.getBundle(SessionTokenInfo.KEY_EXTRAS);
                return new SessionTokenInfo(token, uid, type, component, packageName, extras == null ? Bundle.EMPTY : extras);
            }
        }
    }

    /**
     * Passing false does nothing in any mode. With true, mode 11 loads the parameter filter and
     * every other mode starts indexing. Both paths are skipped when CrashGuard reports the manager
     * disabled, and any Throwable goes to CrashGuard.handle.
     */
    @Override
    public final void i(boolean enabled) {
        switch (this.mode) {
            case 11:
                if (enabled) {
                    ParamFilterManager manager = ParamFilterManager.INSTANCE;
                    if (!CrashGuard.isDisabled(ParamFilterManager.class)) {
                        try {
                            ParamFilterManager.INSTANCE.load();
                            // After loading, the filter is on only if at least one entry list is
                            // non-empty. Example: both lists empty gives enabled = false.
                            if (ParamFilterManager.primaryEntries.isEmpty() && ParamFilterManager.secondaryEntries.isEmpty()) {
                                ParamFilterManager.enabled = false;
                            } else {
                                ParamFilterManager.enabled = true;
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(ParamFilterManager.class, e);
                        }
                    }
                }
                break;
            default:
                if (enabled) {
                    IndexingManager manager = IndexingManager.INSTANCE;
                    if (!CrashGuard.isDisabled(IndexingManager.class)) {
                        try {
                            // Unsupported devices take the legacy fallback. Otherwise the enabled
                            // flag is set before start() runs.
                            if (!DeviceCheck.isSupported()) {
                                LegacyIndexer.fallback();
                            } else {
                                IndexingManager.enabled.set(true);
                                IndexingManager.start();
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(IndexingManager.class, e);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The cast throws ClassCastException for any other type. The returned task always completes
     * with a null result.
     */
    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) obj;
        return Tasks.forResult(null);
    }

    /**
     * Mode 14 builds an r from bundle keys. Every other mode builds an e0_2 from a bundle list.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 c_5(Bundle bundle) {
        switch (this.mode) {
            case 14:
                r.a_2 builder = new r.a_2();
                // CharSequence keys are read unconditionally, so absent keys leave the builder
                // fields null.
                builder.a = bundle.getCharSequence(r.K);
                builder.b = bundle.getCharSequence(r.L);
                builder.c = bundle.getCharSequence(r.M);
                builder.d = bundle.getCharSequence(r.N);
                builder.e = bundle.getCharSequence(r.O);
                builder.f = bundle.getCharSequence(r.P);
                builder.g = bundle.getCharSequence(r.Q);
                byte[] byteArray = bundle.getByteArray(r.T);
                String keyM0 = r.m0;
                // The int is boxed only when its key is present, so absence stays null rather than
                // becoming 0. The byte array is cloned so the bundle's array is not shared.
                Integer optionalInt = bundle.containsKey(keyM0) ? Integer.valueOf(bundle.getInt(keyM0)) : null;
                builder.j = byteArray != null ? (byte[]) byteArray.clone() : null;
                builder.k = optionalInt;
                builder.l = (Uri) bundle.getParcelable(r.U);
                builder.x = bundle.getCharSequence(r.f0);
                builder.y = bundle.getCharSequence(r.g0);
                builder.z = bundle.getCharSequence(r.h0);
                builder.C = bundle.getCharSequence(r.k0);
                builder.D = bundle.getCharSequence(r.l0);
                builder.E = bundle.getCharSequence(r.n0);
                builder.G = bundle.getBundle(r.q0);
                String keyR = r.R;
                // Nested bundles are decoded through y_2.c only when the key exists and its value
                // is non-null.
                if (bundle.containsKey(keyR)) {
                    Bundle nested = bundle.getBundle(keyR);
                    if (nested != null) {
                        builder.h = (y_2) y_2.c.c_5(nested);
                    }
                }
                String keyS = r.S;
                if (bundle.containsKey(keyS)) {
                    Bundle nested = bundle.getBundle(keyS);
                    if (nested != null) {
                        builder.i = (y_2) y_2.c.c_5(nested);
                    }
                }
                // Each int and boolean is assigned only when its key exists, so the builder keeps
                // its own defaults instead of getBundle-style 0 or false.
                String keyV = r.V;
                if (bundle.containsKey(keyV)) {
                    builder.m = bundle.getInt(keyV);
                }
                String keyW = r.W;
                if (bundle.containsKey(keyW)) {
                    builder.n = bundle.getInt(keyW);
                }
                String keyX = r.X;
                if (bundle.containsKey(keyX)) {
                    builder.o = bundle.getInt(keyX);
                }
                String keyP0 = r.p0;
                if (bundle.containsKey(keyP0)) {
                    builder.p = bundle.getBoolean(keyP0);
                }
                String keyY = r.Y;
                if (bundle.containsKey(keyY)) {
                    builder.q = bundle.getBoolean(keyY);
                }
                String keyZ = r.Z;
                if (bundle.containsKey(keyZ)) {
                    builder.r = bundle.getInt(keyZ);
                }
                String keyA0 = r.a0;
                if (bundle.containsKey(keyA0)) {
                    builder.s = bundle.getInt(keyA0);
                }
                String keyB0 = r.b0;
                if (bundle.containsKey(keyB0)) {
                    builder.t = bundle.getInt(keyB0);
                }
                String keyC0 = r.c0;
                if (bundle.containsKey(keyC0)) {
                    builder.u = bundle.getInt(keyC0);
                }
                String keyD0 = r.d0;
                if (bundle.containsKey(keyD0)) {
                    builder.v = bundle.getInt(keyD0);
                }
                String keyE0 = r.e0;
                if (bundle.containsKey(keyE0)) {
                    builder.w = bundle.getInt(keyE0);
                }
                String keyI0 = r.i0;
                if (bundle.containsKey(keyI0)) {
                    builder.A = bundle.getInt(keyI0);
                }
                String keyJ0 = r.j0;
                if (bundle.containsKey(keyJ0)) {
                    builder.B = bundle.getInt(keyJ0);
                }
                String keyO0 = r.o0;
                if (bundle.containsKey(keyO0)) {
                    builder.F = bundle.getInt(keyO0);
                }
                return new r(builder);
            default:
                // Without a list, m0_2.f is used. Otherwise the bundles are converted through
                // e0_2.a_2.k.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(e0_2.d);
                m0_2 items = parcelableArrayList == null ? m0_2.f : BundleLists.fromBundles(e0_2.a_2.k, parcelableArrayList);
                return new e0_2(items);
        }
    }

    public MultiConverter(int mode) {
        this.mode = mode;
    }

    /**
     * Any other argument type throws ClassCastException before b() runs.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).b();
    }

    @Override
    public final void handle(Provider provider) {
    }

    /**
     * Forwards both arguments unchanged, whatever the mode.
     */
    @Override
    public final void e(SessionTarget target, androidx.media3.session.v_2.f_2 sessionInfo) {
        d0_2.C(target, sessionInfo);
    }

    /**
     * Returns false for every input and mode.
     */
    @Override
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return false;
    }

    /**
     * Parsing is delegated whole, so the reader's position afterwards depends on ReportJson.parse.
     */
    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return ReportJson.parse(jsonReader);
    }
}
