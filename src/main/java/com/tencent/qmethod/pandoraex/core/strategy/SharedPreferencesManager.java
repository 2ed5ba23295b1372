/*
 * Stores key-value data in the PandoraManager preferences file and moves single values between
 * that store and database cursors. One lazily created SharedPreferences instance backs every read,
 * write, remove and clear. queryCursor packs one stored value into a one-row MatrixCursor of key
 * and value. The get...FromCursor methods read the value back from column 1 and close the cursor.
 * Missing data turns into fixed defaults: "data is null" for text, false, 0 or 0L. The first call
 * that reaches getInstance needs a non-null context, because the other methods use its result
 * directly.
 */
package com.tencent.qmethod.pandoraex.core.strategy;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.tencent.qmethod.pandoraex.core.PLog;
import com.tencent.qmethod.pandoraex.provider.PandoraExProvider;

/**
 *    SharedPreferences 整理
 */
public class SharedPreferencesManager {
    private static final String TAG = "SharedPreferencesManager";
    /**
     * Volatile, so that double-checked locking publishes a fully built instance. Once it is set,
     * later calls ignore their context argument.
     */
    public static volatile SharedPreferences sharedPreferences;
    /**
     * Stands for absent text. queryCursor also writes it for a missing key, so readers cannot tell
     * it apart from a stored string with the same text.
     */
    public static final String TAG_NOT_CONTAINS = "data is null";
    public static final String SP_PANDORAMANAGER = "PandoraManager";


    /**
     * Returns null only while no instance exists and the context is null. Nothing is cached in
     * that case, so a later call with a context can still create the instance. MODE_MULTI_PROCESS
     * asks the platform to reload the file when it is read from other processes.
     */
    public static SharedPreferences getInstance(Context context) {
        if (sharedPreferences == null) {
            synchronized (SharedPreferencesManager.class) {
                if (sharedPreferences == null) {
                    if (context == null) {
                        PLog.e(TAG, "sharedPreferences init error context is null");
                        return null;
                    }
                    sharedPreferences = context.getSharedPreferences(SP_PANDORAMANAGER, Context.MODE_MULTI_PROCESS);
                }
            }
        }
        return sharedPreferences;
    }


    /**
     * Every path after the null check closes the cursor, so the caller must not use it afterwards.
     * A missing row or a failed read yields the sentinel.
     */
    public static String getStringFromCursor(Cursor cursor) {
        if (cursor == null) {
            return TAG_NOT_CONTAINS;
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return TAG_NOT_CONTAINS;
        }
        String data = TAG_NOT_CONTAINS;
        try {
            if (cursor.moveToFirst()) {
                // Column 0 holds the key and column 1 the value, matching the row order
                // queryCursor writes.
                data = cursor.getString(1);
            }
        } catch (Exception e) {
            PLog.e(TAG, "cursor query data exception is ", e);
        } catch (Throwable e) {
            // any other failure falls back to the default value
        } finally {
            cursor.close();
        }
        return data;
    }

    public static Boolean getBooleanFromCursor(Cursor cursor) {
        if (cursor == null) {
            return Boolean.valueOf("false");
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return Boolean.valueOf("false");
        }
        Boolean data = Boolean.valueOf("false");
        try {
            if (cursor.moveToFirst()) {
                // Only the exact text "true" gives true. For example, a row holding Boolean true
                // reads back as "true" and gives true. A null value throws inside the try block
                // and leaves false.
                data = Boolean.valueOf(cursor.getString(1).equals("true"));
            }
        } catch (Exception e) {
            PLog.e(TAG, "cursor query data exception is ", e);
        } catch (Throwable e) {
            // any other failure falls back to the default value
        } finally {
            cursor.close();
        }
        return data;
    }

