// Stand-in for MMKV, whose native library cannot load on the JVM: a real key-value store kept in one file per id under the app's files dir (files/mmkv).
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        load(file);
    }

    /** Reads the store kept in this file (empty when there is none yet). */
    private synchronized void load(File file) {
        this.file = file;
        values.clear();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Sets the root folder (files/mmkv) and returns its path. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            File dir = new File(context.getFilesDir(), "mmkv");
            // Another files dir is another install: stores already handed out now read that one.
            if (!dir.equals(rootDir)) {
                for (Map.Entry<String, MMKV> e : instances.entrySet()) e.getValue().load(new File(dir, e.getKey()));
            }
            rootDir = dir;
            rootDir.mkdirs();
            return rootDir.getAbsolutePath();
        }
    }

    /** The store with this id; the same object for the same id within a process. */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    /** mmkvWithID under the shrunk name the given code calls. */
    public static MMKV l(String mmapID) {
        return mmkvWithID(mmapID);
    }

    // The instance methods below carry the shrunk names and argument orders the given code calls.

    /** decodeBool(key, defaultValue). */
    public synchronized boolean a(String key, boolean defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    /** decodeDouble(key, defaultValue). */
    public synchronized double b(double defaultValue, String key) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** decodeInt(key, defaultValue). */
    public synchronized int c(int defaultValue, String key) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** decodeLong(key, defaultValue). */
    public synchronized long d(long defaultValue, String key) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** decodeString(key): null when absent. */
    public synchronized String e(String key) {
        return values.getProperty(key);
    }

    /** encode(key, double). */
    public synchronized boolean f(double value, String key) {
        return put(key, Double.toString(value));
    }

    /** encode(key, int). */
    public synchronized boolean g(int value, String key) {
        return put(key, Integer.toString(value));
    }

    /** encode(key, long). */
    public synchronized boolean h(long value, String key) {
        return put(key, Long.toString(value));
    }

    /** encode(key, String); a null value removes the key, as in MMKV. */
    public synchronized boolean i(String key, String value) {
        return put(key, value);
    }

    /** encode(key, boolean). */
    public synchronized boolean j(String key, boolean value) {
        return put(key, Boolean.toString(value));
    }

    /** Writes the whole store to a temporary file and renames it over the old one. */
    private boolean put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
