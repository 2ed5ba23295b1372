/*
 * Keeps two persisted configuration snapshots: one for the network layer's own modules and one for
 * all business modules. Each is stored as a hand-serialized file in the app's private files
 * directory. The WNS snapshot is read when the singleton is built, and the business snapshot is
 * read on first access. onConfigUpdate decodes pushed byte arrays on a worker thread, copies seven
 * fixed modules into the WNS snapshot and every module into the business snapshot, saves both, and
 * passes observers a copy of the business modules. Each snapshot has its own lock, and cookie and
 * scene flag are reported only when both snapshots agree.
 */
package com.tencent.wnsnetsdk.config;

import android.content.Context;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.debug.PerfLog;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Observable;
import java.util.Set;

/**
 * The Observable base lets listeners subscribe to business config updates; notifyUpdateConfig
 * hands them a copied module map.
 */
public class ConfigManager extends Observable {
    private static final String TAG = "ConfigManager";
    /**
     * Created eagerly when the class initializes, so the constructor's disk read happens on
     * whichever thread first touches ConfigManager.
     */
    private static ConfigManager configMgr = new ConfigManager();
    /**
     * Stored in every new Config and compared by loadConfig with the version read from disk; a
     * file holding any other number is discarded.
     */
    private static final int VERSION_CODE = 7;
    public IpInfoManager ipManager = null;
    /**
     * These are bare file names, resolved inside the app's private files directory by
     * openFileInput and openFileOutput.
     */
    public String configBusiPath = "WNSNetSdk_configBusiV1";
    public String configWnsPath = "WNSNetSdk_configWnsV1";
    /**
     * While this is null, loadConfig returns null and the private saveConfig writes nothing.
     */
    public Context context = null;
    /**
     * Never null after construction, because loadWns falls back to an empty Config; guarded by
     * cfgWnsLock.
     */
    private Config cfgWns;
    /**
     * Stays null until the first call through waitForAllCfgLoaded; guarded by cfgBusiLock.
     */
    private Config cfgBusi;
    private Object cfgWnsLock = new Object();
    private Object cfgBusiLock = new Object();

    private ConfigManager() {
        long start = System.currentTimeMillis();
        ipManager = new IpInfoManager();
        // Only the WNS snapshot is read during construction; the business file is left for lazy
        // loading.
        this.onInitialize();
        long end = System.currentTimeMillis();
        PerfLog.w("ConfigManager init=" + (end - start));
    }

    public static ConfigManager getInstance() {
        return configMgr;
    }

    /**
     * Public, so calling it again replaces cfgWns with the file contents, dropping in-memory
     * changes that were never saved.
     */
    public void onInitialize() {
        context = Global.getContext();
        loadWns();
    }

    private void loadWns() {
        synchronized (cfgWnsLock) {
            // loadConfig returns null for a missing file, a wrong version or any read error, and
            // each case ends with a fresh empty Config.
            cfgWns = loadConfig(configWnsPath, context);
            if (cfgWns != null) {
                WnsLogUtils.i(TAG, "config file exists!");
            } else {
                cfgWns = new Config();
                WnsLogUtils.e(TAG, "config file not exists!");
            }
        }
    }

    /**
     * A null cfgBusi means not yet loaded, so the file is read once. Callers already hold
     * cfgBusiLock, and Java monitors are reentrant, so the nested synchronized blocks cannot
     * deadlock.
     */
    private void waitForAllCfgLoaded() {
        synchronized (cfgBusiLock) {
            if (cfgBusi == null) {
                loadAllCfg();
            }
        }
    }

    private void loadAllCfg() {
        synchronized (cfgBusiLock) {
            cfgBusi = loadConfig(configBusiPath, context);
            if (cfgBusi != null) {
                WnsLogUtils.i(TAG, "busi config file exists!");
            } else {
                cfgBusi = new Config();
                WnsLogUtils.e(TAG, "busi config file not exists!");
            }
        }
    }

