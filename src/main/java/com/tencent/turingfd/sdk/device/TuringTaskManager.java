/*
 * Keeps a table of per-id on/off flags, where a value of 0 means off, and runs a periodic exchange
 * that can replace the cached config. syncConfig gathers the model name, a token and the last
 * upload time. It calls uploadIfDue, which, once the report interval has passed, collects data
 * through native code, transforms it, parses a TLV reply and rewrites or deletes the config cache
 * file. reportAndReload runs that sync, then reloadFlags rebuilds currentFlags from defaults, the
 * cached config, pending overrides and extra overrides. isEnabled and getDisabledIds read the
 * result.
 */
package com.tencent.turingfd.sdk.device;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;
import com.tencent.turingcam.CommonUtils;
import com.tencent.turingcam.StringHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TuringTaskManager {
    /**
     * Shared instance; syncConfig calls uploadIfDue on this instance rather than on the receiver.
     */
    public static TuringTaskManager instance = new TuringTaskManager();
    /**
     * Ids that start as off (0) before the config and overrides are applied; filled once in the
     * static block.
     */
    public static Map<Integer, Integer> defaultFlags = new HashMap();
    public IdProvider idProvider;
    public ModelProvider modelProvider;
    public PrefStore storage;
    /**
     * A concurrent map, because isEnabled reads it without the lock while reloadFlags clears and
     * refills it under the lock.
     */
    public Map<Integer, Integer> currentFlags = new ConcurrentHashMap();
    /**
     * Overrides copied in from a ReportSource on each reportAndReload. Nothing here clears them,
     * so they accumulate across calls.
     */
    public Map<Integer, Integer> pendingFlags = new HashMap();
    /**
     * A second override layer, applied after pendingFlags during reloadFlags.
     */
    public Map<Integer, Integer> extraFlags = new HashMap();
    /**
     * Guards the rebuild in reloadFlags and the snapshot taken in getDisabledIds.
     */
    public Object lock = new Object();

    static {
        defaultFlags.put(2, 0);
        defaultFlags.put(6, 0);
        defaultFlags.put(3, 0);
        defaultFlags.put(32, 0);
        defaultFlags.put(17, 0);
        defaultFlags.put(40, 0);
        defaultFlags.put(43, 0);
        defaultFlags.put(19, 0);
        defaultFlags.put(36, 0);
        defaultFlags.put(114, 0);
        defaultFlags.put(10001, 0);
        defaultFlags.put(45, 0);
        defaultFlags.put(120, 0);
        defaultFlags.put(121, 0);
        defaultFlags.put(10002, 0);
        defaultFlags.put(10003, 0);
        // The entry for id 18 is added only for these three channel ids.
        int i = CommonUtils.channelId;
        if (i == 105668) {
            defaultFlags.put(18, 0);
        } else if (i == 105928) {
            defaultFlags.put(18, 0);
        } else if (i == 108168) {
            defaultFlags.put(18, 0);
        }
    }

    /**
     * Returns true only when the interval has passed, native collection produced bytes, and a
     * reply was parsed into a config. The cache file has then been rewritten or deleted. j is the
     * last upload time in ms. Mode i picks how the reply is handled: 1 converts it through native
     * f, 0 parses the transformed bytes directly, and any other value parses an empty array.
     */
    public synchronized boolean uploadIfDue(Context context, int i, String str, long j, String str2, String str3) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        configManager.refreshConfig(context);
        // default interval in seconds when the config sets none
        long j2 = 57600L;
        ConfigData configData = configManager.config;
        if (configData != null && configData.reportInterval > 0) {
            j2 = configData.reportInterval;
        }
        // abs makes a last-upload time in the future count by its distance as well. With the
        // default of 57600 s, a gap of exactly 57,600,000 ms returns false, and one ms more
        // proceeds.
        long abs = Math.abs(System.currentTimeMillis() - j);
        boolean z = false;
        if (abs <= j2 * 1000) {
            return false;
        }
        // Stays empty if native collection throws or reports a nonzero error code, which makes the
        // method return false.
        byte[] bArr = new byte[0];
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("1", StringHelper.newBuilder("").append(CommonUtils.channelId).toString());
        hashMap.put("101", str);
        hashMap.put("2002", ConfigManager.INSTANCE.getCacheFilePath(context));
        hashMap.put("207", str2);
        hashMap.put("264", str3);
        // The labeled block lets a native exception jump past the error-code check with bArr still
        // empty.
        collect:
        {
            SparseArray<Object> sparseArray;
            try {
                sparseArray = TNative$aa.e(new SparseArray<>(), context, hashMap, i);
            } catch (Throwable unused) {
                break collect;
            }
            if (CommonUtils.getErrorCode(sparseArray) == 0) {
                bArr = CommonUtils.getBytes(sparseArray);
            }
        }
        if (bArr.length != 0) {
            MfaEngine engine = this.idProvider.engine;
            byte[] bArr1;
            // With encryption off, or with a nonzero transform code, the bytes passed on become an
            // empty array.
            if (!engine.settings.encryptEnabled) {
                bArr1 = new byte[0];
            } else {
                CryptoResult result = engine.transform(4, bArr);
                if (result.code != 0) {
                    bArr1 = new byte[0];
                } else {
                    bArr1 = result.data;
                }
            }
            byte[] bArr2 = new byte[0];
            ConfigData config = null;
            // converted becomes false only when native f throws. Parsing is then skipped and
            // config stays null, so the method returns false.
            boolean converted = true;
            if (i == 1) {
                SparseArray<Object> sparseArray2 = null;
                try {
                    sparseArray2 = TNative$aa.f(new SparseArray<>(), bArr1, i);
                } catch (Throwable unused) {
                    converted = false;
                }
                if (converted) {
                    bArr1 = CommonUtils.getBytes(sparseArray2);
                }
            } else if (i != 0) {
                bArr1 = bArr2;
            }
            if (converted) {
                try {
                    ConfigResponse response = new ConfigResponse();
                    TlvReader reader = new TlvReader(bArr1);
                    // Tags are read in order 0, 1, 2. The code at tag 0 and the extra at tag 2 are
                    // marked required, and the config at tag 1 is optional.
                    response.code = reader.read(response.code, 0, true);
                    response.config = (ConfigData) reader.read(ConfigResponse.configTemplate, 1, false);
                    response.extra = reader.read(response.extra, 2, true);
                    int code = response.code;
                    // Code 1 discards the reply's config in favour of a fresh ConfigData. A
                    // negative code leaves config null, so the method returns false.
                    if (code == 1) {
                        config = new ConfigData();
                    } else if (code >= 0) {
                        config = response.config;
                        if (config == null) {
                            config = new ConfigData();
                        } else {
                            // walking the maps rejects a config without a flag map
                            for (Integer key : config.flags.keySet()) {
                            }
                            Map<String, String> extras = config.extras;
                            if (extras != null) {
                                for (String key : extras.keySet()) {
                                }
                            }
                        }
                    }
                } catch (Throwable unused) {
                    config = null;
                }
            }
            if (config != null) {
                Map<Integer, Integer> flags = config.flags;
                ConfigManager manager = ConfigManager.INSTANCE;
                // A non-empty flag map is cached in TLV form, while a null or empty one deletes
                // the cache file. Both branches end with a true result.
                if (flags != null && flags.size() != 0) {
                    // Fields are written as tags 0 to 6 in that order; tag 6 only when extras
                    // exist.
                    TlvWriter writer = new TlvWriter(128);
                    writer.write(config.configId, 0);
                    writer.write((byte) (config.enabled ? 1 : 0), 1);
                    writer.write(config.version, 2);
                    writer.write(config.timestamp, 3);
                    writer.write(config.flags, 4);
                    writer.write(config.reportInterval, 5);
                    Map<String, String> extras = config.extras;
                    if (extras != null) {
                        writer.write(extras, 6);
                    }
                    // Only the written prefix up to the buffer position is kept, as in
                    // HexUtils.bufferToBytes.
                    byte[] bArr3 = new byte[writer.buffer.position()];
                    System.arraycopy(writer.buffer.array(), 0, bArr3, 0, writer.buffer.position());
                    String path = manager.getCacheFilePath(context);
                    BufferedOutputStream stream = null;
                    try {
                        // Write failures are swallowed, and the method still returns true after
                        // the stream is closed.
                        stream = new BufferedOutputStream(new FileOutputStream(path));
                        stream.write(bArr3);
                        stream.flush();
                    } catch (Throwable unused) {
                    }
                    CommonUtils.closeQuietly(stream);
                } else {
                    try {
                        String path = manager.getCacheFilePath(context);
                        new File(path).delete();
                    } catch (Throwable unused) {
                    }
                }
                z = true;
            }
        }
        return z;
    }

    /**
     * Uses the model from modelSource when one is set. Otherwise it uses a device-info lookup,
     * cached in CommonUtils.cachedModel after the first call. Every error is swallowed.
     */
    public final void syncConfig(Context context) {
        try {
            String str;
            ModelSource modelSource = this.modelProvider.source;
            if (modelSource != null) {
                str = modelSource.getModel();
            } else {
                if (CommonUtils.cachedModel == null) {
                    CommonUtils.cachedModel = DeviceInfoMonitor.getModel();
                }
                str = CommonUtils.cachedModel;
            }
            MfaResult mfaResult = MfaEngine.instance.initialize(context);
            // The stored "501" value serves as the last upload time. On success it is overwritten
            // with the current millis, which starts the next interval.
            if (instance.uploadIfDue(context, SdkSettings.mode, this.modelProvider.getToken(), this.storage.getLongValue(context, "501"), mfaResult.token, str)) {
                this.storage.putValue(context, "501", new StringBuilder().append("").append(System.currentTimeMillis()).toString(), true);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns only the ms spent in syncConfig, or 0 if the clock reading itself fails. The sync
     * runs before the reload, and reloadFlags calls refreshConfig, so the rebuilt flags can
     * reflect a config the sync just cached.
     */
    public synchronized long reportAndReload(Context context, ReportSource reportSource) {
        long j = 0;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            syncConfig(context);
            j = System.currentTimeMillis() - currentTimeMillis;
            this.pendingFlags.putAll(reportSource.getFlags());
            reloadFlags(context);
        } catch (Throwable unused) {
        }
        return j;
    }

    /**
     * The rebuild runs in layers: defaults, then config flags overwriting them, then pending
     * overrides, then extra overrides, then the rule for id 17.
     */
    public synchronized void reloadFlags(Context context) {
        synchronized (this.lock) {
            this.currentFlags.clear();
            this.currentFlags.putAll(defaultFlags);
            ConfigManager configManager = ConfigManager.INSTANCE;
            configManager.refreshConfig(context);
            Map map = new HashMap();
            ConfigData configData = configManager.config;
            if (configData != null) {
                Map map2 = configData.flags;
                if (map2 != null) {
                    map = map2;
                }
            }
            this.currentFlags.putAll(map);
            // An override applies only while its id is enabled in the table built so far. For
            // example, default 2→0 with pending 2→1 leaves 2 at 0. Pending 99→0 with 99 absent
            // sets 99 to 0. Overrides can therefore turn flags off but cannot turn back on one
            // already at 0.
            for (Integer num : this.pendingFlags.keySet()) {
                int intValue = num.intValue();
                if (isEnabled(intValue, false)) {
                    this.currentFlags.put(Integer.valueOf(intValue), this.pendingFlags.get(Integer.valueOf(intValue)));
                }
            }
            for (Integer num2 : this.extraFlags.keySet()) {
                int intValue2 = num2.intValue();
                if (isEnabled(intValue2, false)) {
                    this.currentFlags.put(Integer.valueOf(intValue2), this.extraFlags.get(Integer.valueOf(intValue2)));
                }
            }
            // When id 17 is on, ids 40 and 43 are forced off after all overrides.
            if (isEnabled(17, false)) {
                this.currentFlags.put(40, 0);
                this.currentFlags.put(43, 0);
            }
        }
    }

    /**
     * Returns false only when the stored value is 0. A missing id, a null value or a failed cast
     * all count as enabled.
     */
    public boolean isEnabled(int i, boolean z) {
        if (!this.currentFlags.containsKey(Integer.valueOf(i))) {
            return true;
        }
        Object obj = this.currentFlags.get(Integer.valueOf(i));
        if (obj == null) {
            return true;
        }
        try {
            if (((Integer) obj).intValue() == 0) {
                return false;
            }
            return ((Integer) obj).intValue() != 0;
        } catch (Throwable unused) {
            return true;
        }
    }

    /**
     * Collects ids whose value is 0 under the lock, then joins them with commas outside it. Order
     * follows HashSet iteration, so {2→0, 6→1, 3→0} yields "2,3" or "3,2", and no off ids yields
     * an empty string.
     */
    public String getDisabledIds() {
        HashSet hashSet = new HashSet();
        synchronized (this.lock) {
            for (Integer num : this.currentFlags.keySet()) {
                if (this.currentFlags.get(num).intValue() == 0) {
                    hashSet.add(num);
                }
            }
        }
        Iterator it = hashSet.iterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            sb.append("" + ((Integer) it.next()).intValue());
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
