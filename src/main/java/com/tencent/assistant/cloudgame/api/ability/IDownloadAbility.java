/*
 * Looks up download info for a play request and returns the result through the callback.
 */
package com.tencent.assistant.cloudgame.api.ability;

import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;

/**
 * 下载能力
 */
public interface IDownloadAbility {
    void getDownloadInfo(CGPlayInfo cgPlayInfo, OnGetDownloadInfoCallback callback);
}