    /**
     * Example: WNS "abc" with business "abd" yields "", and a null on either side also yields "".
     */
    public String getConfigCookies() {
        String cookies1 = "";
        String cookies2 = "";
        // The two locks are taken one after the other, never nested, in the same order
        // onConfigUpdate uses.
        synchronized (cfgWnsLock) {
            cookies1 = cfgWns.Cookies;
        }
        synchronized (cfgBusiLock) {
            this.waitForAllCfgLoaded();
            cookies2 = cfgBusi.Cookies;
        }
        String cookies = "";
        if (cookies1 == null || cookies2 == null) {
            cookies = "";
        } else {
            if (!cookies1.equals(cookies2)) {
                cookies = "";
            } else {
                cookies = cookies1;
            }
        }

        // Only the hash is logged, keeping the cookie text out of the log.
        WnsLogUtils.i(TAG, "cookies.hash = " + cookies.hashCode());

        return cookies;
    }

    /**
     * Uses the same agreement rule as the cookie: flags 3 and 3 give 3, while 3 and 5 give 0, the
     * default of a fresh Config.
     */
    public int getConfigCookiesSceneFlag() {
        int sceneFlag1 = 0;
        int sceneFlag2 = 0;
        synchronized (cfgWnsLock) {
            sceneFlag1 = cfgWns.mSceneFlag;
        }
        synchronized (cfgBusiLock) {
            this.waitForAllCfgLoaded();
            sceneFlag2 = cfgBusi.mSceneFlag;
        }

        int sceneFlag = 0;
        if (sceneFlag1 != sceneFlag2) {
            sceneFlag = 0;
        } else {
            sceneFlag = sceneFlag1;
        }

        WnsLogUtils.i(TAG, "sceneFlag = " + sceneFlag);
        return sceneFlag;
    }

