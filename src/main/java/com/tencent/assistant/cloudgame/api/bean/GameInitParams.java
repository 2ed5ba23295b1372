/*
 * Collects the launch options a caller sets before a cloud game starts. Defaults are HD
 * definition, download mode A and both bitrates -1; every other field starts at zero, false or
 * null. CGRecord.parseGameInitParams copies most of these options through the getters but takes
 * the platform from cloudGameInfo rather than from this class. Free login is derived, because
 * isFreeLogin() returns loginType == 1. useNewDevice is overloaded: the version taking a boolean
 * sets the flag and the version with no arguments reads it.
 */
package com.tencent.assistant.cloudgame.api.bean;

import android.app.Activity;
import android.net.Uri;

import com.tencent.assistant.cloudgame.api.ICGPlatform;

import java.util.List;
import java.util.Map;

/**
 * 游戏启动参数
 */
public class GameInitParams {
    /**
     * The intended downloadMode values; setDownloadMode accepts any int without comparing it with
     * these.
     */
    public static final int DOWNLOAD_MODE_A = 1;
    public static final int DOWNLOAD_MODE_B = 2;
    public static final int DOWNLOAD_MODE_C = 3;

    /**
     * Launch identity handed to CGRecord.parseCloudGameInfo. When it is null, a parsed record
     * keeps its previous channel, source, package id and platform.
     */
    private CGPlayInfo cloudGameInfo;
    /**
     * Defaults to HD unless setDefinition is called; setDefinition(null) stores null.
     */
    private Definition definition = Definition.HD; // 画质
    private boolean isFreeLogin; // 是否免登录
    private int gameType; // 游戏类型
    /**
     * May remain null; CGRecord.parseGameInitParams then substitutes an empty map.
     */
    private Map<String, Object> mExtraObj; // appExtraData 放在这里面，透传给KG
    private String packageName;
    private Class<? extends Activity> targetClz; // 游戏页面返回按键需要回退的页面

    private int orientation; // 游戏屏幕方向
    /**
     * CGRecord.parseGameInitParams does not read this field; a record's platform comes from
     * cloudGameInfo.
     */
    private ICGPlatform platform; // 云游戏平台
    /**
     * Copied into CGRecord's openAppid, not into its appid; appid below is a separate value.
     */
    private long gameAppId;
    /**
     * Copied unchanged into CGRecord.maxPlayTime, with no range enforced.
     */
    private int maxPlayTime; // 该游戏最大可玩游戏时长
    /**
     * 游戏提示信息
     */
    private List<String> tips;

    //机器人游戏
    private boolean isReservation; //是否是机器人游戏
    private String bookurl;  // 机器人游戏预约后跳转URL
    private long appid; // 机器人游戏id
    private Uri curGameTmast;
    private boolean turnOnVoice; // 机器人游戏是否打开语音

    /**
     * Starts at DOWNLOAD_MODE_A, which is 1.
     */
    private int downloadMode = DOWNLOAD_MODE_A; // 游戏下载模式
    private int loginType; // 登录类型：0-非免登录；1-免登录；2-强制联网，不进行排队
    /**
     * False by default, unlike CGRecord's true, so a parsed record ends up false unless
     * useNewDevice(true) was called.
     */
    private boolean useNewDevice;
    private String extraData; // 透传字段

    /**
     * -1 means no bitrate was chosen; both values are copied unchanged into CGRecord's public
     * bitrate fields.
     */
    private int defaultMinBitrate = -1;
    private int defaultMaxBitrate = -1;

    public long getAppid() {
        return appid;
    }

    public String getBookurl() {
        return bookurl;
    }

    public CGPlayInfo getCloudGameInfo() {
        return cloudGameInfo;
    }

    public Uri getCurGameTmast() {
        return curGameTmast;
    }

    public int getDefaultMaxBitrate() {
        return defaultMaxBitrate;
    }

