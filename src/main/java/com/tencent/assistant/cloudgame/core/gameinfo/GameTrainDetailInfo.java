/*
 * Holds one game's train info as Gson parses it from the gameTrainInfo JSON, so field names must
 * match the JSON keys. Besides plain getters, it turns raw server codes into flags: nologin into
 * free login, gameState into download or reservation, and screenDirection into an orientation
 * value. It is Serializable and travels in the interceptor's extras and chain map next to the
 * login info. The anti-addiction part is set separately from its own JSON object.
 */
package com.tencent.assistant.cloudgame.core.gameinfo;

import com.tencent.assistant.cloudgame.core.antiaddiction.AntiAddictionInfo;

import java.io.Serializable;
import java.util.List;

public class GameTrainDetailInfo implements Serializable {
    private long appid;
    private long beginTime;
    private String bottomText;
    private int cggameid;
    /**
     * Compared against System.currentTimeMillis in isGameOver, so it is epoch milliseconds; if it
     * is missing from the JSON it stays 0.
     */
    private long endTime;
    private String gamename;
    private String missTips;
    private String picurl;
    private String pkgname;
    private String closeTips;
    private String provider;
    private String providerLogo;
    /**
     * May be null; isTipsValid and isTipsSizeAbove1 both guard for that.
     */
    private List<String> tips;
    private String topText;
    /**
     * Only isTimeIntervalAbove0 interprets this value.
     */
    private int tipsTimeInterval;
    private boolean isWhite;
    /**
     * The raw login code; getLoginType and isNologin both return it unchanged, while isFreeLogin
     * tests it.
     */
    private int nologin;
    private long openappid;
    private int gameType;
    /**
     * Raw server value; read it through getScreenDirection, which remaps it.
     */
    private int screenDirection;
    private int maxTrainTime;
    /**
     * A value of 1 makes isCanDownload true and 2 makes isReservation true; any other value sets
     * neither.
     */
    private int gameState;
    private String bookurl;
    /**
     * turnOnVoice and downloadMode have no setters and are filled only by Gson.
     */
    private boolean turnOnVoice;
    private int downloadMode;
    private ShortcutCGInfo shortcutCG;
    /**
     * Starts as a default AntiAddictionInfo; GameTrainInfoCallback replaces it when the reply
     * carries a separate antiAddictionInfo object.
     */
    private AntiAddictionInfo antiAddictionInfo = new AntiAddictionInfo();

    public AntiAddictionInfo getAntiAddictionInfo() {
        return antiAddictionInfo;
    }

    public void setAntiAddictionInfo(AntiAddictionInfo antiAddictionInfo) {
        this.antiAddictionInfo = antiAddictionInfo;
    }

    public long getAppid() {
        return appid;
    }