    // 加载配置文件
    public Config loadConfig(String path, Context context) {
        if (null == path || null == context) {
            return null;
        }
        FileInputStream fis = null;
        try {
            // Built only to test for existence; the read itself goes through openFileInput with
            // the bare name, which resolves to the same directory.
            String fullPath = context.getFilesDir().getAbsolutePath() + File.separator + path;
            File file = new File(fullPath);
            if (!file.exists()) {    // 判断文件是否已经创建
                WnsLogUtils.i(TAG, file.getAbsolutePath() + " not exist");
                return null;
            }

            fis = context.openFileInput(path);
            if (fis == null) {
                WnsLogUtils.i(TAG, "read null");
                return null;
            }

            // init cfg
            Config cfgTemp = new Config();
            ObjectInputStream fip = new ObjectInputStream(new BufferedInputStream(fis));
            // A truncated or foreign file makes readExternal throw, which lands in the outer catch
            // and returns null.
            cfgTemp.readExternal(fip);

            // 检查配置文件版本，版本不一致则不使用该配置
            try {
                // Example: a file saved with version 6 reads back 6, mismatches 7, and is dropped,
                // so the caller starts from an empty Config.
                if (cfgTemp.version != VERSION_CODE) {
                    WnsLogUtils.w(TAG, "config versionCode not match, savedCode=" + cfgTemp.version + ", expected versionCode=" + VERSION_CODE);
                    return null;
                }
            } catch (Exception e) {
                WnsLogUtils.w(TAG, "read config version code fail");
                return null;
            }

            return cfgTemp;

        } catch (Exception e) {
            WnsLogUtils.e(TAG, "loadConfig fail", e);
            return null;
        } catch (OutOfMemoryError e) {
            WnsLogUtils.e(TAG, "loadConfig fail", e);
            return null;
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    WnsLogUtils.e(TAG, "loadConfig fail", e);
                }
                fis = null;
            }
        }
    }

    // 配置更新回调
    public void onConfigUpdate(final String cookies, final int flag, final Map<String, byte[]> config) {

        // A null or empty map returns at once, leaving cookie and flag unchanged too. The rest
        // runs on the thread pool, so the caller returns before any decoding or file writes, and
        // separate pushes may run concurrently.
        if (config == null || config.isEmpty()) return;

        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                Map<String, Map<String, Object>> mapCfg = null;
                mapCfg = decodeRawCfg(config);

                WnsLogUtils.i(TAG, "onUpdateCfg" + ", cookies=" + cookies + ",cookies.hash = " + (cookies == null ? 0 : cookies.hashCode()) + ", flag=" + flag
                        + ", printing all new cfg values...");
                printConfigItem(mapCfg);

                // The WNS lock is released before the business lock is taken, so a reader in
                // between can see differing cookies and get "" from getConfigCookies.
                synchronized (cfgWnsLock) {
                    cfgWns.mSceneFlag = flag;
                    cfgWns.Cookies = cookies;
                    updateWnsConfig(mapCfg);
                }

                Map<String, Map<String, Object>> copyConfig = null;
                synchronized (cfgBusiLock) {
                    waitForAllCfgLoaded();
                    cfgBusi.mSceneFlag = flag;
                    cfgBusi.Cookies = cookies;
                    // Each decoded module replaces its business counterpart whole; modules absent
                    // from this push keep their saved values.
                    saveConfig(mapCfg, configBusiPath, cfgBusi);
                    // The copy is taken while the lock is still held, so observers get a snapshot
                    // that later updates cannot change. The copy is null when there are no
                    // business modules.
                    copyConfig = deepCopy(cfgBusi.value);
                }


                // Called outside both locks, so observer callbacks can call getConfig without
                // waiting on this update.
                notifyUpdateConfig(copyConfig);
            }
        });
    }

    /**
     * A name missing from the push yields null values, which addConfigItem ignores, so that module
     * keeps its old contents. Modules outside these seven names live only in the business
     * snapshot.
     */
    private void updateWnsConfig(Map<String, Map<String, Object>> config) {

        if (config == null || config.isEmpty()) {
            return;
        }

        addConfigItem("LoginState", config.get("LoginState"), cfgWns);
        addConfigItem("WNSSettting", config.get("WNSSettting"), cfgWns);
        addConfigItem("TraceLog", config.get("TraceLog"), cfgWns);
        addConfigItem("ReportSetting", config.get("ReportSetting"), cfgWns);
        addConfigItem("WNSNewReportSetting", config.get("WNSNewReportSetting"), cfgWns);
        addConfigItem("WNSServerList", config.get("WNSServerList"), cfgWns);
        addConfigItem("WifiOptimalSer", config.get("WifiOptimalSer"), cfgWns);

        // Written whenever the decoded map is non-empty, even if none of the seven names was
        // present. When nothing decoded, the early return skips the save, and the cookie and flag
        // set by the caller stay in memory only.
        saveConfig(configWnsPath, cfgWns);

    }

    /**
     * Decodes each module's bytes with UniAttribute as UTF-8. A module is dropped when it decodes
     * empty or all its items are null, so non-empty input can still give an empty map.
     */
    private Map<String, Map<String, Object>> decodeRawCfg(Map<String, byte[]> rawCfg) {
        if (rawCfg == null || rawCfg.size() == 0) {
            return null;
        }

        // Sized so the default 0.75 load factor needs no resize: 3 modules request (int)(3 / 0.75)
        // + 1 = 5 slots.
        Map<String, Map<String, Object>> mapCfg = new HashMap<String, Map<String, Object>>((int) (rawCfg.size() / 0.75) + 1);
        for (String key : rawCfg.keySet()) {
            byte[] oneCfg = rawCfg.get(key);

            UniAttribute ua = new UniAttribute();
            ua.setEncodeName("UTF-8");
            ua.decode(oneCfg);
            if (ua.isEmpty()) {
                continue;
            }

            Map<String, Object> oneCfgObj = null;
            oneCfgObj = new HashMap<String, Object>((int) (ua.size() / 0.75) + 1);

            Set<String> set = ua.getKeySet();

            for (String innerKey : set) {
                Object obj = ua.get(innerKey);
                // Null items are skipped, so later code such as the hash logging in
                // printConfigItem can treat every stored item as non-null.
                if (obj != null) {
                    oneCfgObj.put(innerKey, ua.get(innerKey));
                }
            }

            if (oneCfgObj.isEmpty()) {
                continue;
            }

            mapCfg.put(key, oneCfgObj);
        }

        return mapCfg;
    }

    // 保存配置文件
    // cfg中有值的模块,以cfg的值为准
    // cfg中没有值的模块,以本地配置文件的为准
    public void saveConfig(Map<String, Map<String, Object>> cfg, String path, Config local) {
        // When cfg replaces no module, the file is left untouched.
        if (cfg == null) return;
        if (addConfigItem(cfg, local)) {
            saveConfig(path, local);
        }
    }

    /**
     * Private mode truncates the existing file, so each save rewrites the whole snapshot. Failures
     * are only logged, which leaves the in-memory Config ahead of the file.
     */
    private void saveConfig(String path, Externalizable ext) {
        ObjectOutputStream fop = null;
        try {
            WnsLogUtils.i(TAG, "saving cfg to file " + path);
            if (context == null) return;
            FileOutputStream fos = context.openFileOutput(path, Context.MODE_PRIVATE);
            fop = new ObjectOutputStream(new BufferedOutputStream(fos));
            ext.writeExternal(fop);
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "saveConfig fail", e);
        } finally {
            if (fop != null) {
                try {
                    // Closing flushes the buffered data and closes the file stream; the file is
                    // complete only after this.
                    fop.close();
                } catch (IOException e) {
                    WnsLogUtils.e(TAG, "saveConfig fail", e);
                }
            }
        }
    }

    /**
     * The result decides whether the public saveConfig writes the file: it is true if at least one
     * module was replaced.
     */
    private boolean addConfigItem(Map<String, Map<String, Object>> newValues, Config config) {
        boolean hasChange = false;
        Map<String, Map<String, Object>> localValue = config.value;
        if (localValue != null && newValues != null) {
            for (String key : newValues.keySet()) {
                if (addConfigItem(key, newValues.get(key), config)) {
                    hasChange = true;
                }
            }
        }
        return hasChange;
    }

    /**
     * Replaces a module whole rather than merging items, so an item left out of the pushed module
     * disappears locally. Values are copied so later changes to the caller's map do not reach the
     * stored config. Null or empty values keep the existing module and report no change.
     */
    private boolean addConfigItem(String key, Map<String, Object> values, Config config) {
        Map<String, Map<String, Object>> localValue = config.value;
        if (localValue != null && values != null && !values.isEmpty()) {
            Map<String, Object> directIpValue = new HashMap<String, Object>();
            directIpValue.putAll(values);
            localValue.put(key, directIpValue);
            return true;
        } else {
            return false;
        }
    }

    /**
     * setChanged is needed because Observable.notifyObservers does nothing unless the changed flag
     * is set. Observers run on the calling thread, and cfg may be null.
     */
    public void notifyUpdateConfig(Map<String, Map<String, Object>> cfg) {
        try {
            WnsLogUtils.i(TAG, "notify cfg update");
            this.setChanged();
            this.notifyObservers(cfg);
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "notifyUpdateConfig fail!", e);
        }
    }

    public IpInfoManager getIpInfoManager() {
        return ipManager;
    }

    // 获取配置
    public Map<String, Map<String, Object>> getConfig() {
        // Loads the business file on first use and returns a copy, or null when there are no
        // modules. Callers may add or remove entries without touching the stored config.
        synchronized (cfgBusiLock) {
            waitForAllCfgLoaded();
            return deepCopy(cfgBusi.value);
        }
    }

    /**
     * Copies two levels: the outer map and each module map are new, but the item objects are
     * shared. Null or empty modules are left out, and an empty source gives null rather than an
     * empty map.
     */
    private Map<String, Map<String, Object>> deepCopy(Map<String, Map<String, Object>> src) {
        if (src == null || src.isEmpty())
            return null;
        Map<String, Map<String, Object>> dest = new HashMap<String, Map<String, Object>>();
        for (Entry<String, Map<String, Object>> entry : src.entrySet()) {
            Map<String, Object> config = entry.getValue();
            if (config == null || config.isEmpty())
                continue;
            Map<String, Object> temp = new HashMap<String, Object>();
            temp.putAll(config);
            dest.put(entry.getKey(), temp);
        }
        return dest;
    }

    /**
     * Logs one module's items on the calling thread, and does nothing if that module is absent or
     * empty.
     */
    private void printConfigItem(Map<String, Map<String, Object>> config, String key) {
        if (config == null || config.isEmpty())
            return;

        Map<String, Object> items = config.get(key);
        if (items == null || items.isEmpty())
            return;

        WnsLogUtils.i(TAG, "cfg for key:" + key + "{ " + items + "}");
    }

    /**
     * Logging runs on the thread pool so large configs do not delay the update; the decoded map it
     * walks is only read by the update code.
     */
    private void printConfigItem(final Map<String, Map<String, Object>> config) {
        if (config == null || config.isEmpty())
            return;

        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                StringBuilder stringBuilder = new StringBuilder();
                for (Entry<String, Map<String, Object>> val : config.entrySet()) {
                    stringBuilder.setLength(0);
                    stringBuilder.append("main key = ").append(val.getKey()).append("{");
                    // For these four modules only each item's hash is logged; the values are
                    // non-null because decodeRawCfg drops nulls.
                    if ("DownloadDirectIP_a".equals(val.getKey()) || "PhotoABSvrList".equals(val.getKey())
                            || "PhotoSvrList".equals(val.getKey()) || "ExtraConfig".equals(val.getKey())) {
                        stringBuilder.append("only value hash || ");
                        if (val.getValue() != null) {
                            for (Map.Entry<String, Object> entry : val.getValue().entrySet()) {
                                stringBuilder.append(entry.getKey()).append("=")
                                        .append(entry.getValue().hashCode()).append(",");
                            }
                        }
                    } else {
                        stringBuilder.append("values || ").append(val.getValue());
                    }
                    stringBuilder.append("}");
                    WnsLogUtils.i(TAG, stringBuilder.toString());
                }
                WnsLogUtils.w(TAG, "configManager print " + " time cost=" + (System.currentTimeMillis() - time));
            }
        });

    }

    /**
     * readExternal and writeExternal must keep the same field order.
     */
    public static final class Config implements Externalizable {

        private static final long serialVersionUID = 7089438007967540671L;

        // cookies标签
        public int mSceneFlag = 0;
        public String Cookies = null;

        // 配置文件版本号，配置格式发生改变时，需要修改VERSION_CODE
        public int version = VERSION_CODE;

        // 模块名 -> 该模块的配置项
        public Map<String, Map<String, Object>> value = new HashMap<String, Map<String, Object>>();

        public Config() {
            Cookies = "";
            mSceneFlag = 0;
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // Reads, in order: scene flag, version, cookie, module count, then for each module its
            // name, its item count and its key/object pairs.
            this.mSceneFlag = in.readInt();
            this.version = in.readInt();
            this.Cookies = in.readUTF();
            int totalCfgCount = 0;
            int size = 0;
            size = in.readInt();
            // A count outside 1..999 is read as no modules, so a corrupt count cannot drive a huge
            // loop. For example, 0 or 5000 leaves value empty but keeps the header fields.
            if (size> 0 && size < 1000) {
                int moduleSize = size;
                int i = 0;
                // a module with an out-of-range item count keeps the previously read module map
                Map<String, Object> module = null;
                while (i++ < moduleSize) {
                    String key = in.readUTF();
                    size = in.readInt();
                    if (size > 0  && size < 1000) {
                        int itemSize = size;
                        int j = 0;
                        module = new HashMap<String, Object>();
                        while (j++ < itemSize) {
                            // A missing item class throws ClassNotFoundException, which loadConfig
                            // turns into null.
                            module.put(in.readUTF(), in.readObject());
                            totalCfgCount ++;
                        }

                    }
                    if (key != null && module != null) {
                        value.put(key, module);
                    }
                }
            }

            WnsLogUtils.i(TAG, "read cfg.size " + totalCfgCount + ",cookies.hash=" + (Cookies != null ? Cookies.hashCode() : 0) + ",flag=" + mSceneFlag);
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            out.writeInt(this.mSceneFlag);
            out.writeInt(this.version);
            out.writeUTF(this.Cookies);
            int totalCfgCount = 0;
            int size = value.size();
            out.writeInt(size);
            if (size > 0) {
                for (Entry<String, Map<String, Object>> module : value.entrySet()) {
                    String moduleName = module.getKey();
                    Map<String, Object> values = module.getValue();
                    out.writeUTF(moduleName);
                    // A null module is written with a zero count, so the reader still finds a name
                    // and count pair and stays aligned.
                    if (values == null) {
                        out.writeInt(0);
                        continue;
                    }
                    out.writeInt(values.size());
                    for (Entry<String, Object> val : values.entrySet()) {
                        out.writeUTF(val.getKey());
                        // Items must be serializable; otherwise the exception reaches the private
                        // saveConfig, which logs it.
                        out.writeObject(val.getValue());
                        totalCfgCount ++;
                    }
                }

            }

            WnsLogUtils.i(TAG, "save cfg.size " + totalCfgCount + ",cookies.hash=" + (Cookies != null ? Cookies.hashCode() : 0) + ",flag=" + mSceneFlag);

        }

    }
}
