/*
 * Groups the int and string constants the login service uses for account types, login modes,
 * result codes for each operation, and refresh priorities. Each group is an annotation with SOURCE
 * retention, so IntDef and StringDef only let lint check annotated arguments at build time.
 * Nothing rejects other values at runtime.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IVBLoginConstants {

    // VBLoginType
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    VBLoginType.TYPE_NONE,
                    VBLoginType.TYPE_QQ,
                    VBLoginType.TYPE_WX,
            }
    )
    public @interface VBLoginType {
        // TYPE_NONE (-1) is also what LocalAccountCacheManager.getLastLoginType returns when
        // nothing has been stored.
        int TYPE_NONE = -1;
        int TYPE_QQ = 0;
        int TYPE_WX = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    VBLoginMode.MODE_NORMAL,
                    VBLoginMode.MODE_QR_CODE,
                    VBLoginMode.MODE_QUICK,
            }
    )
    public @interface VBLoginMode {
        int MODE_NORMAL = 0; // 默认方式
        int MODE_QR_CODE = 1; // 扫码登录
        int MODE_QUICK = 2; // 无感刷新
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    // Listing a constant here is what makes lint accept it; a value declared below
                    // but left out of this list is flagged when it is passed to a VBLoginErrorCode
                    // parameter.
                    VBLoginErrorCode.CODE_OK,
                    VBLoginErrorCode.CODE_APPID_NO_SET,
                    VBLoginErrorCode.CODE_LOGIN_IN_PROGRESS,
                    VBLoginErrorCode.CODE_REPLICATED_LOGIN_ERROR,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_USER_CANCEL,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_NO_NETWORK,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_API_RETURN_ERROR,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_SDK_NORMAL_ERROR,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_SENT_FAIL,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_AUTH_DENY,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_UNSUPPORT,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_DECODE_ERROR,
                    VBLoginErrorCode.CODE_CHANNEL_LOGIN_FAIL_TIMEOUT,
                    VBLoginErrorCode.CODE_REQUEST_RESPONSE_FAIL_GET_QR_TICKET_FAIL,
                    VBLoginErrorCode.CODE_REQUEST_RESPONSE_FAIL_LOGIN_ERROR,
                    VBLoginErrorCode.CODE_QRCODE_INVALID,
                    VBLoginErrorCode.CODE_UNSUPPORTED_MODE,
                    VBLoginErrorCode.CODE_REQUEST_RESPONSE_FAIL_RES_STRUCT_ILLEGAL,
                    VBLoginErrorCode.CODE_NOT_INSTALL,
                    VBLoginErrorCode.CODE_TOKEN_OVERDUE,
                    VBLoginErrorCode.CODE_ACCOUNT_BE_FREEZE,
                    VBLoginErrorCode.CODE_ERROR,
            }
    )
    public @interface VBLoginErrorCode {

        // Login codes cover 0 through 21 with no gaps, but they are declared out of order: 17
        // comes before 16, 19 before 18, and 21 before 20. Check the numbers, not the positions,
        // when adding a code.
        int CODE_OK = 0;
        int CODE_APPID_NO_SET = 1;
        int CODE_LOGIN_IN_PROGRESS = 2;
        int CODE_REPLICATED_LOGIN_ERROR = 3;
        int CODE_CHANNEL_LOGIN_FAIL_USER_CANCEL = 4;
        int CODE_CHANNEL_LOGIN_FAIL_NO_NETWORK = 5;
        int CODE_CHANNEL_LOGIN_FAIL_API_RETURN_ERROR = 6;
        int CODE_CHANNEL_LOGIN_FAIL_SDK_NORMAL_ERROR = 7;
        int CODE_CHANNEL_LOGIN_FAIL_SENT_FAIL = 8;
        int CODE_CHANNEL_LOGIN_FAIL_AUTH_DENY = 9;
        int CODE_CHANNEL_LOGIN_FAIL_UNSUPPORT = 10;
        int CODE_CHANNEL_LOGIN_FAIL_DECODE_ERROR = 11;
        int CODE_CHANNEL_LOGIN_FAIL_TIMEOUT = 12;
        int CODE_REQUEST_RESPONSE_FAIL_GET_QR_TICKET_FAIL = 13;
        int CODE_REQUEST_RESPONSE_FAIL_LOGIN_ERROR = 14;
        int CODE_QRCODE_INVALID = 15;
        int CODE_UNSUPPORTED_MODE = 17;
        int CODE_REQUEST_RESPONSE_FAIL_RES_STRUCT_ILLEGAL = 16;

        int CODE_NOT_INSTALL = 19;
        // This differs from VBRefreshErrorCode.CODE_TOKEN_OVERDUE, which is 4, so codes from
        // different groups cannot be compared by name.
        int CODE_TOKEN_OVERDUE = 18;
        int CODE_ACCOUNT_BE_FREEZE = 21;
        int CODE_ERROR = 20;

    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    VBRefreshErrorCode.CODE_OK,
                    VBRefreshErrorCode.CODE_NOT_LOGIN,
                    VBRefreshErrorCode.CODE_REQUEST_RESPONSE_FAIL_RES_STRUCT_ILLEGAL,
                    VBRefreshErrorCode.CODE_REQUEST_RESPONSE_FAIL_REFRESH_FAIL,
                    VBRefreshErrorCode.CODE_IN_PROGRESS,
                    VBRefreshErrorCode.CODE_TOKEN_OVERDUE,
                    VBRefreshErrorCode.CODE_ACCOUNT_BE_FREEZE,
                    VBRefreshErrorCode.CODE_ERROR,
            }
    )
    public @interface VBRefreshErrorCode {

        // Refresh codes use 0 to 5, then reuse 17, 20 and 21 with the same names and numbers as
        // the login codes.
        int CODE_OK = 0;
        int CODE_NOT_LOGIN = 1;
        int CODE_REQUEST_RESPONSE_FAIL_RES_STRUCT_ILLEGAL = 2;
        int CODE_REQUEST_RESPONSE_FAIL_REFRESH_FAIL = 3;
        int CODE_TOKEN_OVERDUE = 4;

        int CODE_IN_PROGRESS = 5;
        int CODE_ACCOUNT_BE_FREEZE = 21;

        int CODE_UNSUPPORTED_MODE = 17;
        int CODE_ERROR = 20;
    }


    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    VBLogoutErrorCode.CODE_OK,
                    VBLogoutErrorCode.CODE_NOT_LOGIN,
                    VBLogoutErrorCode.CODE_REPLICATED_LOGGED_ERROR,
                    VBLogoutErrorCode.CODE_IN_PROCESS,
                    VBLogoutErrorCode.CODE_REQUEST_RESPONSE_FAIL_LOGOUT_FAIL,
                    VBLogoutErrorCode.CODE_UNSUPPORTED_MODE,
                    VBLogoutErrorCode.CODE_ERROR,
            }
    )
    public @interface VBLogoutErrorCode {

        // Logout codes use 0 to 4, plus 17 and 20 to match the login group; CODE_NOT_LOGIN is 1
        // here, as it is in the refresh group.
        int CODE_OK = 0;
        int CODE_NOT_LOGIN = 1;
        int CODE_REPLICATED_LOGGED_ERROR = 2;
        int CODE_IN_PROCESS = 3;
        int CODE_REQUEST_RESPONSE_FAIL_LOGOUT_FAIL = 4;

        int CODE_UNSUPPORTED_MODE = 17;
        int CODE_ERROR = 20;

    }

    /**
     * Priorities run from 0 to 3. IVBLoginRefreshSchedule takes one of them to choose a retry
     * count and a retry interval.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    VBRefreshPriority.PRIORITY_MANUAL,
                    VBRefreshPriority.PRIORITY_USER_AUTO,
                    VBRefreshPriority.PRIORITY_SERVICE_AUTO,
                    VBRefreshPriority.PRIORITY_REFRESH_FOR_LOCAL,
            }
    )
    public @interface VBRefreshPriority {
        int PRIORITY_MANUAL = 0; //手动刷新
        int PRIORITY_USER_AUTO = 1;  // 用户请求触发的自动刷新
        int PRIORITY_SERVICE_AUTO = 2; // 后台触发的自动刷新
        int PRIORITY_REFRESH_FOR_LOCAL = 3; // 为本地账号刷新token
    }

    /**
     * Only one key is defined, so lint limits VBExDataKey parameters to that string.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(
            {
                    VBExDataKey.KEY_VIDEO_USER_ID
            }
    )
    public @interface VBExDataKey {
        String KEY_VIDEO_USER_ID = "video_user_id";
    }

    /**
     * A -1 sentinel typed as long, so it compares directly with long values such as the ids the
     * IVBLoginService methods return.
     */
    public static final long INVALID_ID = -1;
}
