/*
 * Holds one plugin's identity and tunable values. All constructors end in the eight-value one; the
 * shorter ones set hprofDumpRatio to 0, and also threshold to 0 when none is given. update copies
 * only the tunable values, while clone copies them all.
 */
package com.tencent.rmonitor.base.config.data;

/**
 * One plugin's settings: its name, id and mode bit, whether the server enabled it, and its
 * sampling values. Subclasses add their own fields and copy them in update and clone.
 */
public class RPluginConfig implements Cloneable {

    /**
     * name, pluginId and pluginMode are final, so update never changes which plugin a config
     * describes.
     */
    public final String name;
    public final int pluginId;
    public final int pluginMode;
    public boolean enabled;
    public int sampleSecond;
    public float sampleRatio;
    public float hprofDumpRatio;
    public int threshold;

    public RPluginConfig(RPluginConfig other) {
        this(other.name, other.pluginId, other.pluginMode, other.enabled, other.sampleSecond,
                other.sampleRatio, other.hprofDumpRatio, other.threshold);
    }

    public RPluginConfig(String name, int pluginId, int pluginMode, boolean enabled,
            int sampleSecond, float sampleRatio) {
        this(name, pluginId, pluginMode, enabled, sampleSecond, sampleRatio, 0f, 0);
    }

    public RPluginConfig(String name, int pluginId, int pluginMode, boolean enabled,
            int sampleSecond, float sampleRatio, int threshold) {
        this(name, pluginId, pluginMode, enabled, sampleSecond, sampleRatio, 0f, threshold);
    }

    public RPluginConfig(String name, int pluginId, int pluginMode, boolean enabled,
            int sampleSecond, float sampleRatio, float hprofDumpRatio, int threshold) {
        this.name = name;
        this.pluginId = pluginId;
        this.pluginMode = pluginMode;
        this.enabled = enabled;
        this.sampleSecond = sampleSecond;
        this.sampleRatio = sampleRatio;
        this.hprofDumpRatio = hprofDumpRatio;
        this.threshold = threshold;
    }

    /** Takes the other config's values; name, id and mode stay this config's own. */
    public void update(RPluginConfig other) {
        // A null config leaves every value as it was.
        if (other == null) {
            return;
        }
        enabled = other.enabled;
        sampleSecond = other.sampleSecond;
        sampleRatio = other.sampleRatio;
        hprofDumpRatio = other.hprofDumpRatio;
        threshold = other.threshold;
    }

    @Override
    public RPluginConfig clone() {
        return new RPluginConfig(this);
    }
}
