/*
 * Gathers everything known about one cloud-game session into one mutable record: launch identity,
 * account details, display and bitrate settings, robot-game fields, download and login options,
 * and UI hooks. parseGameInitParams fills most fields in one pass, first delegating to
 * parseCloudGameInfo, which derives channelId, from, cgGameId and platform from a CGPlayInfo.
 * Account, device, share, token and timing fields are set separately through setters. Getters
 * return the stored references, so callers share lists, maps and views with the record.
 */
package com.tencent.assistant.cloudgame.api.bean;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tencent.assistant.cloudgame.api.ICGPlatform;
import com.tencent.assistant.cloudgame.api.bean.share.ShareInfoV2;
import com.tencent.assistant.cloudgame.api.download.DownloadInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CGRecord {
    private String uuid;
    /**
     * Holds the decimal text of the entrance id after parseCloudGameInfo; for example, entranceId
     * 1001 becomes "1001". setChannelId can replace it with any string.
     */
    private String channelId;// 渠道Id
    private String from; // 来源
    /**
     * Filled from CGPlayInfo.getPkgName(), so it holds the package name.
     */
    private String cgGameId; // 小包packname
    /**
     * The CGPlayInfo last passed to parseCloudGameInfo or setCloudGameInfo, kept by reference.
     * Later changeGameInfo or clear calls on it show here but not in channelId, from, cgGameId or
     * platform, which were copied once.
     */
    private CGPlayInfo cloudGameInfo;
    private ICGPlatform platform;
    private String userId; // qq号
    private String accountAvatar; // 微信头像
    private String accountName; // 微信 或者 qq昵称
    private String gameId; // 客户端对应的gameinfo的gameid
    private String extraData; // 透传字段
    /**
     * Starts as an empty string. parseGameInitParams overwrites it with
     * GameInitParams.getPackageName(), which may be null.
     */
    private String packageName = "";
    /**
     * True until parseGameInitParams forces it to false; only setAuthLogin turns it back on.
     */
    private boolean isAuthLogin = true;
    /**
     * True by default. parseGameInitParams replaces it with the params' flag, which defaults to
     * false.
     */
    private boolean useNewDevice = true;
    private Definition definition; // 画质
    private List<String> tips;
    private Class<? extends Activity> targetActivityClz;
    private int maxPlayTime;
    private int screenDirection;
    /**
     * May be null or empty; getDeviceId maps both to "".
     */
    private String deviceId;

    private boolean isReservation; //是否是机器人游戏
    private String bookurl;  // 机器人游戏预约后跳转URL
    private long appid; // 机器人游戏id
    private boolean turnOnVoice; // 机器人游戏是否打开语音

    private int gameType; // 游戏类型
    /**
     * Copied from GameInitParams.isFreeLogin(), which is true only when loginType is 1, so after
     * parsing it agrees with loginType.
     */
    private boolean isFreeLogin;//是否免登录

    private ShareInfoV2 shareInfoV2;
    /**
     * Public, and -1 until parsing or a setter provides a value. GameInitParams uses the same -1
     * default, so -1 passes through when the caller never chose a bitrate.
     */
    public int defaultMinBitrate = -1;
    public int defaultMaxBitrate = -1;

    private int downloadMode; // 游戏下载模式
    private int loginType; // 登录类型：0-非免登录；1-免登录；2-强制联网，不进行排队
    private String appKey;
    private long openAppid;

    private Uri curGameTmast;
    private String registerKey;

    private View controlView;// 游戏操作浮层view
    /**
     * Null before parseGameInitParams runs and never null after it, because a missing map is
     * replaced with an empty HashMap.
     */
    private Map<String, Object> extraObj; // appExtraData 放在这里面，透传给KG
    private String cloudGameToken; // 免登录外部需要传

    private DownloadInfo downloadInfo;
    private long startShowGameTime;

    public String getAccountAvatar() {
        return accountAvatar;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAppKey() {
        return appKey;
    }

    public long getAppid() {
        return appid;
    }

    public String getBookurl() {
        return bookurl;
    }

    public String getCgGameId() {
        return cgGameId;
    }

    public String getChannelId() {
        return channelId;
    }

    public CGPlayInfo getCloudGameInfo() {
        return cloudGameInfo;
    }

    public String getCloudGameToken() {
        return cloudGameToken;
    }

    public View getControlView() {
        return controlView;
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

    /**
     * Lets callers concatenate or compare without a null check; null and "" both come back as "".
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        return deviceId;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public String getExtraData() {
        return extraData;
    }

    public Map<String, Object> getExtraObj() {
        return extraObj;
    }

    public String getFrom() {
        return from;
    }

    public String getGameId() {
        return gameId;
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

    public long getOpenAppid() {
        return openAppid;
    }

    public String getPackageName() {
        return packageName;
    }

    public ICGPlatform getPlatform() {
        return platform;
    }

    public String getRegisterKey() {
        return registerKey;
    }

    public int getScreenDirection() {
        return screenDirection;
    }

    public ShareInfoV2 getShareInfoV2() {
        return shareInfoV2;
    }

    public long getStartShowGameTime() {
        return startShowGameTime;
    }

    public Class<? extends Activity> getTargetActivityClz() {
        return targetActivityClz;
    }

    public List<String> getTips() {
        return tips;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAuthLogin() {
        return isAuthLogin;
    }

    public boolean isFreeLogin() {
        return isFreeLogin;
    }

    public boolean isReservation() {
        return isReservation;
    }

    public boolean isTurnOnVoice() {
        return turnOnVoice;
    }

    /**
     * A null argument changes nothing. Otherwise the info is kept by reference and four values are
     * copied: entranceId as a decimal string into channelId (0 becomes "0"), from, pkgName into
     * cgGameId, and the platform. Null values in the info overwrite earlier ones here.
     */
    public void parseCloudGameInfo(CGPlayInfo gameLaunchInfo) {
        if (gameLaunchInfo == null) {
            return;
        }
        this.cloudGameInfo = gameLaunchInfo;
        this.channelId = String.valueOf(gameLaunchInfo.getEntranceId());
        this.from = gameLaunchInfo.getFrom();
        this.cgGameId = gameLaunchInfo.getPkgName();
        this.platform = gameLaunchInfo.getCGPlatform();
    }

    /**
     * A null argument changes nothing. Otherwise the launch identity is parsed first; a null
     * CGPlayInfo there leaves the identity fields as they were. isAuthLogin is then forced to
     * false and each option is copied unconditionally, so a null or zero in the params replaces an
     * earlier value. The platform comes only from the CGPlayInfo, never from
     * GameInitParams.getPlatform().
     */
    public void parseGameInitParams(GameInitParams gameInitParams) {
        if (gameInitParams == null) {
            return;
        }
        parseCloudGameInfo(gameInitParams.getCloudGameInfo());
        isAuthLogin = false;

        definition = gameInitParams.getDefinition();
        packageName = gameInitParams.getPackageName();
        // A null map becomes a fresh empty HashMap; a non-null map is shared with the params, not
        // copied.
        extraObj = gameInitParams.getmExtraObj() == null ? new HashMap<>()
                : gameInitParams.getmExtraObj();
        screenDirection = gameInitParams.getOrientation();
        maxPlayTime = gameInitParams.getMaxPlayTime();

        targetActivityClz = gameInitParams.getTargetClz();
        tips = gameInitParams.getTips();

        isReservation = gameInitParams.isReservation();
        bookurl = gameInitParams.getBookurl();
        appid = gameInitParams.getAppid();
        curGameTmast = gameInitParams.getCurGameTmast();
        turnOnVoice = gameInitParams.isTurnOnVoice();
        // Reads the derived value loginType == 1; for example, loginType 2 gives false.
        isFreeLogin = gameInitParams.isFreeLogin();

        gameType = gameInitParams.getGameType();
        downloadMode = gameInitParams.getDownloadMode();
        loginType = gameInitParams.getLoginType();
        // The params' gameAppId goes into openAppid, while appid above receives a separate value.
        openAppid = gameInitParams.getGameAppId();
        extraData = gameInitParams.getExtraData();
        useNewDevice = gameInitParams.useNewDevice();
        defaultMinBitrate = gameInitParams.getDefaultMinBitrate();
        defaultMaxBitrate = gameInitParams.getDefaultMaxBitrate();
    }

    public void setAccountAvatar(String accountAvatar) {
        this.accountAvatar = accountAvatar;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppid(long appid) {
        this.appid = appid;
    }

    public void setAuthLogin(boolean authLogin) {
        isAuthLogin = authLogin;
    }

    public void setBookurl(String bookurl) {
        this.bookurl = bookurl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCloudGameInfo(CGPlayInfo cloudGameInfo) {
        this.cloudGameInfo = cloudGameInfo;
    }

    public void setControlView(View controlView) {
        this.controlView = controlView;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMaxPlayTime(int maxPlayTime) {
        this.maxPlayTime = maxPlayTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatform(ICGPlatform platform) {
        this.platform = platform;
    }

    public void setRegisterKey(String registerKey) {
        this.registerKey = registerKey;
    }

    public void setReservation(boolean reservation) {
        isReservation = reservation;
    }

    public void setShareInfoV2(ShareInfoV2 shareInfoV2) {
        this.shareInfoV2 = shareInfoV2;
    }

    public void setStartShowGameTime(long startShowGameTime) {
        this.startShowGameTime = startShowGameTime;
    }

    public void setTargetActivityClz(Class<? extends Activity> targetActivityClz) {
        this.targetActivityClz = targetActivityClz;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the primitive flag boxed as a Boolean, so the result is never null.
     */
    public Boolean useNewDevice() {
        return useNewDevice;
    }
}
