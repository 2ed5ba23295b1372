/*
 * Builds the common RequestHead placed in front of each JCE request, filling it with version,
 * device, network and login data read from the VBJCE helper classes. createCommonRequestHead is
 * the entry point: it fills the head's own fields, calls createQUA for the device and version
 * block, reloads the login map from key-value storage and turns it into LoginToken entries through
 * createLoginTokenInfo. Two static fields carry state between calls: sNetworkType, which
 * setNetworkType must update before a request for its QUA to report the current network, and
 * sLoginInfoMap, which createLoginTokenInfo reads.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.jce.export.VBJCEAutoFlag;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.qqlive.ona.protocol.jce.Coordinates;
import com.tencent.qqlive.ona.protocol.jce.LogReport;
import com.tencent.qqlive.ona.protocol.jce.LoginToken;
import com.tencent.qqlive.ona.protocol.jce.QUA;
import com.tencent.qqlive.ona.protocol.jce.RequestHead;

import java.util.ArrayList;
import java.util.Map;

/**
 * 配置header 信息
 */
public class VBJCEHeaderConfig {
    /**
     * Code copied into every QUA.networkMode; it stays 0 until setNetworkType is first called.
     */
    public static int sNetworkType;
    /**
     * Login values keyed by the vb_wrapperloginservice_ names read in createLoginTokenInfo; while
     * it is null no tokens are produced.
     */
    public static Map<String, String> sLoginInfoMap;
    /**
     * TokenKeyType values: 9 for the video session token, 10 when the channel app id equals
     * VBJCEConfig.getQQAppId(), 100 when it equals VBJCEConfig.getWxAppId().
     */
    private static final int TOKEN_KEYTYPE_CIRCLE = 9;
    private static final int TOKEN_KEYTYPE_QQ    = 10;
    private static final int TOKEN_KEYTYPE_WX   = 100;

    /**
     * Only this write is synchronized; readers take the field without a lock, and
     * createCommonRequestHead replaces it from storage on each call.
     */
    public static synchronized void setLoginInfoMap(Map<String, String> map){
        sLoginInfoMap = map;
    }

    /**
     * Creates a new head on every call, so nothing from an earlier request carries over except the
     * two static fields.
     */
    public static RequestHead createCommonRequestHead(int requestId, int cmdId, VBJCEAutoFlag autoFlag) {
        RequestHead head = new RequestHead();
        head.requestId = requestId;
        head.cmdId = cmdId;
        head.appId = String.valueOf(VBJCEVersionInfo.getAppId());
        head.guid = VBJCEConfig.getGuid();
        head.qua = createQUA(requestId, cmdId);
        // Reloads the login map synchronously just before the tokens are built, so the tokens
        // reflect what storage holds now and whatever setLoginInfoMap stored is replaced.
        sLoginInfoMap = VBJCEKV.getObjSync("vb_wrapperloginservice_atomicinfo",Map.class);
        head.token = createLoginTokenInfo();
        LogReport logRport = VBJCEConfig.getLogReport(autoFlag.value);

        // A null LogReport leaves head.logReport unset; otherwise isAuto gets the flag's ordinal
        // position in VBJCEAutoFlag, not its value field.
        if (logRport != null){
            if (autoFlag != null) {
                logRport.isAuto = autoFlag.ordinal();
            }
            head.logReport = logRport;
        }
        head.oemPlatform = VBJCEConfig.getOEMPlatfromId();
        head.extentAccountList = VBJCEConfig.getExtentAccountList();
        // VBJCEHeaderPackage.addCommonHeader replaces this SafeInfo when the request carries its
        // own.
        head.safeInfo = VBJCEConfig.getSafeInfo(cmdId);
        return head;
    }

