/*
 * Holds shared constants: error codes, the file-upload request code, bundle key names, flag values
 * compared with "1", the GET method name, file and asset URL prefixes, and the blank page URL. The
 * fields not declared final can be reassigned at run time.
 */
package com.tencent.qqlive.modules.vb.webview.output;

/**
 *
 * 通用的一些常量的定义
 */


public class WebViewCommonConstants {
    /** 网络异常的errorcode */
    public static int ERROR_CODE_NETWORK_INVALID = -1;
    /** 广告页未知的errorcode */
    public static int AD_PAGE_ERROR_UNKNOWN = -1000 ;

    // 用户选择上传文件界面
    public static final int ACTIVITY_REQUEST_CODE_UPLOAD_FILE = 60001;
    public static String WEB_PROCESS_VIEW_TITLE_KEY = "title";
    public static String REND_PROCESS_GONE_RESULT = "result_key";
    public static String REND_PROCESS_GONE_IS_CRASH = "is_crash_key";
    public static String WEB_PROCESS_TOKEN_KEY = "token";
    public static String IS_SYSTEM_CORE_FLAG = "1";
    //人脸验证标志位。当其值为1的时候为人脸验证。
    public static String IS_FACE_VERIFY_FLAG = "1";

    public static final String HTTP_GET_METHOD_NAME = "GET";

    public static final String ASSETS_URL_PREFIX = "file:///android_asset";

    public static final String LOCAL_URL_PREFIX = "file://";
    public static final String FILE_SCHEME = "file";

    public static final String EMPTY_URL = "about:blank";
}
