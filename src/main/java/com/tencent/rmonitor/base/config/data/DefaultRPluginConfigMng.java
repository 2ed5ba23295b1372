/*
 * Holds one built-in RPluginConfig per plugin id in a static SparseArray that is filled on the
 * first lookup. Ids map either to plain RPluginConfig objects or to subclasses that carry
 * plugin-specific settings. getDefaultConfig returns the stored instance itself, so callers such
 * as RMonitorConfig must clone it before changing anything, or the edit would alter the default
 * seen by every later caller.
 */
package com.tencent.rmonitor.base.config.data;

import android.util.SparseArray;

public class DefaultRPluginConfigMng {

    /**
     * The 12 is only an initial capacity; SparseArray grows as needed, and eighteen entries are
     * added below.
     */
    private static final SparseArray<RPluginConfig> defaultConfig = new SparseArray<>(12);

    /**
     * For plain entries, the third argument is the pluginMode bit that RMonitorConfig ORs into its
     * server switch when the plugin is enabled. Entries with mode 0, such as device and
     * launch_metric, add no bit, and ids 108 and 109 share bit 128.
     */
    private static void initDefaultConfig() {
        defaultConfig.put(101, new RPluginConfig("list_metric",
                101, 8, false,
                30, 1.0f, 200));
        defaultConfig.put(102, new LooperPluginConfig("looper_stack", 102,
                4, false,
                30, 0.1f, 200));
        defaultConfig.put(155, new RPluginConfig("looper_metric", 155,
                16, false,
                10, 1.0f, 200));
        defaultConfig.put(105, new RPluginConfig("db", 105,
                2, false,
                10, 0.1f));
        defaultConfig.put(106, new RPluginConfig("io", 106,
                1, false, 10, 0.1f));
        defaultConfig.put(124, new RPluginConfig("battery", 124,
                65536, false, 10, 0.1f));
        defaultConfig.put(131, new RPluginConfig("device",
                131, 0, false, 1, 0.001f));
        defaultConfig.put(1000, new RPluginConfig("dau", 1000,
                1024, true, 100, 0.001f));
        defaultConfig.put(108, new RPluginConfig("java_memory_ceiling_hprof", 108,
                128, false, 2, 0f, 0.1f, 85));
        defaultConfig.put(109, new RPluginConfig("java_memory_ceiling_value", 109,
                128, false, 3, 0f, 0.1f, 85));
        defaultConfig.put(156, new RPluginConfig("memory_quantile",
                156, 256, true, 100, 0.001f));
        defaultConfig.put(159, new RPluginConfig("sub_memory_quantile", 159,
                2048, false, 100, 0.001f));
        defaultConfig.put(152, new RPluginConfig("big_bitmap", 152,
                131072, false, 100, 0f, 150));
        defaultConfig.put(107, new MemoryLeakPluginConfig(false, 10, 0.1f, 0.1f));
        defaultConfig.put(151, new FdLeakPluginConfig(false, 10, 0.5f, 0.1f, 800));
        defaultConfig.put(154, new NatMemPluginConfig(false, 10, 0.5f, 0.1f, 8192, 8192, 100,
                false, true, 1073741824L));
        defaultConfig.put(157, new RPluginConfig("launch_metric", 157, 0, false, 100, 1.0f));
        defaultConfig.put(158, new WorkThreadLagConfig());
    }

    public static RPluginConfig getDefaultConfig(int id) {
        // An empty map marks the first call, so filling happens here on demand rather than at
        // class load. An id with no entry returns null.
        if (defaultConfig.size() == 0) {
            initDefaultConfig();
        }
        return defaultConfig.get(id);
    }
}
