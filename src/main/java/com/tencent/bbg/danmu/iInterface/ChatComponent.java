package com.tencent.bbg.danmu.iInterface;

import com.tencent.bbg.api.minilive.room.IRoomChatService;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.OnClickChatItemListener;
import com.tencent.bbg.danmu.iInterface.model.UIChatUidInfo;

/**
 * @Description: 聊天模块UI控制接口
 */
public interface ChatComponent extends UIOuter {

    /**
     * 初始化公屏组件
     */
    public void init(ChatComponentAdapter chatComponentAdapter, IRoomChatService.ChatScenes chatScene);

    /**
     * 注销公屏组件
     */
    public void unInit();

    /**
     * 获取功能适配器接口
     */
    public ChatComponentAdapter getChatComponentAdapter();

    /**
     * 获取公屏控件在屏幕上的位置
     */
    public void getLocationOnScreen(int[] fmLocation);

    /**
     * 设置自定义item显示
     */
    public void setCustomItemAdapter(CustomItemAdapter customItemAdapter);

    /**
     * @return 公屏控件高度
     */
    public int getMeasuredHeight();

    /**
     * 将消息显示在公屏上面
     */
    public void displayChatMessage(ChatMessageData messageData);

    /**
     * 刷新公屏内容
     */
    public void refreshChatList();

    /**
     * 修改公屏控件的可见性
     */
    public void changeChatViewVisibility(int visibility);

    /**
     * 设置公屏控件点击事件
     */
    public void setOnClickChatItemListener(OnClickChatItemListener onClickItemListener);

    /**
     * 移除点击事件
     */
    public void removeOnClickChatItemListener(OnClickChatItemListener onClickItemListener);

    /**
     * 点击公屏控件item
     */
    public void sendOnClickItemMessageNormal(UIChatUidInfo sender);

    /**
     * 移动公屏控件布局
     */
    public void relayoutChatList(int dyRatio);

    /**
     * 停止刷新
     */
    public void pauseRefreshList();

    /**
     * 开始刷新
     */
    public void resumeRefreshList();

    /**
     * 刷新公屏列表
     * @param scrolledToBottom 列表是否已经在底部
     * @param forceScrollBottom 是否强制滑动到底部
     */
    void refreshChatList(boolean scrolledToBottom, boolean forceScrollBottom);

}
