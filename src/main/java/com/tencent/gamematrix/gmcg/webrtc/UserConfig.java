/*
 * Holds four strings that the constructor fixes and the getters only read back. Changing the user,
 * room or game therefore needs a new instance.
 */
package com.tencent.gamematrix.gmcg.webrtc;

/**
 * The user, room and game a signalling connection opens with.
 */
public class UserConfig {
    private final String cg_userid;
    private final String cg_usertoken;
    private final String cg_roomid;
    private final String cg_gameid;

    /**
     * No checks are made: null or empty arguments are stored exactly as given.
     */
    public UserConfig(String userId, String userToken, String roomId, String gameId) {
        this.cg_userid = userId;
        this.cg_usertoken = userToken;
        this.cg_roomid = roomId;
        this.cg_gameid = gameId;
    }

    public String getCg_userid() {
        return cg_userid;
    }

    public String getCg_usertoken() {
        return cg_usertoken;
    }

    public String getCg_roomid() {
        return cg_roomid;
    }

    public String getCg_gameid() {
        return cg_gameid;
    }
}
