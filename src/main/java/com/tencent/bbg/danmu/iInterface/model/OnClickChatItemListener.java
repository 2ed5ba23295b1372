package com.tencent.bbg.danmu.iInterface.model;

/**
 * @Description: 点击公屏消息事件监听接口
 */
public interface OnClickChatItemListener {

    /**
     * 点击事件回调
     * @param chatUidInfo 点击消息的发送人id信息
     */
    public void onClickItem(UIChatUidInfo chatUidInfo);
}
