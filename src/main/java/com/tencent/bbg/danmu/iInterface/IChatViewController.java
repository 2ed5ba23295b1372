package com.tencent.bbg.danmu.iInterface;

/**
 * @Description: 控制公屏控件UI交互显示
 */
public interface IChatViewController {

    /**
     * 设置公屏暂停显示公屏消息
     */
    void setPause(boolean pause);

    /**
     * 将聊天列表滚动到底部
     */
    void scrollToBottom();
}
