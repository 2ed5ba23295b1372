/*
 * Passed with the data to the share methods and handed back in WxShareListener.
 */
package com.tencent.falco.base.libapi.wxsdk;

/**
 * Where a WeChat share goes: the moments (PYQ), a friend's chat, or a mini program card.
 */
public enum WxShareType {
    PYQ,
    FRIEND,
    MINI_PROGRAM
}
