/*
 * Internal result callback that MKVMusicParser implements and passes to nativeCreate; it carries
 * no parser or path arguments.
 */
package com.tencent.mkvmusicparser.core;

import com.tencent.mkvmusicparser.api.MusicInfo;

import java.util.ArrayList;

/**
 * 该回调接口只限本模块内部使用
 */
public interface IMKVInnerMusicParserCallback {
    void onComplete(ArrayList<MusicInfo> musicInfoList);

    void onError(int errCode);
}
