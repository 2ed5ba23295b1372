/*
 * Shared singleton that keeps the SDK's feature switches and syncs a config record (Leo) with the
 * server. refreshSwitches drives the cycle: updateDeviceInfo gathers model and device data and
 * calls syncDeviceInfo, which, at most once per update interval, builds and sends a request,
 * decodes the reply, and writes it to UrsaMinor's cache file and memory. Reported codes are then
 * merged, and rebuildSwitches recomputes activeSwitches from the defaults, the cached config and
 * the overrides. isEnabled and getDisabledIdsString read that result.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Virgo
{
    public static final Virgo instance = new Virgo();

    // default switch values, 0 means disabled
    public static final Map<Integer, Integer> defaultSwitches = new HashMap<>();

    public Triangulum store;
    public TuringConfig config;

    /**
     * ConcurrentHashMap, so isEnabled can read it without taking lock; because rebuildSwitches
     * clears and refills it, an unlocked reader during a rebuild can find an id missing and treat
     * it as enabled.
     */
    public final Map<Integer, Integer> activeSwitches = new ConcurrentHashMap<>();
    /**
     * Filled by refreshSwitches from UrsaMajor.getCodeMap; putAll adds or overwrites entries but
     * nothing here removes them, so ids accumulate across calls.
     */
    public final Map<Integer, Integer> reportedSwitches = new HashMap<>();
    public final Map<Integer, Integer> remoteSwitches = new HashMap<>();
    /**
     * Guards the rebuild of activeSwitches and the snapshot taken by getDisabledIdsString.
     */
    public final Object lock = new Object();

    public final ConfigListener listener = new ConfigListener()
    {
    };

    static {
        defaultSwitches.put(2, 0);
        defaultSwitches.put(6, 0);
        defaultSwitches.put(3, 0);
        defaultSwitches.put(32, 0);
        // 17 is the only default that starts enabled, and rebuildSwitches forces 40 and 43 off
        // while it stays enabled.
        defaultSwitches.put(17, 1);
        defaultSwitches.put(40, 0);
        defaultSwitches.put(43, 0);
        defaultSwitches.put(19, 0);
        defaultSwitches.put(36, 0);
        defaultSwitches.put(114, 0);
        defaultSwitches.put(10001, 0);
        defaultSwitches.put(45, 0);
        defaultSwitches.put(10002, 0);
        defaultSwitches.put(10003, 0);
        int version = BuildVersion.versionCode;
        // 18 gets a disabled default only for these three versionCode values; on other builds it
        // is absent and so counts as enabled.
        if (version == 105668) {
            defaultSwitches.put(18, 0);
        } else if (version == 105928) {
            defaultSwitches.put(18, 0);
        } else if (version == 108168) {
            defaultSwitches.put(18, 0);
        }
    }

    // returns true when a config was received and stored
    public synchronized boolean syncDeviceInfo(Context context, int serverType, String dyn, long lastTime, String subType, String deviceInfo)
    {
        // The cached Leo's updateInterval replaces the default only when positive; zero or
        // negative keeps 57600.
        long tmpResult = 57600L; // 16 hours, in seconds
        Leo dc = UrsaMinor.INSTANCE.loadLeo(context);
        if (dc != null) {
            long updateInterval = dc.updateInterval;
            if (updateInterval > 0) {
                tmpResult = updateInterval;
            }
        }
        // skip while the last sync is within the update interval
        if (Math.abs(System.currentTimeMillis() - lastTime) <= tmpResult * 1000)
        {
            // Example: with 57600 s the window is 57,600,000 ms, so a lastTime one hour old
            // returns here; abs makes a lastTime ahead of the clock skip as well.
            return false;
        }

        Map<String, String> info = new HashMap<>();
        byte[] request = new byte[0];
        // construct request map
        info.put("1", "" + BuildVersion.versionCode);
        // dyn carries the device id that updateDeviceInfo takes from config, and versionCode is
        // sent as a string.
        info.put("101", dyn);
        info.put("2002", UrsaMinor.INSTANCE.getCacheFilePath(context));
        info.put("207", subType);
        info.put("264", deviceInfo);

        SparseArray<Object> br = new SparseArray<>();
        boolean built;
        try {
            // Any Throwable from TNative$aa.e74 leaves built false; request then stays empty and
            // the method returns false without sending anything.
            br = TNative$aa.e74(br, context, info, serverType);
            built = true;
        } catch (Throwable ignored) {
            built = false;
        }
        if (built && Codec.getErrorCode(br) == 0) {
            request = Codec.toBytes(br);
        }
        if (request.length == 0) {
            return false;
        }

        // Only the payload of the result is used below.
        PayloadResult r = Encryptor.instance.request(4, request, 8119, 18119, listener);

        byte[] response = r.payload;
        byte[] body = new byte[0];

        Leo config = null;
        boolean failed = false;
        // serverType 1 passes the reply through TNative$aa.f74 before decoding, 0 decodes it as
        // received, and any other value decodes an empty array instead.
        if (serverType == 1) {
            SparseArray<Object> bs = null;
            try {
                bs = TNative$aa.f74(new SparseArray<>(), response, serverType);
            } catch (Throwable t) {
                failed = true;
            }
            if (!failed) {
                response = Codec.toBytes(bs);
            }
        } else if (serverType != 0) {
            response = body;
        }
        if (!failed) {
            try {
                Lynx decoder = new Lynx();
                decoder.readFrom(new JceReader(response));
                int code = decoder.errorCode;
                // errorCode 1 stores an empty Leo, other non-negative codes store the decoded
                // config or an empty Leo if none came, and negative codes leave config null so the
                // method returns false.
                if (code == 1) {
                    config = new Leo();
                } else if (code >= 0) {
                    config = decoder.config;
                    if (config == null) {
                        config = new Leo();
                    } else {
                        Log.e(BuildVersion.versionCode + "", config.summary + "" + config.detail);
                        for (Map.Entry<Integer, Integer> entry :
                            config.switches.entrySet()) {

                        }
                        if (config.properties != null)
                        {
                            for (String key : config.properties.keySet())
                            {
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Any decode failure discards the config, so nothing is persisted.
                config = null;
            }
        }

        if (config == null) {
            return false;
        }

        // persist config
        UrsaMinor ui = UrsaMinor.INSTANCE;
        // Holding UrsaMinor's write lock serialises the file write and the cachedLeo swap with
        // other users of that lock.
        ui.lock.writeLock().lock();
        try {
            TlvEncoder os = new TlvEncoder(128);
            config.writeTo(os);
            byte[] bytes = os.toByteArray();
            String path = ui.getCacheFilePath(context);
            BufferedOutputStream output = null;
            // File errors are swallowed, yet cachedLeo is still replaced and true is returned, so
            // the new config takes effect in memory even when the cache file was not written.
            try {
                output = new BufferedOutputStream(new FileOutputStream(path));
                output.write(bytes);
                output.flush();
            } catch (Throwable ignored) {
            } finally {
                Bootes.closeQuietly(output);
            }
        } finally {
            // Set in finally, so the config is cached even if encoding throws, before that
            // exception leaves the method.
            ui.cachedLeo = config;
            ui.lock.writeLock().unlock();
        }

        return true;
    }

    public final void updateDeviceInfo(Context context) {
        // Every failure, including a null config or store, is swallowed here, so a failed sync is
        // silent.
        try {
            String model;
            // A supplied deviceInfoProvider takes priority over Auriga for the model string.
            if (config.deviceInfoProvider != null) {
                model = config.deviceInfoProvider.getModel();
            } else {
                model = Auriga.getModel();
            }
            Sagittarius info = Solar.instance.getInfo(context);
            int serverType = SdkConfig.serverType;
            String deviceId = "";
            if (!TextUtils.isEmpty(config.deviceId)) {
                deviceId = config.deviceId;
            }
            Triangulum triangulum = store;
            // Calls the shared instance rather than this; only when it reports a stored config is
            // the current time written through store.
            if (instance.syncDeviceInfo(context, serverType, deviceId, triangulum.getLong(context, ""), info.subType, model)) {
                triangulum = store;
                triangulum.putString(context, "", "" + System.currentTimeMillis(), true);
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    public synchronized long refreshSwitches(Context context, UrsaMajor major) {
        long time = 0;
        try {
            // The returned value is the milliseconds spent in updateDeviceInfo, which includes any
            // network sync.
            long start = System.currentTimeMillis();
            updateDeviceInfo(context);
            time = System.currentTimeMillis() - start;
            Map<Integer, Integer> m = major.getCodeMap();
            reportedSwitches.putAll(m);
            rebuildSwitches(context);
        } catch (Throwable ignored) {
            // ignored
        }
        return time;
    }

    public synchronized void rebuildSwitches(Context context) {
        synchronized (lock) {
            // set defaults
            activeSwitches.clear();
            // Rebuild order sets precedence: defaults, then the cached config's switches, then
            // reported and remote overrides.
            activeSwitches.putAll(defaultSwitches);
            Map<Integer, Integer> switches = null;
            Leo dc = UrsaMinor.INSTANCE.loadLeo(context);
            if (dc != null) {
                switches = dc.switches;
            }
            if (switches == null) {
                switches = Collections.<Integer, Integer>emptyMap();
            }
            activeSwitches.putAll(switches);
            // An override applies only to an id not already 0 in the map built so far. Example:
            // default 2 at 0 with a reported 1 stays 0; a reported 17 at 0 turns 17 off, and a
            // later remote 17 at 1 is then ignored.
            for (int x : reportedSwitches.keySet()) {
                if (isEnabled(x, false)) {
                    activeSwitches.put(x, reportedSwitches.get(x));
                }
            }
            for (int x : remoteSwitches.keySet()) {
                if (isEnabled(x, false)) {
                    activeSwitches.put(x, remoteSwitches.get(x));
                }
            }
            // Runs after every override, so an enabled 17 always leaves 40 and 43 at 0.
            if (isEnabled(17, false))
            {
                activeSwitches.put(40, 0);
                activeSwitches.put(43, 0);
            }
        }
    }

    // a switch is enabled unless it is explicitly set to 0
    public boolean isEnabled(int x, boolean checkMode)
    {
        // Absent ids count as enabled; only a stored 0 disables.
        if (!activeSwitches.containsKey(x)) {
            return true;
        }
        Object value = activeSwitches.get(x);
        if (value != null) {
            try {
                // Unboxes the stored Integer; if that threw, the catch falls through to true.
                int status = (int) value;
                if (status == 0) {
                    return false;
                }
            } catch (Throwable ignored) {
                // ignored
            }
        }
        return true;
    }

    public String getDisabledIdsString() {
        Set<Integer> set = new HashSet<>();
        // The snapshot is taken under lock so it cannot interleave with a rebuild; ids whose value
        // is 0 are collected.
        synchronized (lock) {
            for (int x : activeSwitches.keySet()) {
                int id = activeSwitches.get(x);
                if (id == 0) {
                    set.add(x);
                }
            }
        }
        // Joined with commas and no trailing comma; HashSet order is unspecified, so ids 2, 3 and
        // 6 may come in any order, and no disabled ids give an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            int x = (int) iter.next();
            sb.append(x + "");
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
