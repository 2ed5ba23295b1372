package com.tencent.rtcengine.api.common;

/**
 * Errors are 0 or -1 to -7, but warnings mix signs (-1301 to -7001, and also 1101 and 2105), so
 * the sign alone cannot tell an error from a warning.
 */
public class RTMPError {

    //error
    public static final int RTMP_OK = 0; //执行成功
    /**
     * Only 0 means success. Every other code in this class is an error or a warning.
     */
    public static final int RTMP_ERROR_FAILED = -1; //未被归类的通用错误
    public static final int RTMP_ERROR_INVALID_PARAMETER = -2; //参数非法
    public static final int RTMP_ERROR_REFUSED = -3; // 操作失败，此时需要检查 SDKAppId 是否合法或配置的 streamId 已的被占用。
    public static final int RTMP_ERROR_NOT_SUPPORTED = -4; // 操作未支持，调用相关接口时优先检查是否进房失败
    public static final int RTMP_ERROR_INVALID_LICENSE = -5; // license 非法，此时需要检查 license 是否过期或者被篡改
    public static final int RTMP_ERROR_REQUEST_TIMEOUT = -6; // 请求服务器超时，此时应该尝试重新操作
    public static final int RTMP_ERROR_SERVER_PROCESS_FAILED = -7; // 服务器处理请求时失败，此时需要观察下后台的推流配置是否稳定

    //warning
    public static final int RTMP_WARNING_CAMERA_START_FAILED = -1301; // 摄像头打开失败，检查摄像头配置是否可用或者切换到其他摄像头。
    public static final int RTMP_WARNING_MICROPHONE_START_FAILED = -1302;  // 麦克风打开失败，需检查麦克风访问权限或配置是否可用
    public static final int RTMP_WARNING_SCREEN_CAPTURE_START_FAILED = -1308; //检查是否已经获取录屏权限或当前 Android 系统版本是否支持录屏 API。
    public static final int RTMP_WARNING_SCREEN_CAPTURE_NOT_SUPPORTED = -1309; //调用 startScreenCapture 接口失败，当前 Android 版本不支持录屏API，仅支持 Android 5.0 以上的版本。
    public static final int RTMP_WARNING_SCREEN_CAPTURE_INTERRUPTED = -7001; //屏幕分享被其他应用打断或者没有启动成功前就被停止了
    public static final int RTMP_WARNING_CAMERA_NO_PERMISSION = -1314;
    public static final int RTMP_WARNING_CAMERA_OCCUPIED = -1316;
    public static final int RTMP_WARNING_MICROPHONE_NO_PERMISSION = -1317;
    public static final int RTMP_WARNING_MICROPHONE_OCCUPIED = -1319;
    public static final int RTMP_WARNING_NETWORK_BUSY = 1101; //当前网络环境不佳，上行数据发送存在一定困难。如果您发现出现这条 warning 时主播没有卡顿，可以忽略，但继续恶化可能会导致卡顿。
    public static final int RTMP_WARNING_VIDEO_BLOCK = 2105;  //当前视频帧解码失败，可能由于：1.主播跟观看端设置了不一样的分辨率；2.SPS/PPS 数据未发送或丢失。
}
