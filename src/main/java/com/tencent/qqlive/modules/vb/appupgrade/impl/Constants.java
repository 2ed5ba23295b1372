package com.tencent.qqlive.modules.vb.appupgrade.impl;

/**
 * 常用常量
 */
public class Constants {

    /**
     * 消息Tag，用于Handler判断是本Handler发送的Message
     */
    public static final int MESSAGE_TAG = 0x7c7;

    /**
     * 短延迟
     */
    public static final int SHORT_DELAY_MILLIS = 300;

    /**
     * 通用延迟
     */
    public static final int DELAY_MILLIS = 500;

    /**
     * 请求协议：静默升级检查
     */
    public static final int CHECK_DELAY_MILLIS = 10 * 1000;

    /**
     * proto buffer 协议，pb.RequestHead
     */
    public static final int PB_PROTOCOL = 0;

    /**
     * jce 协议
     */
    public static final int JCE_PROTOCOL = 1;

    /**
     * 错误协议
     */
    public static final int ERROR_PROTOCOL = -1;

    /**
     * 普通灰度分发Key
     */
    public static final int GRAY_NORMAL_BEGIN = 0;

    /**
     * None
     */
    public static final int NONE = -1;

    /**
     * 视频包下载相关常量
     */
    public static final class DownloadConstants {
        /**
         * 应用宝包当前正在处于预下载，也就是下载中请求过程中
         */
        public static final int YYB_APK_PRE_DOWNLOADING = 0;
        /**
         * 应用宝包正在下载中
         */
        public static final int YYB_APK_DOWNLOADING = 1;
        /**
         * 应用宝下载失败
         */
        public static final int YYB_APK_DOWNLOAD_FAILED = 2;
        /**
         * 应用宝下载成功
         */
        public static final int YYB_APK_DOWNLOAD_COMPLETED = 3;
        /**
         * 应用宝包已存在
         */
        public static final int YYB_APK_EXIST = 4;

        /**
         * 视频包下载中
         */
        public static final int VIDEO_APK_DOWNLOADING = 5;
        /**
         * 视频包下载暂停（网络暂停或者暂停下载）
         */
        public static final int VIDEO_APK_DOWNLOAD_PAUSED = 6;
        /**
         * 视频包下载失败
         */
        public static final int VIDEO_APK_DOWNLOAD_FAILED = 7;
        /**
         * 视频包下载完成
         */
        public static final int VIDEO_APK_DOWNLOAD_COMPLETED = 8;
        /**
         * 视频包已存在
         */
        public static final int VIDEO_APK_EXIST = 9;
    }
}
