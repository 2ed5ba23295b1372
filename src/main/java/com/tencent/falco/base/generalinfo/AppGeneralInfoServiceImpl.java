/*
 * Stores the host configuration passed in through the setters and returns it through the getters.
 * Account values are not stored here: they are looked up on each call from the account service
 * given to the constructor, so they follow its login info at once. String fields start as empty
 * strings, so getters return non-null until set, but a setter given null stores null. The
 * lifecycle hooks are empty, so values survive onDestroy.
 */
package com.tencent.falco.base.generalinfo;

import android.app.Application;
import android.content.Context;

import com.tencent.falco.base.libapi.generalinfo.AppAccountInfoService;
import com.tencent.falco.base.libapi.generalinfo.InfoConfiguration;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.falco.utils.DeviceInfoUtil;

/**
 * The host app's general info as MiniSDK's EnvInitializer sets it at init; the account part is
 * read from the account service, so it follows the current login.
 */
public class AppGeneralInfoServiceImpl implements InfoConfiguration {

    /**
     * May be null. Every account getter checks it through getLoginInfo and falls back to its
     * default.
     */
    private final AppAccountInfoService accountInfoService;
    /**
     * Only getDeviceID and getApplication use it; getDeviceID returns an empty string while it is
     * null.
     */
    private Application application;
    private int versionCode;
    private String versionName = "";
    private int clientType;
    private String channelID = "";
    private String appId = "";
    private boolean liteSdk;
    private boolean debug;
    private boolean release;
    private boolean svrTestEnv;
    private String tCloudId = "";
    private String tCloudLicence = "";
    private String lightSDKAppId = "";
    private String lightSDKEntity = "";
    private String lightSDKLicensePath = "";
    private int wnsAppid;
    private String wnsDebugIp = "";
    private boolean needInitTPPlatform;
    private int tpPlatform;
    private int rtcAppId;
    private int hostVersionCode;
    private String hostVersionName = "";
    private boolean holdPlayerLog;
    /**
     * Unlike the other strings this starts as null, and getSource relies on that to fall back to
     * the app id.
     */
    private String source;
    private String trtcLinceseUrl = "";
    private String trtcLinceseKey = "";
    private int tvkPlatformId;
    private boolean anchorRoom;
    private boolean switchRoomEnable;

    public AppGeneralInfoServiceImpl(AppAccountInfoService accountInfoService) {
        this.accountInfoService = accountInfoService;
    }

    @Override
    public void setApplication(Application application) {
        this.application = application;
    }

