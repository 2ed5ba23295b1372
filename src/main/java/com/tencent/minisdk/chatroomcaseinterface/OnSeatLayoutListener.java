package com.tencent.minisdk.chatroomcaseinterface;

import android.view.ViewGroup;

/**
 * description : 连麦anchor画面变化
 */
public interface OnSeatLayoutListener {

    /**
     * 获取对应用户麦位的视频容器
     */
    ViewGroup getSeatVideoContainer(String openId);
}
