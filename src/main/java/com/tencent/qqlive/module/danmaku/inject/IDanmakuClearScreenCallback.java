/*
 * Callback the host implements to hear onClearScreenFinish; it carries no data.
 */
package com.tencent.qqlive.module.danmaku.inject;

public interface IDanmakuClearScreenCallback {
    void onClearScreenFinish();
}