    public int getDefaultMinBitrate() {
        return defaultMinBitrate;
    }

    public Definition getDefinition() {
        return definition;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public String getExtraData() {
        return extraData;
    }

    public long getGameAppId() {
        return gameAppId;
    }

    public int getGameType() {
        return gameType;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getMaxPlayTime() {
        return maxPlayTime;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public ICGPlatform getPlatform() {
        return platform;
    }

    public Class<? extends Activity> getTargetClz() {
        return targetClz;
    }

    public List<String> getTips() {
        return tips;
    }

    public Map<String, Object> getmExtraObj() {
        return mExtraObj;
    }

    /**
     * Derived rather than stored: true only for loginType 1, so 0 or 2 give false.
     */
    public boolean isFreeLogin() {
        return loginType == 1;
    }

    public boolean isReservation() {
        return isReservation;
    }

    public boolean isTurnOnVoice() {
        return turnOnVoice;
    }

    public void setAppid(long appid) {
        this.appid = appid;
    }

    public void setBookurl(String bookurl) {
        this.bookurl = bookurl;
    }

    public void setCloudGameInfo(CGPlayInfo cloudGameInfo) {
        this.cloudGameInfo = cloudGameInfo;
    }

    public void setCurGameTmast(Uri curGameTmast) {
        this.curGameTmast = curGameTmast;
    }

    public void setDefaultMaxBitrate(int defaultMaxBitrate) {
        this.defaultMaxBitrate = defaultMaxBitrate;
    }

    public void setDefaultMinBitrate(int defaultMinBitrate) {
        this.defaultMinBitrate = defaultMinBitrate;
    }

    public void setDefinition(Definition definition) {
        this.definition = definition;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setGameAppId(long gameAppId) {
        this.gameAppId = gameAppId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMaxPlayTime(int maxPlayTime) {
        this.maxPlayTime = maxPlayTime;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatform(ICGPlatform platform) {
        this.platform = platform;
    }

    public void setReservation(boolean reservation) {
        isReservation = reservation;
    }

    public void setTargetClz(Class<? extends Activity> targetClz) {
        this.targetClz = targetClz;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTurnOnVoice(boolean turnOnVoice) {
        this.turnOnVoice = turnOnVoice;
    }

    public void setmExtraObj(Map<String, Object> mExtraObj) {
        this.mExtraObj = mExtraObj;
    }

    @Override
    public String toString() {
        // Lists every field for logging. gameAppId is wrapped in quotes although it is a long, and
        // cloudGameInfo prints through CGPlayInfo.toString.
        return "GameInitParams{" +
                "cloudGameInfo=" + cloudGameInfo +
                ", definition=" + definition +
                ", isFreeLogin=" + isFreeLogin +
                ", gameType=" + gameType +
                ", mExtraObj=" + mExtraObj +
                ", packageName='" + packageName + '\'' +
                ", targetClz=" + targetClz +
                ", orientation=" + orientation +
                ", platform=" + platform +
                ", gameAppId='" + gameAppId + '\'' +
                ", maxPlayTime=" + maxPlayTime +
                ", tips=" + tips +
                ", isReservation=" + isReservation +
                ", bookurl='" + bookurl + '\'' +
                ", appid=" + appid +
                ", curGameTmast=" + curGameTmast +
                ", turnOnVoice=" + turnOnVoice +
                ", downloadMode=" + downloadMode +
                ", loginType=" + loginType +
                ", useNewDevice=" + useNewDevice +
                ", defaultMinBitrate=" + defaultMinBitrate +
                ", defaultMaxBitrate=" + defaultMaxBitrate +
                '}';
    }

    /**
     * Setter half of the overloaded pair; the no-argument useNewDevice() reads the value back.
     */
    public void useNewDevice(boolean newDevice) {
        useNewDevice = newDevice;
    }

    public boolean useNewDevice() {
        return useNewDevice;
    }
}
