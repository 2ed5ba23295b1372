package com.tencent.tab.sdk.core.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.api.ITabConfigData;
import com.tencent.tab.sdk.pbdata.GrayPolicyInfo;
import com.tencent.tab.sdk.pbdata.RconfigItem;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置项信息
 */
public final class TabConfigInfo {

    /**
     * All defaults are null, so a Builder left unset yields null data, key, value and default. The
     * typed getters then fall back to their type defaults.
     */
    public final static RconfigItem DEFAULT_DATA = null;
    public final static String DEFAULT_KEY = null;
    public final static String DEFAULT_VALUE = null;
    public final static Object DEFAULT_DEFAULT_VALUE = null;
    public static final long DEFAULT_DATA_VERSION = 0;

    /** 字节数组使用的字符集名称 */
    private static final String BYTES_CHARSET_NAME = "UTF-8";
    /** 匹配 真 的正则表达式模式 */
    private static final Pattern REGEX_PATTERN_TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** 匹配 假 的正则表达式模式 */
    private static final Pattern REGEX_PATTERN_FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    /** 配置项的原始数据 */
    private final RconfigItem mData;
    /** 配置项标签 */
    private final String mKey;
    /** 配置项的值 */
    private final String mValue;
    /** 默认值 */
    private final Object mDefaultValue;
    /** mIsHadCallBackGetInvoked 的同步锁 */
    private final Object mIsHadCallBackGetInvokedLock;
    /** mLastReportTime 的同步锁 */
    private final Object mLastReportTimeLock;
    /** 是否已回调了 get 方法 */
    private volatile boolean mIsHadCallBackGetInvoked;
    /** 最后一次上报的时间 */
    private volatile long mLastReportTime;

    private TabConfigInfo(@NonNull Builder builder) {
        mData = builder.mData;
        mKey = builder.mKey;
        mValue = builder.mValue;
        mDefaultValue = builder.mDefaultValue;
        mIsHadCallBackGetInvokedLock = new Object();
        mLastReportTimeLock = new Object();
    }

    /**
     * 获取配置项的原始数据
     *
     * @return 配置项的原始数据
     */
    public RconfigItem getData() {
        return mData;
    }

    /**
     * 是否需要使用此 TabConfigInfo 回调 get 方法，只有第一次调用时返回 {@code true}
     *
     * @return 为 {@code true} 时需要，否则不需要
     */
    public boolean isNeedToCallBackGetInvoked() {
        // Unlocked fast path on the volatile flag, so later calls skip the lock. The check is
        // repeated under the lock so that only one caller ever gets true.
        if (mIsHadCallBackGetInvoked) {
            return false;
        }
        synchronized (mIsHadCallBackGetInvokedLock) {
            if (mIsHadCallBackGetInvoked) {
                return false;
            }
            mIsHadCallBackGetInvoked = true;
            return true;
        }
    }

