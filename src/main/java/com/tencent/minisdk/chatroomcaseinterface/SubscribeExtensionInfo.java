/*
 * Mutable holder of an AV role, passed when subscribing to virtual seat video.
 */
package com.tencent.minisdk.chatroomcaseinterface;

/**
 * description : 画面订阅拓展信息（暂时只有一个）
 */
public class SubscribeExtensionInfo {
    public int avRole;

    public SubscribeExtensionInfo() {
    }

    public SubscribeExtensionInfo(int avRole) {
        this.avRole = avRole;
    }
}
