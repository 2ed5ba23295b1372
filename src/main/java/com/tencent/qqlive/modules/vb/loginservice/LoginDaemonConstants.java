/*
 * Shared codes between the client and the login daemon. The CMD_ values are the command argument
 * passed to invoke, and the MSG_ values are the message ids that arrive through onServiceMessage.
 * The KEY_ strings name entries in the Bundles passed both ways. The CMD_ and MSG_ ranges both
 * start at 0 and overlap, so a number such as 0 means CMD_PREPARE_TOKEN or MSG_PREPARE_TOKEN_START
 * depending on the channel it travels on. The class holds only constants.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 登录服务常量
 */
public final class LoginDaemonConstants {

    /**
     * 无效请求id
     */
    public static final int INVALID_INVOKE_ID= -1;

    // ==================== 请求接口码 ====================
    /**
     * 准备token请求接口
     */
    public static final int CMD_PREPARE_TOKEN = 0;
    /**
     * 注销
     */
    public static final int CMD_LOGOUT = 1;
    /**
     * 获取账号
     */
    public static final int CMD_GET_ACCOUNT = 2;
    /**
     * 刷新
     */
    public static final int CMD_REFRESH = 3;
    /**
     * 处理微信intent
     */
    public static final int CMD_HANDLE_WX_INTENT = 4;
    /**
     * 本地账号登录
     */
    public static final int CMD_LOGIN_BY_LOCAL_ACCOUNT = 5;
    /**
     * 使用本地token刷新
     */
    public static final int CMD_REFRESH_FOR_LOCAL_TOKEN = 6;

    // ==================== 消息监听码 ====================
    /**
     * 开始准备获取token的消息监听
     */
    public static final int MSG_PREPARE_TOKEN_START = 0;

    /**
     * 开始获取二维码的消息监听
     */
    public static final int MSG_PREPARE_TOKEN_GET_QR_CODE = 1;

    /**
     * 二维码被扫描的消息监听
     */
    public static final int MSG_PREPARE_TOKEN_QR_CODE_SCANNED = 2;

    /**
     * 准备获取token取消任务的消息监听
     */
    public static final int MSG_PREPARE_TOKEN_CANCEL = 3;

    /**
     * 准备获取token任务完成的消息监听
     */
    public static final int MSG_PREPARE_TOKEN_FINISH = 4;

    /**
     * 请求登录任务完成的消息监听
     */
    public static final int MSG_REQUEST_LOGIN_FINISH = 5;

    /**
     * 请求注销任务完成的消息监听
     */
    public static final int MSG_REQUEST_LOGOUT_FINISH = 6;

    /**
     * 请求刷新任务完成的消息监听
     */
    public static final int MSG_REQUEST_REFRESH_FINISH = 7;

    /**
     * 开始执行请求刷新的消息监听
     */
    public static final int MSG_REQUEST_REFRESH_START = 8;

    /**
     * 开始执行请求注销的消息监听
     */
    public static final int MSG_REQUEST_LOGOUT_START = 9;

    /**
     * 使用本地token请求刷新任务完成的消息监听
     */
    public static final int MSG_REQUEST_REFRESH_FOR_LOCAL_TOKEN_FINISH = 10;

    /**
     * Bundle key for an invoke id; INVALID_INVOKE_ID, -1, lies outside the non-negative command
     * range and stands for no valid id. It is declared above the parameter key heading but is a
     * Bundle key like those below it, and its string must match on both sides of the binder.
     */
    public static final String KEY_INT_INVOKE_ID = "invoke_id";
    // ==================== 参数以及跳转Intent key ====================
    /**
     * 登录类型
     */
    public static final String KEY_INT_LOGIN_TYPE = "login_type";
    /**
     * 登录模式
     */
    public static final String KEY_INT_LOGIN_MODE = "login_mode";
    /**
     * refresh优先级
     */
    public static final String KEY_INT_REFRESH_PRIORITY = "renew_type";
    /**
     * 错误码值
     */
    public static final String KEY_INT_ERROR_CODE = "error_code";
    /**
     * 错误信息
     */
    public static final String KEY_STRING_ERROR_MESSAGE = "error_message";
    /**
     * 跳转协议
     */
    public static final String KEY_PARCELABLE_INTENT = "intent";
    /**
     * token
     */
    public static final String KEY_STRING_LOGIN_TOKEN = "login_token";
    /**
     * 账号数据
     */
    public static final String KEY_BYTE_ARRAY_ACCOUNT = "account";
    /**
     * 二维码字节数组
     */
    public static final String KEY_ARRAY_QR_CODE_BYTES = "qr_code_bytes";
    /**
     * 二维码过期时间
     */
    public static final String KEY_LONG_QR_CODE_EXPIRE_TIME = "qr_code_expire_time";
    /**
     * 二维码图片本地存储地址
     */
    public static final String KEY_STRING_QR_CODE_PATH = "qr_code_path";
    /**
     * 控制二维码登录
     */
    public static final String KEY_BOOLEAN_USE_QR_CODE = "use_qr_code";
    /**
     * 请求方式是否是人为触发
     */
    public static final String KEY_BOOLEAN_REQUEST_MANUAL = "request_way";
    /**
     * 拓展字段
     */
    public static final String KEY_BUNDLE_EX_DATA = "ex_data";
    /**
     * 用于标记是否需要使用本地登录
     */
    public static final String KEY_BOOLEAN_LOGIN_BY_LOCAL = "login_by_local";

}
