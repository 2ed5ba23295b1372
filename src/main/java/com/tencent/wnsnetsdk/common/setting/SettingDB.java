/*
 * Persists the raw settings JSON text under a single Option key and reads it back, turning a
 * missing or empty value into an empty string. A null argument to saveSetting stores nothing.
 */
package com.tencent.wnsnetsdk.common.setting;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.data.Option;

public class SettingDB {

    private static final String ENCODE_TYPE = "ISO-8859-1";
    private static final String KEY_SETTING = "KEY_WNS_SETTING";
    private static final String KEY_RAW_SETTING = "KEY_RAW_WNS_SETTING";

    public static void saveSetting(final String setting) {
        if (setting == null) return;

        Option.putString(KEY_RAW_SETTING, setting).commit();
    }

    public static String loadSetting() {
        String setting = Option.getString(KEY_RAW_SETTING, "");
        if (TextUtils.isEmpty(setting)) {
            setting = "";
        }
        return setting;
    }

}
