/*
 * Invitation parameters: chat id, invited user ids, an extra message and the play mode.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import java.util.List;

public class InviteRequestInfo {

    public String chatId;
    public List<Long> userList;
    public String extraMsg;
    /**
     * The constructor overwrites this default, so passing null leaves playMode null.
     */
    public PlayMode playMode = PlayMode.MODE_DEFAULT;

    public InviteRequestInfo(String chatId, List<Long> userList, String extraMsg, PlayMode playMode) {
        this.chatId = chatId;
        this.userList = userList;
        this.extraMsg = extraMsg;
        this.playMode = playMode;
    }

    /**
     * 纯音频视频间的玩法模式，
     * 1. DEFAULT：默认模式
     * 2. ACCOMPANY_WATCH：多人看直播玩法
     */
    public enum PlayMode {
        MODE_DEFAULT,
        MODE_ACCOMPANY_WATCH
    }
}