    public static Integer getIntFromCursor(Cursor cursor) {
        if (cursor == null) {
            return Integer.valueOf("0");
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return Integer.valueOf("0");
        }
        Integer data = Integer.valueOf("0");
        try {
            if (cursor.moveToFirst()) {
                // An Integer row that queryCursor wrote for a missing key holds 0, so it reads
                // back as the same value as the default.
                data = Integer.valueOf(cursor.getInt(1));
            }
        } catch (Exception e) {
            PLog.e(TAG, "cursor query data exception is ", e);
        } catch (Throwable e) {
            // any other failure falls back to the default value
        } finally {
            cursor.close();
        }

        return data;
    }

    public static Long getLongFromCursor(Cursor cursor) {
        if (cursor == null) {
            return Long.valueOf("0");
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return Long.valueOf("0");
        }
        Long data = Long.valueOf("0");
        try {
            if (cursor.moveToFirst()) {
                data = Long.valueOf(cursor.getLong(1));
            }
        } catch (Exception e) {
            PLog.e(TAG, "cursor query data exception is ", e);
        } catch (Throwable e) {
            // any other failure falls back to the default value
        } finally {
            cursor.close();
        }

        return data;
    }

    /**
     * The type string selects the typed getter. Any unrecognised type falls through to the string
     * branch. The isSaveInSp check comes first, so the getters never return null into the row.
     */
    public static MatrixCursor queryCursor(Context context, String key, String type) {
        MatrixCursor sdkinfocursor = new MatrixCursor(PandoraExProvider.COLUMNNAME);
        if ("Boolean".equals(type)) {
            sdkinfocursor.addRow(new Object[]{key, isSaveInSp(context, key) ? getBooleanDataFromSp(context, key).booleanValue() : false});
        } else if ("Long".equals(type)) {
            sdkinfocursor.addRow(new Object[]{key, isSaveInSp(context, key) ? getLongDataFromSp(context, key) : Long.valueOf(0L)});
        } else if ("Integer".equals(type)) {
            sdkinfocursor.addRow(new Object[]{key, isSaveInSp(context, key) ? getIntegerDataFromSp(context, key) : Integer.valueOf(0)});
        } else {
            sdkinfocursor.addRow(new Object[]{key, isSaveInSp(context, key) ? getDataFromSp(context, key) : TAG_NOT_CONTAINS});
        }

        return sdkinfocursor;
    }

    /**
     * Values that are not String, Boolean, Long or Integer, including null, match no branch and
     * are silently not saved. apply writes asynchronously.
     */
    public static void saveDataToSp(Context context, String key, Object value) {
        if (value instanceof String) {
            getInstance(context).edit().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            getInstance(context).edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Long) {
            getInstance(context).edit().putLong(key, (Long) value).apply();
        } else if (value instanceof Integer) {
            getInstance(context).edit().putInt(key, (int) value).apply();
        }
    }

    public static void removeDataToSp(Context context, String key) {
        getInstance(context).edit().remove(key).apply();
    }

    /**
     * Returns null, not the sentinel, when the key is absent. queryCursor does the substitution.
     */
    public static String getDataFromSp(Context context, String key) {
        if (!getInstance(context).contains(key)) {
            return null;
        }
        return getInstance(context).getString(key, "");
    }

    public static Boolean getBooleanDataFromSp(Context context, String key) {
        if (!getInstance(context).contains(key)) {
            return null;
        }
        return getInstance(context).getBoolean(key, false);
    }

    public static Long getLongDataFromSp(Context context, String key) {
        if (!getInstance(context).contains(key)) {
            return null;
        }
        return getInstance(context).getLong(key, 0);
    }

    /**
     * The contains check and the read are separate calls, so a concurrent remove between them
     * yields the default 0.
     */
    public static Integer getIntegerDataFromSp(Context context, String key) {
        if (!getInstance(context).contains(key)) {
            return null;
        }
        return getInstance(context).getInt(key, 0);
    }

    public static Boolean isSaveInSp(Context context, String key) {
        return getInstance(context).contains(key);
    }

    /**
     * Removes every key in the PandoraManager file, not just the ones this class wrote.
     */
    public static void clearToSp(Context context) {
        getInstance(context).edit().clear().apply();
    }

}
