/*
 * Looks up share info for a play request and returns the result through the callback.
 */
package com.tencent.assistant.cloudgame.api.ability;

import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;

/**
 * 分享能力
 */
public interface IShareAbility {
    void getShareInfoV2(CGPlayInfo cgPlayInfo, OnGetShareInfoCallback callback);
}
