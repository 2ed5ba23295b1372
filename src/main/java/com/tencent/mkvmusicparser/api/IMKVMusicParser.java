package com.tencent.mkvmusicparser.api;

import android.os.Looper;

/**
 * IMKVMusicParser
 */
public interface IMKVMusicParser {
    /**
     * 设置 IMKVMusicParserCallback 所在线程的 Looper
     * 如果 looper 为 null，则 IMKVMusicParserCallback 默认运行在主线程
     *
     * @param looper IMKVMusicParserCallback 所在线程的 looper
     * @return 成功返回true，失败返回false
     */
    boolean setListenerLooper(Looper looper);

    /**
     * 开始解析 mkv 中的音频
     *
     * @param mkvFilePath  输入 - mkv 文件路径
     * @param musicDirPath 输出 - music 对应的输出目录（文件夹）路径
     * @return 成功返回OK(0)，失败返回错误码
     */
    int startParse(String mkvFilePath, String musicDirPath);

    /**
     * 停止解析 mkv 中的音频
     * 注意：stopParse() 方法执行后，实例并没有销毁/停止。
     */
    void stopParse();

    /**
     * 释放资源。
     * 注意：必须调用 release() 方法，否则会内存泄漏。会同步分离所有注册的listener以及其他回调
     */
    void release();
}
