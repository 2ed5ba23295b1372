/*
 * Extends the base plugin config with three looper-only settings: a quick trace ratio and the
 * protect and record-time flags. update and clone copy these together with the base fields.
 */
package com.tencent.rmonitor.base.config.data;

public class LooperPluginConfig extends RPluginConfig {

    private float mQuickTraceRatio = 0.0f;
    private boolean mRecordTime = false;
    private boolean mEnableProtect = false;

    /**
     * update(other) runs after this class's field initializers, so the copied looper values are
     * not reset to their defaults.
     */
    public LooperPluginConfig(LooperPluginConfig other) {
        super(other);
        update(other);
    }

    /**
     * The looper-specific fields keep their initial values (0.0f, false, false) until a setter or
     * update changes them.
     */
    public LooperPluginConfig(
            String name, int pluginId, int pluginMode, boolean enabled, int sampleSecond,
            float sampleRatio, int checkInterval) {
        super(
                name, pluginId, pluginMode, enabled, sampleSecond, sampleRatio, checkInterval
        );
    }

    public void setQuickTraceRatio(float quickTraceRatio) {
        mQuickTraceRatio = quickTraceRatio;
    }

    public float getQuickTraceRatio() {
        return mQuickTraceRatio;
    }

    public void setEnableProtect(boolean enableProtect) {
        mEnableProtect = enableProtect;
    }

    public boolean getEnableProtect() {
        return mEnableProtect;
    }

    public void setRecordTime(boolean enable) {
        mRecordTime = enable;
    }

    public boolean getRecordTime() {
        return mRecordTime;
    }

    @Override
    public void update(RPluginConfig other) {
        // A null source leaves this object unchanged.
        if (other == null) {
            return;
        }
        super.update(other);
        // A plain RPluginConfig source updates only the base fields, and the three looper fields
        // keep their current values.
        if (other instanceof LooperPluginConfig) {
            LooperPluginConfig t = (LooperPluginConfig) other;
            mQuickTraceRatio = t.mQuickTraceRatio;
            mEnableProtect = t.mEnableProtect;
            mRecordTime = t.mRecordTime;
        }
    }

    @Override
    public RPluginConfig clone() {
        return new LooperPluginConfig(this);
    }
}
