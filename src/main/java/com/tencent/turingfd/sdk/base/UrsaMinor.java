/*
 * Loads a Leo configuration once per instance from a file in the app's private directory, caches
 * it in the shared INSTANCE, and answers string and boolean lookups from its extraMap. Only the
 * first loadLeo call reads the file; later calls return the cached result, including a null one.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class UrsaMinor {

    public static final long cacheExpiryMillis = TimeUnit.HOURS.toMillis(32L);
    public static final UrsaMinor INSTANCE = new UrsaMinor();

    public volatile Leo cachedLeo = null;
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Uses a double check: a fast path on loaded, then a lock on loaded so that only one thread
     * parses the file. The read lock is shared and does not exclude other readers.
     */
    public final Leo loadLeo(Context context) {
        lock.readLock().lock();
        try {
            if (loaded.get()) {
                return cachedLeo;
            }
            synchronized (loaded) {
                if (loaded.get()) {
                    return cachedLeo;
                }
                
                Leo leo;
                try {
                    leo = new Leo();
                    // 读取缓存文件并解析为 Leo
                    byte[] decryptedData = Bootes.readFile(getCacheFilePath(context));
                    leo.readFrom(new DataReader(decryptedData));
                } catch (Throwable th) {
                    // A failure still sets loaded below, so the null is cached and the file is not
                    // read again by this instance.
                    leo = null;
                }
                cachedLeo = leo;
                loaded.set(true);
                return cachedLeo;
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    public String getCacheFilePath(Context context) {
        File dir = context.getDir("turingfd", 0);
        if (dir == null) {
            return "";
        }

        // When the subdirectory cannot be created, an empty path is returned, and the read in
        // loadLeo then uses that path.
        File subDir = new File(dir.getAbsolutePath() + File.separator + "12");
        if (!subDir.exists()) {
            if (!subDir.mkdirs()) {
                return "";
            }
        }

        // [path]/12/<version>_base_1
        return subDir.getAbsolutePath() + File.separator + BuildVersion.version + "_base_1";
    }

    public final String getConfigValue(Context context, String key) {
        if (key == null) {
            return null;
        }
        
        Leo leo = loadLeo(context);
        
        if (leo != null && leo.extraMap != null) {
            return leo.extraMap.get(key);
        }
        return null;
    }

    /**
     * For example, "1" gives true, while "0" and "-3" give false. A non-numeric value or a missing
     * key returns defaultValue.
     */
    public final boolean getFlag(Context context, String key, boolean defaultValue) {
        String value = getConfigValue(context, key);
        if (value == null) {
            return defaultValue;
        }
        
        try {
            return Integer.parseInt(value) > 0;
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }
    }
}