    @Override
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void setLiteSdk(boolean liteSdk) {
        this.liteSdk = liteSdk;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setRelease(boolean release) {
        this.release = release;
    }

    @Override
    public void setSvrTestEnv(boolean svrTestEnv) {
        this.svrTestEnv = svrTestEnv;
    }

    @Override
    public void setTcloudConfig(String tCloudId, String tCloudLicence) {
        // Both values are replaced together; passing null stores null.
        this.tCloudId = tCloudId;
        this.tCloudLicence = tCloudLicence;
    }

    @Override
    public void setLightSDKConfig(String appId, String entity, String licensePath) {
        // This app id is kept apart from appId, so this setter never changes what getAppId
        // returns.
        this.lightSDKAppId = appId;
        this.lightSDKEntity = entity;
        this.lightSDKLicensePath = licensePath;
    }

    @Override
    public void setWnsAppid(int wnsAppid) {
        this.wnsAppid = wnsAppid;
    }

    @Override
    public void setWnsDebugIp(String wnsDebugIp) {
        this.wnsDebugIp = wnsDebugIp;
    }

    @Override
    public void setNeedInitTPPlatform(boolean needInit) {
        this.needInitTPPlatform = needInit;
    }

    @Override
    public void setTPPlatform(int platform) {
        this.tpPlatform = platform;
    }

    @Override
    public void setRTCAppId(int rtcAppId) {
        this.rtcAppId = rtcAppId;
    }

    @Override
    public void setHostVersionCode(int versionCode) {
        // Stored apart from versionCode, so getVersionCode never returns this value.
        this.hostVersionCode = versionCode;
    }

    @Override
    public void setHostVersionName(String versionName) {
        this.hostVersionName = versionName;
    }

    @Override
    public boolean isHoldPlayerLog() {
        return holdPlayerLog;
    }

    @Override
    public void setIsHoldPlayerLog(boolean holdPlayerLog) {
        this.holdPlayerLog = holdPlayerLog;
    }

    @Override
    public void setTrtcLinceseUrl(String url) {
        this.trtcLinceseUrl = url;
    }

    @Override
    public void setTrtcLinceseKey(String key) {
        this.trtcLinceseKey = key;
    }

    @Override
    public void setTvkPlatformId(int platformId) {
        this.tvkPlatformId = platformId;
    }

    @Override
    public void setAnchorRoom(boolean anchorRoom) {
        this.anchorRoom = anchorRoom;
    }

    @Override
    public boolean isAnchorRoom() {
        return anchorRoom;
    }

    @Override
    public int getRTCAppId() {
        // Returns 0 until setRTCAppId is called.
        return rtcAppId;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getHttpDebugUrl() {
        // A fixed empty string that no setter changes; the same holds for the protocol URL below.
        return "";
    }

    @Override
    public String getHttpProtocolUrl() {
        return "";
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getChannelID() {
        return channelID;
    }

    @Override
    public String getTcloudId() {
        return tCloudId;
    }

    @Override
    public String getTcloudLice() {
        return tCloudLicence;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public String getHostVersionName() {
        return hostVersionName;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public boolean isSvrTestEnv() {
        return svrTestEnv;
    }

    @Override
    public int getClientType() {
        return clientType;
    }

    @Override
    public long getUid() {
        // Each account getter reads the login once into a local, so a concurrent update cannot
        // swap it between the null check and the field read.
        LoginInfo info = getLoginInfo();
        // Returns 0 when there is no login.
        return info == null ? 0 : info.uid;
    }

    @Override
    public Context getApplication() {
        return application;
    }

    @Override
    public String getDeviceID() {
        // Looked up through DeviceInfoUtil on every call, not cached here.
        return application == null ? "" : DeviceInfoUtil.getDeviceID(application);
    }

    @Override
    public LoginInfo getLoginInfo() {
        // Nothing is copied here, so a new login shows up on the very next call.
        return accountInfoService == null ? null : accountInfoService.getAccountInfo();
    }

    @Override
    public String getA2String() {
        LoginInfo info = getLoginInfo();
        return info == null ? "" : info.getA2String();
    }

    @Override
    public String getTinyId() {
        LoginInfo info = getLoginInfo();
        // tinyid becomes its decimal string, e.g. 123 gives "123". With no login the result is the
        // empty string, not "0".
        return info == null ? "" : String.valueOf(info.tinyid);
    }

    @Override
    public String getTrtcLinceseUrl() {
        return trtcLinceseUrl;
    }

    @Override
    public String getTrtcLinceseKey() {
        return trtcLinceseKey;
    }

    @Override
    public String getBusinessUid() {
        LoginInfo info = getLoginInfo();
        // With no login this is the empty string; a login whose businessUid is null returns null.
        return info == null ? "" : info.businessUid;
    }

    @Override
    public LoginType getLoginType() {
        LoginInfo info = getLoginInfo();
        // Unlike the string getters, this returns null when there is no login.
        return info == null ? null : info.loginType;
    }

    @Override
    public String getFromId() {
        // Returns the same value as getChannelID; there is no separate field for it.
        return channelID;
    }

    /** The entry point set by the host (e.g. a debug screen); the app id until one is set. */
    @Override
    public String getSource() {
        // Example: with appId "x" and no setSource call this returns "x". After setSource("y") it
        // returns "y", and setSource(null) brings back the app id.
        return source != null ? source : appId;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void setSwitchRoomEnable(boolean enable) {
        this.switchRoomEnable = enable;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