    /**
     * requestId and cmdId are used only to look up extInfo; every other field comes from
     * process-wide helpers.
     */
    private static QUA createQUA(int requestId, int cmdId) {
        QUA qua = new QUA();
        qua.platformVersion = VBJCEVersionInfo.getPlatformVersion();
        qua.screenWidth = VBJCEDeviceInfo.getScreenWidth();
        qua.screenHeight = VBJCEDeviceInfo.getScreenHeight();
        qua.versionCode = "" + VBJCEVersionInfo.getVersionCode();
        qua.versionName = VBJCEVersionInfo.getVersionName();
        qua.platform = VBJCEConfig.getQUAPlatformId();
        qua.markerId = VBJCEConfig.getMarketId();
        qua.networkMode = sNetworkType;
        qua.imei = VBJCEDeviceInfo.getIMEI();
        qua.imsi = VBJCEDeviceInfo.getIMSI();
        qua.densityDpi = VBJCEDeviceInfo.getDensityDpi();
        qua.channelId = VBJCEVersionInfo.getChannelId();
        qua.omgId = VBJCEConfig.getOmgID();
        qua.extentData = VBJCEConfig.getExtentData();
        qua.deviceId = VBJCEDeviceInfo.getDeviceId();
        qua.deviceModel = VBJCEDeviceInfo.getDeviceModel();
        qua.deviceType = VBJCEDeviceInfo.getDeviceType();
        qua.mac = VBJCEConfig.getMacAddress();
        // An empty Coordinates object is sent, so no location values are filled here.
        qua.coordinates = new Coordinates();
        qua.v4ip = VBJCENetwork.getClientV4Ip();
        qua.extInfo = VBJCEConfig.getExtentInfoMap(requestId, cmdId);
        return qua;
    }

