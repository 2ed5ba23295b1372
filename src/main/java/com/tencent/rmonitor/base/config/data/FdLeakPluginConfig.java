/*
 * Fixes the fd_leak plugin's name, id and mode bit, and puts fdThreshold into the shared threshold
 * field. clone goes through the copy constructor, so the copy keeps this subclass type.
 */
package com.tencent.rmonitor.base.config.data;

/** 资源检测中的FD泄漏【fd_leak】: the threshold is the fd count that counts as a leak. */
public class FdLeakPluginConfig extends RPluginConfig {

    public FdLeakPluginConfig(FdLeakPluginConfig other) {
        super(other);
    }

    /** Name, id 151 and mode 1 << 20 must match key 151 in DefaultRPluginConfigMng. */
    public FdLeakPluginConfig(boolean enabled, int sampleSecond, float sampleRatio,
            float hprofDumpRatio, int fdThreshold) {
        super("fd_leak", 151, 1 << 20, enabled, sampleSecond, sampleRatio, hprofDumpRatio, fdThreshold);
    }

    @Override
    public FdLeakPluginConfig clone() {
        return new FdLeakPluginConfig(this);
    }
}
