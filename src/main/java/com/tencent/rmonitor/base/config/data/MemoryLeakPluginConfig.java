/*
 * Configuration for the activity_leak plugin (id 107, mode 64). On top of the base config it adds
 * hprof strip flags, auto-dump, a loop count, UUID retention and fragment inspection. update
 * copies all of these from another instance of this class, and clone builds a fresh copy through
 * the copy constructor.
 */
package com.tencent.rmonitor.base.config.data;

import org.jetbrains.annotations.NotNull;

public class MemoryLeakPluginConfig extends RPluginConfig {

    /**
     * Bit flags that are ORed into hprofStripSwitch and tested with &. Each one takes a distinct
     * bit, with values 1 through 32. The default below is 1 | 8 = 9, which turns on only the
     * enable bit and the other-primitive bit.
     */
    public static final int HPROF_STRIP_ENABLE = 1;
    public static final int HPROF_STRIP_BYTES = 1 << 1;
    public static final int HPROF_STRIP_CHAR = 1 << 2;
    public static final int HPROF_STRIP_OTHER_PRIMITIVE = 1 << 3;
    public static final int HPROF_STRIP_ZYGOTE_HEAP = 1 << 4;
    public static final int HPROF_STRIP_IMAGE_HEAP = 1 << 5;

    // 二进制转换减少hprof文件大小的开关
    public int hprofStripSwitch = HPROF_STRIP_ENABLE | HPROF_STRIP_OTHER_PRIMITIVE;
    private boolean autoDump = true;
    private int loopMaxCount = 100;
    private boolean keepUuidWhenLeaked = false;
    private boolean enableFragmentInspect = true;

    /**
     * update(other) runs after the field initializers, so the defaults above do not overwrite the
     * copied values.
     */
    public MemoryLeakPluginConfig(MemoryLeakPluginConfig other) {
        super(other);
        update(other);
    }

    public MemoryLeakPluginConfig(boolean enabled, int sampleSecond, float sampleRatio,
            float hprofDumpRatio) {
        // Name, id and mode are fixed here, so every instance reports id 107 and mode 64 whatever
        // the caller passes.
        super("activity_leak", 107,
                64, enabled, sampleSecond, sampleRatio, hprofDumpRatio, 0);
    }

    @Override
    public void update(RPluginConfig other) {
        super.update(other);
        // A source of another type updates only the base fields. Otherwise all five leak-specific
        // fields, including the public hprofStripSwitch, are replaced together.
        if (other instanceof MemoryLeakPluginConfig) {
            MemoryLeakPluginConfig t = (MemoryLeakPluginConfig) other;
            autoDump = t.autoDump;
            loopMaxCount = t.loopMaxCount;
            keepUuidWhenLeaked = t.keepUuidWhenLeaked;
            enableFragmentInspect = t.enableFragmentInspect;
            hprofStripSwitch = t.hprofStripSwitch;
        }
    }

    @Override
    @NotNull
    public MemoryLeakPluginConfig clone() {
        return new MemoryLeakPluginConfig(this);
    }

    /**
     * Stores into loopMaxCount, which getLoopMaxCount reads back.
     */
    public void setLooperMaxCount(int count) {
        loopMaxCount = count;
    }

    public void setKeepUuidWhenLeak(boolean keep) {
        keepUuidWhenLeaked = keep;
    }

    public void setEnableAutoDump(boolean enable) {
        autoDump = enable;
    }

    public void setEnableFragmentInspect(boolean enable) {
        enableFragmentInspect = enable;
    }

    public void setHprofStripSwitch(int hprofStripSwitch) {
        this.hprofStripSwitch = hprofStripSwitch;
    }

    public boolean isAutoDump() {
        return autoDump;
    }

    public int getLoopMaxCount() {
        return loopMaxCount;
    }

    public boolean isKeepUuidWhenLeaked() {
        return keepUuidWhenLeaked;
    }

    public boolean isEnableFragmentInspect() {
        return enableFragmentInspect;
    }

}
