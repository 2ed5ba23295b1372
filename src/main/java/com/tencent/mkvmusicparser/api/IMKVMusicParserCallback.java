package com.tencent.mkvmusicparser.api;

import java.util.ArrayList;

/**
 * Called on the handler set through setListenerLooper, or on the main thread if none is set. The
 * path is the one given to the last successful startParse.
 */
public interface IMKVMusicParserCallback {
    /**
     * 启动解析-完成通知回调
     *
     * @param musicParser mkv 音频解析实例
     * @param inputMkvFilePath mkv 原始文件路径
     * @param musicInfoList 解析出来的 mkv 音频数据列表
     */
    void onComplete(IMKVMusicParser musicParser, String inputMkvFilePath, ArrayList<MusicInfo> musicInfoList);

    /**
     * 启动解析-错误通知回调
     *
     * @param musicParser mkv 音频解析实例
     * @param inputMkvFilePath 原始文件路径
     * @param errCode 错误码
     */
    void onError(IMKVMusicParser musicParser, String inputMkvFilePath, int errCode);
}
