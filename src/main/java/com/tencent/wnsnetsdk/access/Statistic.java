/*
 * Holds one report record as a fixed array of slots indexed by the int constants, plus a free-form
 * string map, and turns records into URL-encoded query strings. Instances are recycled through a
 * static singly linked free list guarded by sPoolSync. Callers take one from obtain(), fill it
 * with setValue or putExtraValue, format it, then return it with recycle(). After recycle() the
 * instance must not be touched, because obtain() may hand it out again. format writes only the
 * slot array, never the extra map: a single record becomes name=value pairs, and a list becomes
 * one shared key header plus indexed values.
 */
package com.tencent.wnsnetsdk.access;

import android.util.SparseArray;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Statistic {
    public static final int APN = 0;
    public static final int Timestamp = 1;
    public static final int AppId = 2;
    public static final int ReleaseVersion = 3;
    public static final int Build = 4;
    public static final int Qua = 5;
    public static final int DType = 6;
    public static final int ODetails = 7;
    public static final int Test = 8;
    public static final int ToUIN = 9;
    public static final int CommandId = 10;
    public static final int ResultCode_i = 11;
    public static final int TimeCost = 12;
    public static final int RequestSize = 13;
    public static final int ResponseSize = 14;
    public static final int ServerIP = 15;
    public static final int Port = 16;
    public static final int Detail = 17;
    public static final int Sequence = 18;
    public static final int RunMode = 19;
    public static final int ClientIP = 20;
    public static final int LDns = 21;
    /**
     * Sizes the values array, so slot indices run from 0 to 21. A new key needs its own constant
     * below this count, a larger count, and a KEY_MAP entry; otherwise getKeyName returns null and
     * format writes "null=".
     */
    public static final int KEY_COUNTS = 22;
    public static final String KEY_Frequency = "frequency";
    public static final String KEY_SDKVersion = "sdkversion";
    public static final String KEY_Device = "device";
    public static final String KEY_DeviceInfo = "deviceinfo";

    /**
     * The backing map is a ConcurrentHashMap, so a null key or value throws NullPointerException.
     */
    public void putExtraValue(String key, String value) {
        mExtraMap.put(key, value);
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes land in this record and are
     * wiped by recycle().
     */
    public Map<String, String> getExtraMap() {
        return mExtraMap;
    }

    /**
     * An out-of-range key is ignored silently. Storing null clears the slot, and format then skips
     * it.
     */
    public void setValue(int key, Object obj) {
        if (key < 0 || key >= values.length) {
            return;
        }

        values[key] = obj;
    }

    /**
     * Returns the internal array itself; format reads the slots straight from it.
     */
    public Object[] getValues() {
        return values;
    }

    /**
     * Returns the URL-encoded text of the slot, or "" when the key is out of range or the slot is
     * unset. For example, "a b" comes back as "a+b".
     */
    public String getValue(int key) {
        if (key < 0 || key >= values.length) {
            return "";
        }

        return utf8encode(values[key]);
    }

    /**
     * Maps a slot index to the parameter name written in the output. Lookups for an unmapped index
     * return null.
     */
    private static final SparseArray<String> KEY_MAP;

    static {
        KEY_MAP = new SparseArray<>();
        KEY_MAP.put(APN, "apn");
        KEY_MAP.put(Timestamp, "stime");
        KEY_MAP.put(AppId, "appid");
        KEY_MAP.put(ReleaseVersion, "releaseversion");
        KEY_MAP.put(Build, "build");
        KEY_MAP.put(Qua, "qua");
        KEY_MAP.put(RunMode, "runmode");
        KEY_MAP.put(ClientIP, "cipuser");
        KEY_MAP.put(LDns, "ldns");
        KEY_MAP.put(DType, "dtype");
        KEY_MAP.put(ODetails, "odetails");
        KEY_MAP.put(Test, "test");
        KEY_MAP.put(ToUIN, "touin");
        KEY_MAP.put(CommandId, "commandid");
        KEY_MAP.put(ResultCode_i, "resultcode");
        KEY_MAP.put(TimeCost, "tmcost");
        KEY_MAP.put(RequestSize, "reqsize");
        KEY_MAP.put(ResponseSize, "rspsize");
        KEY_MAP.put(ServerIP, "serverip");
        KEY_MAP.put(Port, "port");
        KEY_MAP.put(Detail, "detail");
        KEY_MAP.put(Sequence, "seq");
    }

    public static String getKeyName(int key) {
        return KEY_MAP.get(key);
    }

    /**
     * One slot per constant; null means "not set" and is left out of the output.
     */
    private Object[] values = new Object[KEY_COUNTS];
    private Map<String, String> mExtraMap = new ConcurrentHashMap<>();

    /**
     * Encodes toString() with URLEncoder in UTF-8, so a value holding '&' or '=' (encoded as %26
     * and %3D) cannot break the pair separators. Null gives "". If the encoding exception is
     * raised, the raw text is returned unencoded.
     */
    public static String utf8encode(Object object) {
        try {
            return object == null ? "" : URLEncoder.encode(object.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            return object.toString();
        }
    }

    /**
     * Nulls every slot and empties the map so that a pooled instance carries nothing from its
     * previous use.
     */
    private void clearForRecycle() {
        synchronized (this) {
            for (int i = 0; i < values.length; i++) {
                values[i] = null;
            }
            mExtraMap.clear();
        }
    }


    /**
     * Head of the free list; pooled instances are chained through next, and sPoolSize counts them
     * up to MAX_POOL_SIZE.
     */
    private static Statistic sPool;
    private Statistic next;
    private static final Object sPoolSync = new Object();
    private static int sPoolSize = 0;
    private static final int MAX_POOL_SIZE = 100;

    /**
     * Pops the list head under the lock and sets m.next to null to detach it from the chain. When
     * the pool is empty, it allocates a new instance outside the lock.
     */
    public static Statistic obtain() {
        synchronized (sPoolSync) {
            if (sPool != null) {
                Statistic m = sPool;
                sPool = sPool.next;
                m.next = null;
                sPoolSize--;
                return m;
            }
        }
        return new Statistic();
    }


    /**
     * Clears the data before taking the pool lock, then pushes this instance onto the head. Once
     * 100 instances are pooled, further ones are simply dropped.
     */
    public void recycle() {
        clearForRecycle();
        synchronized (sPoolSync) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }


    /**
     * Private, so new instances come only through obtain().
     */
    private Statistic() {
    }


    public static String format(Statistic statistic) {
        return Statistic.format(null, statistic);
    }

    public static String format(List<Statistic> statisticList) {
        return Statistic.format(null, statisticList);
    }

    /**
     * Appends to sb, adding a leading '&' only when sb already has text, so callers can extend an
     * existing query. Slots are written in index order and the whole builder is returned. Example:
     * APN="wifi" and CommandId="a.b" give "apn=wifi&commandid=a.b".
     */
    public static String format(StringBuilder sb, Statistic statistic) {
        if (sb == null) {
            sb = new StringBuilder();
        }
        Object[] values = statistic.getValues();
        for (int i = 0, len = values.length; i < len; i++) {
            Object value = values[i];
            if (value != null) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(getKeyName(i)).append('=').append(utf8encode(value));
            }
        }
        return sb.toString();
    }

    public static String format(StringBuilder sb, List<Statistic> statisticList) {
        int count = statisticList.size();
        // An empty list gives null, and a one-element list falls back to the flat name=value form.
        if (count < 1) {
            return null;
        } else if (count == 1) {
            return Statistic.format(sb, statisticList.get(0));
        } else {
            if (sb == null) {
                sb = new StringBuilder();
            }

            // Collects each slot index that is non-null in at least one record, in ascending order
            // and only once, because of the break.
            List<Integer> keyList = new LinkedList<>();
            for (int i = 0; i < KEY_COUNTS; i++) {
                for (int j = 0; j < count; j++) {
                    if (statisticList.get(j).getValues()[i] != null) {
                        keyList.add(i);
                        break;
                    }
                }
            }

            int keysCount = keyList.size();
            // When every record is empty, null is returned and sb is left untouched.
            if (keysCount < 1) {
                return null;
            }

            Integer[] keys = new Integer[keysCount];
            keyList.toArray(keys);

            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append("key=");
            for (int i = 0; i < keysCount - 1; i++) {
                sb.append(getKeyName(keys[i])).append(',');
            }
            sb.append(getKeyName(keys[keysCount - 1]));


            // Writes each value as "&<record>_<column>=" with both numbers counted from 1. A
            // record lacking a column gets an empty value through getValue. Example: two records
            // with apn "wifi" and "4g", where only the second has port 8080, give
            // key=apn,port&1_1=wifi&2_1=4g&1_2=&2_2=8080&count=2.
            for (int i = 0; i < keysCount; i++) {
                int key = keys[i];
                for (int j = 0; j < count; j++) {
                    Statistic statistic = statisticList.get(j);
                    sb.append('&').append((j + 1)).append('_').append((i + 1)).append('=').append(statistic.getValue(key));
                }
            }
            sb.append("&count=").append(count);
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        return "Statistic{" +
                "next=" + next +
                ", values=" + Arrays.toString(values) +
                "}" + ", map = " + mExtraMap;
    }
}
