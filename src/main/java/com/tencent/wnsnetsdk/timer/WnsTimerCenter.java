/*
 * Keeps a process-wide registry of WnsTimer entries keyed by id and persists the whole map as a
 * hex string under one Option key. The constructor reloads that string, and every mutation that
 * changes the map saves it again. triggerTimer sweeps the map against the current time: it reports
 * active windows to a listener and drops expired ones. All public mutators and queries are
 * synchronized on the single instance, so the map and its persisted copy change together.
 */
package com.tencent.wnsnetsdk.timer;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.util.DataUtils;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.IOException;
import java.io.OptionalDataException;
import java.util.concurrent.ConcurrentHashMap;

public class WnsTimerCenter {
    public static final String                         WNS_TIMER_CENTER = "WnsTimerCenter";

    public static final String                         TAG              = "WnsTimerCenter";

    /**
     * Created eagerly at class load, so the saved timers are restored the first time the class is
     * touched.
     */
    private static WnsTimerCenter                      instance         = new WnsTimerCenter();

    /**
     * Replaced wholesale by fromStr when the saved data decodes to a non-empty map; otherwise it
     * stays the empty map made in the constructor.
     */
    private ConcurrentHashMap<String, WnsTimer>        timers;

    private WnsTimerCenter() {
        timers = new ConcurrentHashMap<String, WnsTimer>();
        init();
    }

    public static WnsTimerCenter getInstance() {
        return instance;
    }

    private void init() {
        String save = Option.getString(WNS_TIMER_CENTER, "");
        if (!TextUtils.isEmpty(save)) {
            fromStr(save);
        }
    }

    /**
     * Mirrors the in-memory map to storage. An empty map, or one that failed to serialize, deletes
     * the key instead of writing an empty value.
     */
    private void save() {
        String ret = formatStr();
        if (!TextUtils.isEmpty(ret)) {
            Option.putString(WNS_TIMER_CENTER, ret).commit();
        } else {
            Option.remove(WNS_TIMER_CENTER).commit();
        }
    }

    /**
     * Serializes the map with Java serialization and hex-encodes the bytes. It returns null for an
     * empty map or on an IOException, which save treats as "remove".
     */
    private String formatStr() {
        if (timers.isEmpty()) {
            return null;
        }

        String ret = null;
        try {
            byte[] data = DataUtils.toBytes(timers);
            if (data != null) {
                ret = Convert.bytesToHexStr(data);
            }
        } catch (IOException e) {
            WnsLogUtils.e(TAG, "", e);
        }

        return ret;
    }

    /**
     * Reverses formatStr. Decode or deserialization errors are logged, and the current map is left
     * as it was, so a corrupt saved value just starts the center with no timers.
     */
    @SuppressWarnings("unchecked")
    private void fromStr(String str) {
        try {
            byte[] data = Convert.hexStrToBytes(str);
            if (data != null) {
                ConcurrentHashMap<String, WnsTimer> obj = (ConcurrentHashMap<String, WnsTimer>) DataUtils.fromBytes(data);
                if (obj != null && obj.size() > 0) {
                    timers = obj;
                }
            }
        } catch (OptionalDataException e) {
            WnsLogUtils.e(TAG, "", e);
        } catch (ClassNotFoundException e) {
            WnsLogUtils.e(TAG, "", e);
        } catch (IOException e) {
            WnsLogUtils.e(TAG, "", e);
        }
    }

    /**
     * Returns -1 for an empty id, an empty or inverted window, or a window that has already ended.
     * An id already present is overwritten. For example, start=1000 and end=1000 fails at the
     * start >= end check. Every success rewrites storage.
     */
    public synchronized int setTimer(String id, long start, long end, boolean wifiOnly) {
        if (TextUtils.isEmpty(id)) {
            return -1;
        }
        if (start >= end) {
            return -1;
        }
        if (end <= System.currentTimeMillis()) {
            return -1;
        }

        WnsTimer timer = new WnsTimer(id, start, end, wifiOnly);
        timers.put(id, timer);

        save();

        return 0;
    }

    /**
     * An empty id counts as success (0). A trailing "*" switches to prefix removal and returns the
     * number removed, so "push_*" removes every id starting with "push_". A bare "*" yields an
     * empty prefix, which removes nothing and returns 0.
     */
    public synchronized int removeTimer(String id) {
        if (TextUtils.isEmpty(id)) {
            return 0;
        }

        if (id.endsWith("*")) {
            return removeTimerByPrefix(id.substring(0, id.length() - 1));
        }

        WnsTimer ret = timers.remove(id);
        if (ret != null) {
            save();
        }

        return ret != null ? 0 : -1;
    }

    public synchronized int removeTimerByPrefix(String pre) {
        if (TextUtils.isEmpty(pre)) {
            return 0;
        }

        int count = 0;
        // Removing while iterating keySet is allowed here because ConcurrentHashMap iterators are
        // weakly consistent and do not throw ConcurrentModificationException.
        for (String id : timers.keySet()) {
            if (id.startsWith(pre)) {
                WnsTimer timer = timers.remove(id);
                if (timer != null) {
                    count++;
                }
            }
        }

        if (count > 0) {
            save();
        }

        return count;
    }

    /**
     * Only windows already started are reported. An active one calls onTime(id, false, …) and
     * stays. An ended one is removed first, then reported with delete=true. A future one is
     * skipped and not counted. For example, with now=500 a timer [100,400] is removed and
     * reported, while one at [600,900] is ignored. The listener runs while this instance's lock is
     * held.
     */
    public synchronized int triggerTimer(TimerListener listener) {
        if (listener == null) {
            return -1;
        }

        long now = System.currentTimeMillis();

        int count = 0;
        boolean hasRemoved = false;
        for (WnsTimer timer : timers.values()) {
            // Both bounds are inclusive, so a timer whose end equals now still counts as active
            // rather than expired.
            if (now >= timer.start && now <= timer.end) {
                listener.onTime(timer.id, false, timer.wifiOnly);
                count++;
            } else if (now > timer.end) {
                timers.remove(timer.id);
                hasRemoved = true;
                listener.onTime(timer.id, true, timer.wifiOnly);
                count++;
            }
        }

        if (hasRemoved) {
            save();
        }

        return count;
    }

    /**
     * Uses the same trailing "*" convention as removeTimer. A bare "*" gives an empty prefix, and
     * startsWith("") matches every id, so it returns true whenever any timer exists.
     */
    public synchronized boolean checkTimer(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        if (id.endsWith("*")) {
            return checkTimerByPrefix(id.substring(0, id.length() - 1));
        }

        return checkTimerById(id);
    }

    /**
     * Unsynchronized itself; it relies on checkTimer already holding the instance lock.
     */
    private boolean checkTimerByPrefix(String pre) {
        for (String id : timers.keySet()) {
            if (id.startsWith(pre)) {
                return true;
            }
        }

        return false;
    }

    private boolean checkTimerById(String id) {
        return timers.containsKey(id);
    }

    /**
     * Callback for triggerTimer. delete is true when the timer has expired and has just been
     * removed.
     */
    public interface TimerListener {
        void onTime(String id, boolean delete, boolean wifiOnly);
    }
}