    /**
     * List order is video session token, then main channel tokens, then assist channel tokens. A
     * token is added only when both its user id and value are non-empty, and only main channel
     * tokens have IsMainLogin true. Example: the loggedchannelappid entry equals getQQAppId(),
     * channeluserid and channelaccesstoken are non-empty, and there are no video or assist
     * entries; the result is one token with key type 10 and IsMainLogin true.
     */
    public static ArrayList<LoginToken> createLoginTokenInfo() {
        ArrayList<LoginToken> list = new ArrayList<>();
        // Reads the static field once, so every lookup below uses the same map even if another
        // thread replaces sLoginInfoMap meanwhile.
        Map<String, String> loginInfoMap = sLoginInfoMap;
       if (loginInfoMap == null) {
           return list;
       }
        String videoKey = loginInfoMap.get("vb_wrapperloginservice_videouserid"); String videoValue = loginInfoMap.get("vb_wrapperloginservice_videosession");
        if (!TextUtils.isEmpty(videoValue) && !TextUtils.isEmpty(videoKey)){
            LoginToken token = new LoginToken();
            token.TokenAppID = "";
            // getBytes() encodes with the platform default charset.
            token.TokenValue = videoValue.getBytes();
            token.TokenKeyType = TOKEN_KEYTYPE_CIRCLE;
            token.TokenUin = videoKey;
            token.IsMainLogin = false;
            list.add(token);
        }
        String wxAppId = loginInfoMap.get("vb_wrapperloginservice_loggedchannelappid");
        if (!TextUtils.isEmpty(wxAppId)) {
            // The two app id checks are separate ifs, so if getWxAppId() and getQQAppId() returned
            // the same id, both a type 100 and a type 10 token would be added.
            if (wxAppId.equals(VBJCEConfig.getWxAppId()))
            {
                String wxTokenUin = loginInfoMap.get("vb_wrapperloginservice_channeluserid");
                String wxValue = loginInfoMap.get("vb_wrapperloginservice_channelaccesstoken");
                if(!TextUtils.isEmpty(wxValue) && !TextUtils.isEmpty(wxTokenUin)) {
                    LoginToken loginToken = new LoginToken();
                    loginToken.TokenAppID = wxAppId;
                    loginToken.TokenValue = wxValue.getBytes();
                    loginToken.TokenKeyType = TOKEN_KEYTYPE_WX;
                    loginToken.TokenUin = wxTokenUin;
                    loginToken.IsMainLogin = true;
                    list.add(loginToken);
                }
            }
            if (wxAppId.equals(VBJCEConfig.getQQAppId()))
            {
                String wxTokenUin = loginInfoMap.get("vb_wrapperloginservice_channeluserid");
                String wxValue = loginInfoMap.get("vb_wrapperloginservice_channelaccesstoken");
                if(!TextUtils.isEmpty(wxValue) && !TextUtils.isEmpty(wxTokenUin)) {
                    LoginToken loginToken = new LoginToken();
                    loginToken.TokenAppID = wxAppId;
                    loginToken.TokenValue = wxValue.getBytes();
                    loginToken.TokenKeyType = TOKEN_KEYTYPE_QQ;
                    loginToken.TokenUin = wxTokenUin;
                    loginToken.IsMainLogin = true;
                    list.add(loginToken);
                }
            }
        }

        // The assist channel repeats the main channel checks with the assist_ keys and sets
        // IsMainLogin to false.
        wxAppId = loginInfoMap.get("vb_wrapperloginservice_assist_loggedchannelappid");
        if (!TextUtils.isEmpty(wxAppId)){
            if (wxAppId.equals(VBJCEConfig.getWxAppId()))
            {
                String wxTokenUin = loginInfoMap.get("vb_wrapperloginservice_assist_channeluserid");
                String wxValue = loginInfoMap.get("vb_wrapperloginservice_assist_channelaccesstoken");
                if(!TextUtils.isEmpty(wxValue) && !TextUtils.isEmpty(wxTokenUin)) {
                    LoginToken loginToken = new LoginToken();
                    loginToken.TokenAppID = wxAppId;
                    loginToken.TokenValue = wxValue.getBytes();
                    loginToken.TokenKeyType = TOKEN_KEYTYPE_WX;
                    loginToken.TokenUin = wxTokenUin;
                    loginToken.IsMainLogin = false;
                    list.add(loginToken);
                }
            }
            if (wxAppId.equals(VBJCEConfig.getQQAppId()))
            {
                String wxTokenUin = loginInfoMap.get("vb_wrapperloginservice_assist_channeluserid");
                String wxValue  = loginInfoMap.get("vb_wrapperloginservice_assist_channelaccesstoken");
                if(!TextUtils.isEmpty(wxValue) && !TextUtils.isEmpty(wxTokenUin)) {
                    LoginToken loginToken = new LoginToken();
                    loginToken.TokenAppID = wxAppId;
                    loginToken.TokenValue = wxValue.getBytes();
                    loginToken.TokenKeyType = TOKEN_KEYTYPE_QQ;
                    loginToken.TokenUin = wxTokenUin;
                    loginToken.IsMainLogin = false;
                    list.add(loginToken);
                }
            }
        }
        return list;
    }

    /**
     * Maps the state to the code that createQUA writes into networkMode: WIFI 3, 5G 6, 4G 5, 3G 2,
     * 2G 1, and any other state, including null, 4. Example: NETWORK_STATE_4G sets 5. There is no
     * lock, so a header built at the same moment may see either the old or the new code.
     */
    public static void setNetworkType(VBNetworkState networkState){
        if(networkState == VBNetworkState.NETWORK_STATE_WIFI) {
            sNetworkType = 3;
        } else if (networkState == VBNetworkState.NETWORK_STATE_5G) {
            sNetworkType = 6;
        } else if (networkState == VBNetworkState.NETWORK_STATE_4G){
            sNetworkType = 5;
        } else if (networkState == VBNetworkState.NETWORK_STATE_3G) {
            sNetworkType = 2;
        } else if (networkState == VBNetworkState.NETWORK_STATE_2G) {
            sNetworkType = 1;
        } else  {
            sNetworkType = 4;
        }
    }
}
