/*
 * Reads the auto retry flag a caller put into a request's extra head map and turns it into an int.
 * It falls back to 0 whenever the map, the entry or its number is missing or unreadable.
 */
package com.tencent.qqlive.route.v3.support;

import android.text.TextUtils;

import com.tencent.qqlive.route.Log;

import java.util.Map;

public class AutoRetryFlagProtocolStatParser {
    public static final String TAG = "AutoRetryFlagProtocolStatParser";

    public static final String AUTO_RETRY_FLAG_RETRT_REASON_NONE = "0"; //不需要重试
    public static final String AUTO_RETRY_FLAG_RETRT_REASON_COMMON_LAYER = "1"; //需要重试,由protobuffer公共层的返回包内的result信息为条件触发的
    public static final String AUTO_RETRY_FLAG_RETRT_REASON_BUSSINESS_LAYER = "2"; //需要重试,业务层的返回包内的iRetCode值满足了业务自定义的条件,由业务层设置AutoRetryFlag

    public static final String EXTRA_REQUEST_HEAD_AUTO_RETRY_FLAG = "auto_retry_flag";

    /**
     * For example, {auto_retry_flag: "2"} gives 2, and "abc" is logged at debug level and gives 0.
     * Numeric text outside the three constants, such as "7", is returned unchanged.
     */
    public static int parse(Map<String, String> extraRequestHead) {
        int autoRetryFlag = Integer.valueOf("0");
        if (null == extraRequestHead || extraRequestHead.isEmpty())
            return autoRetryFlag;

        String flag = extraRequestHead.get(EXTRA_REQUEST_HEAD_AUTO_RETRY_FLAG);
        if (TextUtils.isEmpty(flag)) {
            return autoRetryFlag;
        }

        try {
            Integer num = Integer.valueOf(flag);
            if (null != num) {
                autoRetryFlag = num;
            }
        }catch (NumberFormatException e) {
            Log.d(TAG, "error msg: " + e.getLocalizedMessage());
        }

        return autoRetryFlag;
    }
}
