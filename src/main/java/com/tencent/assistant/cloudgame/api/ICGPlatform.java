/*
 * Lists the four supported cloud-game platforms and maps each one to a short code string and a
 * display name. getPlatform turns a code back into a constant, so
 * getPlatform(p.getPlatFormString()) returns p for every constant: wetest, ddyun, jiwan and start
 * each map back to their own platform.
 */
package com.tencent.assistant.cloudgame.api;

import java.io.Serializable;

public enum ICGPlatform implements Serializable {
    WETEST, DUODUO_YUN, INSTANT_PLAY, START;

    /**
     * 获取平台名称的英文字符串
     *
     * @return string type of CG-Platform
     */
    public final String getPlatFormString() {
        String ret = "";

        switch (this) {
            case DUODUO_YUN:
                ret = "ddyun";
                break;
            case INSTANT_PLAY:
                ret = "jiwan";
                break;
            case WETEST:
                ret = "wetest";
                break;
            case START:
                ret = "start";
                break;
        }
        return ret;

    }

    /**
     * 获取平台名称的中文字符串
     *
     * @return string type of CG-Platform
     */
    public final String getPlatformRealName() {
        String ret = "";

        switch (this) {
            case DUODUO_YUN:
                ret = "多多云";
                break;
            case INSTANT_PLAY:
                ret = "即玩";
                break;
            case WETEST:
                ret = "先游";
                break;
            case START:
                ret = "start";
                break;
        }
        return ret;
    }


    /**
     * Matching is case-sensitive, and unknown names or null fall back to WETEST rather than
     * failing. For example, getPlatform("jiwan") gives INSTANT_PLAY, but getPlatform("JIWAN")
     * gives WETEST.
     */
    public static ICGPlatform getPlatform(String platformName) {

        if ("wetest".equals(platformName)) {
            return ICGPlatform.WETEST;
        } else if ("jiwan".equals(platformName)) {
            return ICGPlatform.INSTANT_PLAY;
        } else if ("ddyun".equals(platformName)) {
            return ICGPlatform.DUODUO_YUN;
        } else if ("start".equals(platformName)) {
            return ICGPlatform.START;
        }
        return ICGPlatform.WETEST;
    }

}