    public void setAppid(long appid) {
        this.appid = appid;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public int getCggameid() {
        return cggameid;
    }

    public void setCggameid(int cggameid) {
        this.cggameid = cggameid;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getMissTips() {
        return missTips;
    }

    public void setMissTips(String missTips) {
        this.missTips = missTips;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String getCloseTips() {
        return closeTips;
    }

    public void setCloseTips(String closeTips) {
        this.closeTips = closeTips;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public int getLoginType() {
        return nologin;
    }

    /**
     * Only exactly 1 counts; 0, 2 or any other code is not free login.
     */
    public boolean isFreeLogin() {
        return nologin == 1;
    }

    public int isNologin() {
        return nologin;
    }

    public void setNologin(int nologin) {
        this.nologin = nologin;
    }

    public long getOpenappid() {
        return openappid;
    }

    public void setOpenappid(long openappid) {
        this.openappid = openappid;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Maps server value 1 to 2 and every other value, including an absent 0, to 1; the interceptor
     * passes the result to setOrientation.
     */
    public int getScreenDirection() {
        if (screenDirection == 1) {
            return 2;
        }
        return 1;
    }

    public void setScreenDirection(int screenDirection) {
        this.screenDirection = screenDirection;
    }

    public int getMaxTrainTime() {
        return maxTrainTime;
    }

    public void setMaxTrainTime(int maxTrainTime) {
        this.maxTrainTime = maxTrainTime;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    /**
     * True with at least one tip; a null or empty list gives false.
     */
    public boolean isTipsValid() {
        return tips != null && tips.size() > 0;
    }

    /**
     * True only with two or more tips, for example a list of 2.
     */
    public boolean isTipsSizeAbove1() {
        return tips != null && tips.size() > 1;
    }

    public void setTipsTimeInterval(int tipsTimeInterval) {
        this.tipsTimeInterval = tipsTimeInterval;
    }

    public int getTipsTimeInterval() {
        return tipsTimeInterval;
    }

    /**
     * False for 0, for any negative interval, and for a missing one.
     */
    public boolean isTimeIntervalAbove0() {
        return tipsTimeInterval > 0;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }

    public boolean isWhite() {
        return isWhite;
    }

    public boolean isCanDownload() {
        return gameState == 1;
    }

    /**
     * The interceptor passes this flag to GameInitParams.setReservation.
     */
    public boolean isReservation() {
        return gameState == 2;
    }

    public String getBookurl() {
        return bookurl;
    }

    public void setBookurl(String bookurl) {
        this.bookurl = bookurl;
    }

    public boolean isTurnOnVoice() {
        return turnOnVoice;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public ShortcutCGInfo getShortcutCG() {
        return shortcutCG;
    }

    /**
     * antiAddictionInfo is left out of this text.
     */
    @Override
    public String toString() {
        return "GameTrainDetailInfo{" +
                "appid=" + appid +
                ", beginTime=" + beginTime +
                ", bottomText='" + bottomText + '\'' +
                ", cggameid=" + cggameid +
                ", endTime=" + endTime +
                ", gamename='" + gamename + '\'' +
                ", missTips='" + missTips + '\'' +
                ", picurl='" + picurl + '\'' +
                ", pkgname='" + pkgname + '\'' +
                ", closeTips='" + closeTips + '\'' +
                ", provider='" + provider + '\'' +
                ", providerLogo='" + providerLogo + '\'' +
                ", tips=" + tips +
                ", topText='" + topText + '\'' +
                ", tipsTimeInterval=" + tipsTimeInterval +
                ", isWhite=" + isWhite +
                ", nologin=" + nologin +
                ", openappid=" + openappid +
                ", gameType=" + gameType +
                ", screenDirection=" + screenDirection +
                ", maxTrainTime=" + maxTrainTime +
                ", gameState=" + gameState +
                ", bookurl='" + bookurl + '\'' +
                ", turnOnVoice=" + turnOnVoice +
                ", downloadMode=" + downloadMode +
                ", shortcutCG=" + shortcutCG +
                '}';
    }

    /**
     * Package and download details that Gson fills from the shortcutCG key; apart from toString,
     * nothing here reads them.
     */
    public static final class ShortcutCGInfo implements Serializable {
        private String pkgName;
        private String downloadUrl;
        private long fileSize;
        private String signatureMd5;
        private long versionCode;
        private String versionName;
        private String appName;
        private String iconUrl;
        private String channelId;
        private long apkId;
        private long appId;

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("ShortcutCG{");
            sb.append("pkgName='").append(pkgName).append('\'');
            sb.append(", downloadUrl='").append(downloadUrl).append('\'');
            sb.append(", fileSize=").append(fileSize);
            sb.append(", signatureMd5='").append(signatureMd5).append('\'');
            sb.append(", versionCode=").append(versionCode);
            sb.append(", versionName='").append(versionName).append('\'');
            sb.append(", appName='").append(appName).append('\'');
            sb.append(", iconUrl='").append(iconUrl).append('\'');
            sb.append(", channelId='").append(channelId).append('\'');
            sb.append(", apkid=").append(apkId);
            sb.append(", appid=").append(appId);
            sb.append('}');
            return sb.toString();
        }

    }
}
