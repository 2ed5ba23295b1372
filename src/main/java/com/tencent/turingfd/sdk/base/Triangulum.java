/*
 * Stores string settings in a single SharedPreferences file: each value is encrypted with Codec
 * and saved as hex, and readPref reverses that. Typed helpers build on this to save timestamps and
 * to rebuild a Sagittarius session from several keys. A write runs either on the calling thread
 * through commit or later on the Handler given to the constructor. Failures to open, decode or
 * decrypt are swallowed and become an empty string, 0 or a Sagittarius with code 1.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Triangulum {
    
    /**
     * The file name includes BuildVersion.version, so values written under one version are not
     * read under another.
     */
    public static final String prefsName = "turingfd_conf_" + BuildVersion.version + "_base";

    public final Handler handler;

    public Triangulum(Handler handler2) {
        this.handler = handler2;
    }

    public static String readPref(Context context, String key) {
        SharedPreferences sp = null;
        try {
            sp = context.getSharedPreferences(prefsName, 0);
        } catch (Throwable th) {}
        
        if (sp == null) {
            return "";
        }
        
        String v = sp.getString(key, "");
        
        // A missing key yields the default "", which is returned without any decrypt attempt.
        if (TextUtils.isEmpty(v)) {
            return v;
        }

        // Hex decode + decrypt
        try {
            // With an odd-length string the last character is dropped; for example, "3F1" gives
            // len 1.
            int len = v.length() / 2;
            byte[] b = new byte[len];
            char[] cA = v.toUpperCase().toCharArray();
            String hexValues = "0123456789ABCDEF";
            
            for (int i = 0; i < len; i++) {
                int idx1 = i * 2;
                int idx2 = idx1 + 1;
                // Example: for "3F", '3' is index 3 and 'F' is index 15, so (3 << 4) | 15 = 0x3F.
                b[i] = (byte) (((byte) hexValues.indexOf(cA[idx1]) << 4) | ((byte) hexValues.indexOf(cA[idx2])));
            }

            byte[] decryptedBytes = Codec.decrypt(b, Codec.getKey());
            return new String(decryptedBytes, "UTF-8");
        } catch (Throwable th) {
            // A hex, decrypt or charset failure shows up to callers as "", the same as a missing
            // key.
            return "";
        }
    }

    public Sagittarius loadSessionConfig(Context context) {
        try {
            String sessionId = readPref(context, "101");
            // Without a session id in "101" there is no session, so the result is the code-1
            // Sagittarius.
            if (TextUtils.isEmpty(sessionId)) {
                return Sagittarius.ofCode(1);
            }
            
            long expirationTime = 0;
            try {
                // A missing "102" makes Long.valueOf("") throw, which leaves the expiration at 0.
                expirationTime = Long.valueOf(readPref(context, "102")).longValue();
            } catch (Throwable t) {}
            
            String serverPublicKey = readPref(context, "104");
            String serverConfig = readPref(context, "105");
            String configHash = readPref(context, "106");
            String entranceSignature = readPref(context, "110");

            // The remaining fields may be empty strings, because readPref returns "" for any key
            // that is absent.
            Sagittarius.Builder builder = new Sagittarius.Builder(0);
            builder.expirationTime = expirationTime;
            builder.sessionId = sessionId;
            builder.serverPublicKey = serverPublicKey;
            builder.serverConfig = serverConfig;
            builder.configHash = configHash;
            builder.entranceSignature = entranceSignature;
            return new Sagittarius(builder);
        } catch (Throwable th) {
            return Sagittarius.ofCode(1);
        }
    }

    public void setSyncTime(Context context, long time) {
        // Passing true makes the write run on the caller's thread, so the value is committed
        // before this method returns.
        savePref(context, "503", time + "", true); // 同步执行
    }

    public void setLastRunTime(Context context, long time) {
        Map<String, String> infos = new HashMap<>();
        // This goes straight to writePrefs, so it behaves like a sync save.
        infos.put("902", time + "");
        writePrefs(context, infos); // 同步执行
    }

    public void setCollectTime(Context context, long time) {
        savePref(context, "401", (time >= Long.MAX_VALUE ? Long.MAX_VALUE : time) + "", true); // 同步执行
    }

    public Caelum<Long> loadTimestamps(Context context, int maxLen) {
        System.currentTimeMillis();
        Caelum<Long> caelum = new Caelum<>(maxLen);
        
        // "402" holds longs joined by "_". For example, "100_200" adds 100 and then 200. A missing
        // value splits into one empty token, which fails to parse, so the result is empty.
        String val = readPref(context, "402");
        
        for (String str : val.split("_")) {
            try {
                long parsedLong = Long.valueOf(str).longValue();
                caelum.add(Long.valueOf(parsedLong));
            } catch (NumberFormatException nfe) {
                // ignore
            }
        }
        return caelum;
    }

    public static void writePrefs(Context context, Map<String, String> keyValues) {
        SharedPreferences sp = null;
        try {
            sp = context.getSharedPreferences(prefsName, 0);
        } catch (Throwable th) {}
        
        if (sp == null) {
            return;
        }
        
        SharedPreferences.Editor editor = sp.edit();
        if (editor == null) {
            return;
        }
        
        // Each entry is encrypted on its own. An entry that throws, such as one with a null value,
        // is skipped while the others are still committed together.
        for (String key : keyValues.keySet()) {
            String plainText = keyValues.get(key);
            try {
                // encrypt + Hex encode
                String hex = Codec.toHex(Codec.encrypt(plainText.getBytes(), Codec.getKey()));
                editor.putString(key, hex);
            } catch (Throwable th2) {}
        }
        try {
            // commit writes synchronously, and its success result is ignored.
            editor.commit();
        } catch (Throwable th3) {}
    }

    public final void savePref(Context context, String key, String value, boolean sync) {
        Map<String, String> infos = new HashMap<>();
        infos.put(key, value);
        savePrefs(context, infos, sync);
    }

    /**
     * With sync false the write happens later on the handler's thread, so reading the key right
     * after this returns may still see the old value.
     */
    public final void savePrefAsync(Context context, String key, String value) { // Post to Handler
        Map<String, String> infos = new HashMap<>();
        infos.put(key, value);
        savePrefs(context, infos, false); // async = false 意味着使用 handler.post
    }

    public final void savePrefs(final Context context, final Map<String, String> keyValues, boolean sync) {
        // On the async path the Runnable captures the caller's map itself, so the caller must not
        // change it after this call.
        if (sync) {
            writePrefs(context, keyValues);
        } else {
            // 异步执行: 使用 Handler.post
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    writePrefs(context, keyValues);
                }
            });
        }
    }

    public final long readLongPref(Context context, String key) {
        String valStr = readPref(context, key);
        try {
            // A missing or non-numeric value returns 0, which cannot be told apart from a stored
            // "0".
            return Long.valueOf(valStr).longValue();
        } catch (Throwable th) {
            return 0;
        }
    }
}
