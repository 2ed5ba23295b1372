/*
 * Room lifecycle notifications for the rendering side: start and stop, new applications, users
 * entering and leaving, mute changes, and mixed media becoming available.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public interface OnChatRoomStatusChangeListener {

    //连麦开始，拉流，进行渲染控件初始化
    void onChatRoomStart();

    //连麦结束，停止拉流，销毁渲染控件
    void onChatRoomStop();

    //有用户申请连麦
    void onUserApplyForChat();

    //用户进入连麦间开启渲染
    void onUserEnterChat();

    //用户退出连麦间关闭渲染
    void onUserExitChat();

    // 用户禁音/解禁音频
    void onUserMute(boolean needMute);

    // 后台服务混流后回调该函数
    void onUserMediaAvailable();
}
