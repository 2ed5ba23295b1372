/*
 * Builds login-flow analytics events and sends them through LoginReport.reportUserEvent under the
 * single event name Event_Login. Each public report method assembles a flat argument list of
 * alternating key and value strings. The list always starts with LoginModule "1" and an EventType
 * code, then adds the login type, timing, error and transport fields that stage needs. Login types
 * pass through getReportLoginType before being sent. The Source key means different things per
 * event: a QUIC or HTTP marker, a refresh trigger, a delay or a last login source. One static flag
 * lets the first-refresh event fire at most once while the class stays loaded.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginConstants.VBLoginMode;

import android.text.TextUtils;

public class ReportHandler {

    /**
     * Reported LoginType values; getReportLoginType maps caller login types onto these, with "0"
     * for any value it does not recognise.
     */
    public static final String LOGIN_TYPE_NONE = "0";
    public static final String LOGIN_TYPE_WX = "2";
    public static final String LOGIN_TYPE_QQ = "1";

    /**
     * Values for the Source key on finish and refresh-code events, chosen by
     * LoginConfig.isUseQUIC() at the moment each event is sent.
     */
    public static final String HTTP = "quic:0";
    public static final String QUIC = "quic:1";

    /**
     * EventType codes; each report method sends exactly one of them, so the code tells which stage
     * of login, refresh, logout or local-account handling produced the event.
     */
    public static final String REPORT_EVENT_TYPE_LOGIN_START = "1";

    public static final String REPORT_EVENT_TYPE_LOGIN_AUTH_FINISH = "2";
    public static final String REPORT_EVENT_TYPE_LOGIN_FINISH = "3";

    public static final String REPORT_EVENT_TYPE_REFRESH_START = "4";
    public static final String REPORT_EVENT_TYPE_REFRESH_FINISH = "5";
    public static final String REPORT_EVENT_TYPE_LOGOUT_START = "6";
    public static final String REPORT_EVENT_TYPE_LOGOUT_FINISH = "7";

    public static final String REPORT_EVENT_TYPE_CLOUD_SWITCH = "8";

    public static final String REPORT_EVENT_TYPE_MIGRATION_START = "9";
    public static final String REPORT_EVENT_TYPE_MIGRATION_FINISH = "10";

    public static final String REPORT_EVENT_TYPE_REFRESH_CODE = "11";
    public static final String REPORT_EVENT_TYPE_FRIST_REFRESH_SUCCESS = "12";
    public static final String REPORT_EVENT_TYPE_LOGIN_AUTH_START = "13";
    public static final String REPORT_EVENT_TYPE_FRIST_REFRESH_DELAYED = "14";

    public static final String REPORT_EVENT_TYPE_QUICK_LOGIN_START = "15";
    public static final String REPORT_EVENT_TYPE_QUICK_LOGIN_FINISH = "16";
    public static final String REPORT_EVENT_TYPE_REFRESH_ALL_LOCAL = "17";
    public static final String REPORT_EVENT_TYPE_CLEAR_LOCAL = "18";
    public static final String REPORT_EVENT_TYPE_ALARM_NULL = "19";

    public static final String LOGIN_NORMAL = "quick:0";
    public static final String LOGIN_QUICK = "quick:1";

    /**
     * Source values for reportOnRefreshStart: a caller refresh type of 2 is sent as "1", and every
     * other value is sent as "2".
     */
    public static final String REFRESH_AUTO = "1";
    public static final String REFRESH_MANUAL = "2";

    /**
     * Field names used in the alternating key/value list; these strings are what is sent as field
     * names, so changing one changes the reported field.
     */
    private static final String REPORT_ERROR_CODE = "ErrorCode";
    private static final String REPORT_TOTAL_TIME = "TotalTime";
    private static final String REPORT_EVENT_TYPE = "EventType";
    private static final String REPORT_LOGIN_TYPE = "LoginType";
    private static final String REPORT_LOGIN_SOURCE = "Source";
    private static final String REPORT_ERROR_MSG = "ErrorMsg";
    private static final String REPORT_LOGIN_MODULE = "LoginModule";
    private static final String REPORT_LOGIN_MODE = "LoginMode";

    public static final String REPORT_EVENT_NAME_NX_LOGIN = "Event_Login";

    public static final String LOGIN_MODULE_NX = "1";

    /**
     * Starts true and is cleared by the first call to reportFristRefreshFinish; nothing here sets
     * it back, so at most one first-refresh event is sent while this class stays loaded.
     */
    private static boolean mFrisrValidRefreshFinishFlag = true;

    /**
     * 发送登录相关事件
     */
    public static void reportLoginEvent(String... keyValues) {
        // Forwards the arguments unchanged; every caller in this class passes an even count, a key
        // constant followed by its value.
        LoginReport.reportUserEvent(REPORT_EVENT_NAME_NX_LOGIN, keyValues);
    }

    /**
     * 登录开始
     */
    public static void reportOnLoginStart(@LoginConstants.ReportLoginType int loginType, @VBLoginMode int loginMode) {
        // Login mode is sent as its raw int text, so mode 1 becomes "1", while login type is
        // remapped first.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_LOGIN_START,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_LOGIN_MODE, String.valueOf(loginMode));
    }

    /**
     * 快捷登录开始
     */
    public static void reportOnQuickLoginStart(@LoginConstants.ReportLoginType int loginType) {
        // 快捷登录的登录模式为 2
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_QUICK_LOGIN_START,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_LOGIN_MODE, String.valueOf(2));
    }

    /**
     * 鉴权开始
     */
    public static void reportOnAuthStart(@LoginConstants.ReportLoginType int loginType,
                                         @VBLoginMode int loginMode, long totalTime) {
        // Unlike the finish events this sends no error fields and no transport marker; TotalTime
        // is whatever duration the caller measured.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_LOGIN_AUTH_START,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_TOTAL_TIME, String.valueOf(totalTime),
            REPORT_LOGIN_MODE, String.valueOf(loginMode));
    }

    /**
     * 鉴权完成
     *
     * @param errorCode 错误码
     * @param loginType QQ登录和微信登录
     * @param errorMsg  错误消息
     * @param totalTime 请求时间
     */
    public static void reportOnAuthFinish(@LoginConstants.ReportLoginType int loginType,
                                          @VBLoginMode int loginMode, int errorCode, String errorMsg, long totalTime) {
        // A null or empty errorMsg is sent as a single space, so ErrorMsg is never empty for this
        // event.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_LOGIN_AUTH_FINISH,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_ERROR_CODE, String.valueOf(errorCode),
            REPORT_TOTAL_TIME, String.valueOf(totalTime),
            REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
            REPORT_ERROR_MSG, TextUtils.isEmpty(errorMsg) ? " " : errorMsg,
            REPORT_LOGIN_MODE, String.valueOf(loginMode));
    }

    /**
     * 全链路完成
     *
     * @param errorCode   错误码
     * @param loginType   QQ登录和微信登录
     * @param errorMsg    错误消息
     * @param totalTime   请求时间
     * @param isQuickFlag 是否是快捷登录
     */
    public static void reportOnLoginFinish(@LoginConstants.ReportLoginType int loginType,
                                           @VBLoginMode int loginMode, int errorCode, String errorMsg, long totalTime, boolean isQuickFlag) {
        // Quick logins are reported as event 16 through reportOnQuickLoginFinish, which does not
        // take loginMode and always reports mode 2.
        if (isQuickFlag) {
            reportOnQuickLoginFinish(loginType, errorCode, errorMsg, totalTime);
        } else {
            // Only a null errorMsg becomes "" here; an empty string is passed as is, whereas
            // reportOnAuthFinish sends a space.
            ReportHandler.reportLoginEvent(
                REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
                REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_LOGIN_FINISH,
                REPORT_LOGIN_TYPE, getReportLoginType(loginType),
                REPORT_TOTAL_TIME, String.valueOf(totalTime),
                REPORT_ERROR_CODE, String.valueOf(errorCode),
                REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
                REPORT_ERROR_MSG, (errorMsg == null) ? "" : errorMsg,
                REPORT_LOGIN_MODE, String.valueOf(loginMode));
        }

    }

    /**
     * 快捷登录完成
     *
     * @param errorCode 错误码
     * @param loginType QQ登录和微信登录
     * @param errorMsg  错误消息
     * @param totalTime 请求时间
     */
    public static void reportOnQuickLoginFinish(@LoginConstants.ReportLoginType int loginType,
                                                int errorCode, String errorMsg, long totalTime) {
        // Sends the same fields as a normal login finish, but with EventType 16 and a fixed
        // LoginMode of "2".
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_QUICK_LOGIN_FINISH,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_TOTAL_TIME, String.valueOf(totalTime),
            REPORT_ERROR_CODE, String.valueOf(errorCode),
            REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
            REPORT_ERROR_MSG, (errorMsg == null) ? "" : errorMsg,
            REPORT_LOGIN_MODE, String.valueOf(2));
    }


    /**
     * 刷新票据开始
     *
     * @param loginType 登陆类型
     */
    public static void reportOnRefreshStart(@LoginConstants.ReportLoginType int loginType,
                                            @LoginConstants.REFRESH_TYPE int source) {
        // 来源为 2 时上报自动刷新，其余上报手动刷新
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_REFRESH_START,
            REPORT_LOGIN_SOURCE, source == 2 ? REFRESH_AUTO : REFRESH_MANUAL,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType));
    }

    /**
     * 刷新完成
     *
     * @param errorCode   错误码
     * @param loginType   QQ登录和微信登录
     * @param errorMsg    错误消息
     * @param totalTime   请求时间
     */
    public static void reportOnRefreshFinish(@LoginConstants.ReportLoginType int loginType,
                                             int errorCode, String errorMsg, long totalTime) {
        // No LoginMode is sent for refresh results; Source here is the QUIC/HTTP marker, not the
        // auto/manual trigger sent at refresh start.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_REFRESH_FINISH,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_TOTAL_TIME, String.valueOf(totalTime),
            REPORT_ERROR_CODE, String.valueOf(errorCode),
            REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
            REPORT_ERROR_MSG, (errorMsg == null) ? "" : errorMsg);
    }

    /**
     * 退出登录开始
     */
    public static void reportOnLogoutStart(@LoginConstants.ReportLoginType int loginType) {
        // Only the event and account type are sent here; timing and result are sent later by
        // reportOnLogoutFinish.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_LOGOUT_START,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType));
    }

    /**
     * 退出登录完成
     *
     * @param errorCode 错误码
     * @param loginType QQ登录和微信登录
     * @param errorMsg  错误消息
     * @param totalTime 请求时间
     */
    public static void reportOnLogoutFinish(@LoginConstants.ReportLoginType int loginType,
                                            int errorCode, String errorMsg, long totalTime) {
        // A null errorMsg is sent as "", and the transport marker is read at send time, as in the
        // other finish events.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_LOGOUT_FINISH,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_TOTAL_TIME, String.valueOf(totalTime),
            REPORT_ERROR_CODE, String.valueOf(errorCode),
            REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
            REPORT_ERROR_MSG, errorMsg == null ? "" : errorMsg);
    }

    /**
     * 首次刷新延迟
     *
     * @param delay 触发延时
     */
    public static void reportOnRefreshDelayed(long delay) {
        // The delay goes into the Source key as decimal text, so 3000 is sent as "3000"; no login
        // type is included.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_FRIST_REFRESH_DELAYED,
            REPORT_LOGIN_SOURCE, String.valueOf(delay));
    }

    /**
     * 其他触发刷新票据完成事件
     *
     * @param loginType login type
     * @param errorCode error code
     * @param errorMsg  error message
     */
    public static void reportRefreshFinishCode(@LoginConstants.ReportLoginType int loginType,
                                               int errorCode, String errorMsg) {
        // Has the same shape as the first-refresh event but is sent on every call, with EventType
        // 11 and no timing field.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_REFRESH_CODE,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_ERROR_CODE, String.valueOf(errorCode),
            REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
            REPORT_ERROR_MSG, TextUtils.isEmpty(errorMsg) ? " " : errorMsg);
    }

    /**
     * 首次刷新票据事件
     *
     * @param loginType login type
     * @param errorCode error code
     * @param errorMsg  error message
     */
    public static void reportFristRefreshFinish(@LoginConstants.ReportLoginType int loginType,
                                                int errorCode, String errorMsg) {
        // Once the flag is cleared every later call returns here, so only the first refresh result
        // after class load is reported as event 12, whatever its error code.
        if (!mFrisrValidRefreshFinishFlag) {
            return;
        }
        // The flag is cleared before sending, so even if reportLoginEvent throws, a later call
        // will not report again.
        mFrisrValidRefreshFinishFlag = false;
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_FRIST_REFRESH_SUCCESS,
            REPORT_LOGIN_TYPE, getReportLoginType(loginType),
            REPORT_ERROR_CODE, String.valueOf(errorCode),
            REPORT_LOGIN_SOURCE, LoginConfig.isUseQUIC() ? QUIC : HTTP,
            REPORT_ERROR_MSG, TextUtils.isEmpty(errorMsg) ? " " : errorMsg);
    }

    /**
     * 已凉账号本地刷新事件
     *
     * @param lastLoginSource last login source
     */
    public static void reportRefreshLocal(@LoginConstants.LAST_LOGIN_SOURCE int lastLoginSource) {
        // Source carries the last login source int as text rather than a transport marker.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_REFRESH_ALL_LOCAL,
            REPORT_LOGIN_SOURCE, String.valueOf(lastLoginSource));
    }

    /**
     * 清除本地账号事件
     */
    public static void reportClearLocal() {
        // Carries only module and event type; no account details are sent.
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_CLEAR_LOCAL);
    }

    /**
     * 使用 null 时上报
     */
    public static void reportAlarmNull() {
        ReportHandler.reportLoginEvent(
            REPORT_LOGIN_MODULE, LOGIN_MODULE_NX,
            REPORT_EVENT_TYPE, REPORT_EVENT_TYPE_ALARM_NULL);
    }

    /**
     * For example, 1 gives "2", 0 gives "1", and any other value such as -1 or 2 gives "0".
     */
    public static String getReportLoginType(@LoginConstants.ReportLoginType int loginType) {
        // 登录类型 1 上报为微信，0 上报为 QQ
        return loginType == 1 ? LOGIN_TYPE_WX : loginType == 0 ? LOGIN_TYPE_QQ : LOGIN_TYPE_NONE;
    }


}
