/*
 * Holds the login texts that Gson fills from the gameLoginInfo JSON, and picks which text to show.
 */
package com.tencent.assistant.cloudgame.core.gameinfo;

import java.io.Serializable;

public class GameLoginInfo implements Serializable {
    public String iconUrl;
    private String text;
    /**
     * 应用宝 登录的时候公用该字段
     */
    private String yybLoginText;

    /**
     * 云游戏登录的时候使用这个字段
     */
    private String cloudGameLoginText;

    /**
     * Null info gives an empty string; isPush true picks cloudGameLoginText and false picks
     * yybLoginText, and either field may still be null.
     */
    public static String getLoginText(GameLoginInfo gameLoginInfo, boolean isPush) {
        if (gameLoginInfo == null) {
            return "";
        }

        if (!isPush) {
            return gameLoginInfo.yybLoginText;
        }

        return gameLoginInfo.cloudGameLoginText;
    }

    @Override
    public String toString() {
        return "GameLoginInfo{" +
                "iconURL='" + iconUrl + '\'' +
                ", text='" + text + '\'' +
                ", yybLoginText='" + yybLoginText + '\'' +
                ", cloudGameLoginText='" + cloudGameLoginText + '\'' +
                '}';
    }
}