    /**
     * 是否需要使用此 {@code pushIntervalSeconds} 进行上报
     *
     * @param pushIntervalSeconds 指定的间隔时间（单位：秒）
     * @return 为 {@code true} 时需要，否则不需要
     */
    public boolean isNeedToReport(long pushIntervalSeconds) {
        // A zero or negative interval always reports and refreshes the timestamp, without taking
        // the lock.
        if (pushIntervalSeconds <= 0) {
            mLastReportTime = SystemClock.elapsedRealtime();
            return true;
        }
        // For example, 30 seconds becomes 30000 ms.
        long intervalMilliseconds = pushIntervalSeconds * 1000;
        long currentTime = SystemClock.elapsedRealtime();
        // mLastReportTime starts at 0 and elapsedRealtime counts from boot. With a 60 s interval
        // on a device booted 10 s ago, even the first call returns false.
        if ((currentTime - mLastReportTime) < intervalMilliseconds) {
            return false;
        }
        synchronized (mLastReportTimeLock) {
            // Re-checked under the lock because another thread may have reported since the first
            // check. currentTime is still the reading taken before locking.
            if ((currentTime - mLastReportTime) < intervalMilliseconds) {
                return false;
            }
            // A fresh clock reading is stored, not currentTime, so the next interval counts from
            // when the report was granted.
            mLastReportTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

    /**
     * 获取配置项标签
     *
     * @return 配置项标签
     */
    public String getKey() {
        return mKey;
    }

    /**
     * 获取配置项的值
     * <p><br/>注意：这里的值可能为 空
     *
     * @return 配置项的值
     */
    public String getValue() {
        return mValue;
    }

    /**
     * 获取配置项的值，并转换成 {@code boolean} 类型后返回
     * <p><br/>true 的正则表达式: (1|true|t|yes|y|on)，不区分大小写
     * <p><br/>false 的正则表达式: (0|false|f|no|n|off|)，不区分大小写
     * <p><br/>如果没有满足的正则则使用默认值
     *
     * @return 配置项的值，并转换成 {@code boolean} 类型后
     */
    public boolean getBooleanValue() {
        return getBooleanValue(getDefaultBooleanValue());
    }

    /**
     * 获取配置项的值，并转换成 {@code boolean} 类型后返回
     * <p><br/>true 的正则表达式: (1|true|t|yes|y|on)，不区分大小写
     * <p><br/>false 的正则表达式: (0|false|f|no|n|off|)，不区分大小写
     * <p><br/>如果没有满足的正则则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@code boolean} 类型后
     */
    @Deprecated
    public boolean getBooleanValue(boolean defaultValue) {
        try {
            // The true pattern is tried first. A null mValue throws from matcher and is caught,
            // which gives defaultValue.
            if (REGEX_PATTERN_TRUE.matcher(mValue).matches()) {
                return true;
            }
            // The false pattern has an empty alternative, so "" returns false rather than
            // defaultValue. Any other unmatched text, such as "2", returns defaultValue.
            if (REGEX_PATTERN_FALSE.matcher(mValue).matches()) {
                return false;
            }
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，并转换成 {@code int} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@code int} 类型后
     */
    public int getIntValue() {
        return getIntValue(getDefaultIntValue());
    }

    /**
     * 获取配置项的值，并转换成 {@code int} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@code int} 类型后
     */
    @Deprecated
    public int getIntValue(int defaultValue) {
        try {
            // A null, decimal or out-of-range string throws and yields defaultValue. For example,
            // "1.5" and "3000000000" both return defaultValue.
            return Integer.parseInt(mValue);
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，并转换成 {@code float} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@code float} 类型后
     */
    public float getFloatValue() {
        return getFloatValue(getDefaultFloatValue());
    }

    /**
     * 获取配置项的值，并转换成 {@code float} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@code float} 类型后
     */
    @Deprecated
    public float getFloatValue(float defaultValue) {
        try {
            return Float.parseFloat(mValue);
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，并转换成 {@code double} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@code double} 类型后
     */
    public double getDoubleValue() {
        return getDoubleValue(getDefaultDoubleValue());
    }

    /**
     * 获取配置项的值，并转换成 {@code double} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@code double} 类型后
     */
    @Deprecated
    public double getDoubleValue(double defaultValue) {
        try {
            return Double.parseDouble(mValue);
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，并转换成 {@code long} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@code long} 类型后
     */
    public long getLongValue() {
        return getLongValue(getDefaultLongValue());
    }

    /**
     * 获取配置项的值，并转换成 {@code long} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@code long} 类型后
     */
    @Deprecated
    public long getLongValue(long defaultValue) {
        try {
            return Long.parseLong(mValue);
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，以 {@code String} 类型返回
     *
     * @return 配置项的值
     */
    public String getStringValue() {
        return mValue;
    }

    /**
     * 获取配置项的值，并转换成 {@code byte[]} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@code byte[]} 类型后
     */
    public byte[] getBytesValue() {
        return getBytesValue(getDefaultBytesValue());
    }

    /**
     * 获取配置项的值，并转换成 {@code byte[]} 类型后返回
     * <p><br/>使用字符集转换，字符集名称：{@link TabConfigInfo#BYTES_CHARSET_NAME}
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@code byte[]} 类型后
     */
    @Deprecated
    public byte[] getBytesValue(byte[] defaultValue) {
        try {
            // Any non-null value converts, including "", which gives an empty array. Only a null
            // value falls back to defaultValue.
            return mValue.getBytes(Charset.forName(BYTES_CHARSET_NAME));
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，并转换成 {@link JSONObject} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@link JSONObject} 类型后
     */
    public JSONObject getJSONObjectValue() {
        return getJSONObjectValue(getDefaultJSONObjectValue());
    }

    /**
     * 获取配置项的值，并转换成 {@link JSONObject} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@link JSONObject} 类型后
     */
    @Deprecated
    public JSONObject getJSONObjectValue(JSONObject defaultValue) {
        try {
            // Text that is not a JSON object, including null, yields defaultValue, which may
            // itself be null when passed in.
            return new JSONObject(mValue);
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的值，并转换成 {@link JSONArray} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @return 配置项的值，并转换成 {@link JSONArray} 类型后
     */
    public JSONArray getJSONArrayValue() {
        return getJSONArrayValue(getDefaultJSONArrayValue());
    }

    /**
     * 获取配置项的值，并转换成 {@link JSONArray} 类型后返回
     * <p><br/>如果转换失败则使用默认值
     *
     * @param defaultValue 默认值
     * @return 配置项的值，并转换成 {@link JSONArray} 类型后
     */
    @Deprecated
    public JSONArray getJSONArrayValue(JSONArray defaultValue) {
        try {
            return new JSONArray(mValue);
        } catch (Exception e) {
            // ignore
        }
        return defaultValue;
    }

    /**
     * 获取配置项的所属条件 id
     *
     * @return 配置项的所属条件 id
     */
    public String getConditionId() {
        if (null != mData) {
            if (null != mData.condition_id) {
                // The id is returned as text. Null data or a null id gives null, not an empty
                // string.
                return String.valueOf(mData.condition_id);
            }
        }
        return null;
    }

    /**
     * 获取配置项的所属实验 id
     *
     * @return 配置项的所属实验 id
     */
    public String getExperimentId() {
        if (null != mData) {
            GrayPolicyInfo expData = mData.exp_data;
            if (null != expData) {
                if (null != expData.sGrayPolicyId) {
                    return String.valueOf(expData.sGrayPolicyId);
                }
            }
        }
        return null;
    }

    /**
     * 获取配置项的所属实验名称
     *
     * @return 配置项的所属实验名称
     */
    public String getExperimentName() {
        if (null != mData) {
            if (null != mData.exp_data) {
                return mData.exp_data.expName;
            }
        }
        return null;
    }

    /**
     * The stored default is used only when its runtime type matches exactly. An Integer default is
     * ignored here and by getLongValue, which returns 0L instead.
     */
    private boolean getDefaultBooleanValue() {
        if (mDefaultValue instanceof Boolean) {
            return (boolean) mDefaultValue;
        }
        return false;
    }

    private int getDefaultIntValue() {
        if (mDefaultValue instanceof Integer) {
            return (int) mDefaultValue;
        }
        return 0;
    }

    private float getDefaultFloatValue() {
        if (mDefaultValue instanceof Float) {
            return (float) mDefaultValue;
        }
        return 0f;
    }

    private double getDefaultDoubleValue() {
        if (mDefaultValue instanceof Double) {
            return (double) mDefaultValue;
        }
        return 0.0;
    }

    private long getDefaultLongValue() {
        if (mDefaultValue instanceof Long) {
            return (long) mDefaultValue;
        }
        return 0L;
    }

    private byte[] getDefaultBytesValue() {
        if (mDefaultValue instanceof byte[]) {
            return (byte[]) mDefaultValue;
        }
        // A non-byte[] default falls back to the interface-level constant.
        return ITabConfigData.DEFAULT_VALUE_BYTES;
    }

    private JSONObject getDefaultJSONObjectValue() {
        if (mDefaultValue instanceof JSONObject) {
            return (JSONObject) mDefaultValue;
        }
        return ITabConfigData.DEFAULT_VALUE_JSON_OBJECT;
    }

    private JSONArray getDefaultJSONArrayValue() {
        if (mDefaultValue instanceof JSONArray) {
            return (JSONArray) mDefaultValue;
        }
        return ITabConfigData.DEFAULT_VALUE_JSON_ARRAY;
    }

    /**
     * Equality covers data, key and value only. The default value and the callback and report
     * state are ignored, and hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((null == o) || (TabConfigInfo.class != o.getClass())) {
            return false;
        }
        TabConfigInfo that = (TabConfigInfo) o;
        return TabUtils.objectEquals(mData, that.mData) && TabUtils.objectEquals(mKey, that.mKey)
                && TabUtils.objectEquals(mValue, that.mValue);
    }

    @Override
    public int hashCode() {
        return TabUtils.objectHash(mData, mKey, mValue);
    }

    @Override
    public String toString() {
        // Only the presence of mData is printed, not its contents.
        return "TabConfigInfo {" + "  mData = " + (null == mData ? "null" : "value") + ", mKey = " + mKey
                + ", mValue = " + mValue + "  }";
    }

    /**
     * Every field is optional and build() does no validation, so a built instance may have a null
     * key or value.
     */
    public static class Builder {

        private RconfigItem mData;
        private String mKey;
        private String mValue;
        private Object mDefaultValue;

        public Builder() {
            mData = DEFAULT_DATA;
            mKey = DEFAULT_KEY;
            mValue = DEFAULT_VALUE;
            mDefaultValue = DEFAULT_DEFAULT_VALUE;
        }

        public Builder data(RconfigItem data) {
            this.mData = data;
            return this;
        }

        public Builder key(String key) {
            this.mKey = key;
            return this;
        }

        public Builder value(String value) {
            this.mValue = value;
            return this;
        }

        public Builder defaultValue(Object defaultValue) {
            this.mDefaultValue = defaultValue;
            return this;
        }

        public TabConfigInfo build() {
            return new TabConfigInfo(this);
        }
    }
}
