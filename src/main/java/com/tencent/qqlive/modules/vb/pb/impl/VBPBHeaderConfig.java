/*
 * Assembles the common protobuf RequestHead for outgoing requests from login tokens, device,
 * version, network, flag, portrait and bucket data, timing each gathering step through
 * logTimeSpent. createCommonRequestHead drives the path: it first refreshes the static login map
 * from key-value storage, then calls the private create* builders in turn and feeds their results
 * into RequestHead.Builder. All instances share two static values: the login map read by the token
 * builders, and the network mode code written by setNetworkType and read by createNetworkInfo.
 * createUniqueId separately builds per-request identifiers from the guid and a timestamp.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;

import com.tencent.qqlive.protocol.vb.pb.BucketInfo;
import com.tencent.qqlive.protocol.vb.pb.DeviceInfo;
import com.tencent.qqlive.protocol.vb.pb.EnvInfo;
import com.tencent.qqlive.protocol.vb.pb.FlagInfo;
import com.tencent.qqlive.protocol.vb.pb.LocationInfo;
import com.tencent.qqlive.protocol.vb.pb.LoginToken;
import com.tencent.qqlive.protocol.vb.pb.NetworkInfo;
import com.tencent.qqlive.protocol.vb.pb.PortraitInfo;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.qqlive.protocol.vb.pb.UISizeType;
import com.tencent.qqlive.protocol.vb.pb.UserStatusInfo;
import com.tencent.qqlive.protocol.vb.pb.VersionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class VBPBHeaderConfig {
    /**
     * Values written into LoginToken.type. The video session token uses TOKENKEYTYPE_CIRCLE.
     * Channel tokens use TOKENKEYTYPE_WX or TOKENKEYTYPE_QQ, depending on which configured app id
     * the stored channel app id matches.
     */
    private static final int TOKENKEYTYPE_CIRCLE = 9;
    private static final int TOKENKEYTYPE_QQ = 10;
    private static final int TOKENKEYTYPE_WX = 100;
    private static final String TAG = "VBPBHeaderConfig";

    /**
     * Replaces the shared login map under the class lock. createCommonRequestHead overwrites this
     * field with a fresh read from storage at the start of every header build, so a map set here
     * is replaced at the next build.
     */
    public static synchronized void setLoginInfoMap(Map<String, String> map) {
        sLoginInfoMap = map;
    }

    /**
     * createUniqueId treats an empty result here as the signal to build a prefix from the guid and
     * the current timestamp instead.
     */
    private String getUniqueIdPrefix() {
        String ret = "";

        return ret;
    }

    public byte getQmfPlatform() {
        return VBPBConfig.getQmfPlaform();
    }

    public int getAppVerCode() {
        return VBPBVersionInfo.getVersionCode();
    }

    /**
     * Normalizes a null or empty guid from VBPBConfig to "", so callers never receive null.
     * createUniqueId still checks for emptiness and substitutes "default".
     */
    public String getGuid() {
        String guid = VBPBConfig.getGuid();
        if (TextUtils.isEmpty(guid)) {
            guid = "";
        }

        return guid;
    }

    /**
     * Same normalization as getGuid: a null or empty omg id becomes "" before it goes into
     * DeviceInfo.
     */
    private String getOmgId() {
        String omgId = VBPBConfig.getOmgId();
        if (TextUtils.isEmpty(omgId)) {
            omgId = "";

        }

        return omgId;
    }

    /**
     * reqType and threadName appear only in the final summary log line, never in the header
     * itself.
     */
    public RequestHead createCommonRequestHead(int reqType, String threadName) {
        // Must run before createLoginTokenInfo, which reads the static field rather than taking
        // the map as a parameter. This read replaces whatever setLoginInfoMap stored. The map is
        // fetched by raw Map class, so its keys and values are assumed to be strings.
        sLoginInfoMap = VBPBKV.getObjSync("vb_wrapperloginservice_atomicinfo", Map.class);

        // Each block below resets beginTimeStamp before one step and reports the elapsed time
        // right after. Each logged duration therefore covers exactly that step, and the final
        // builder block is timed the same way.
        long beginTimeStamp = VBPBConfig.getTimeStamp();
        List<LoginToken> loginTokenInfo = createLoginTokenInfo();
        logTimeSpent("loginTokenInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        LocationInfo locationInfo = createLocationInfo();
        logTimeSpent("locationInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        DeviceInfo deviceInfo = createDeviceInfo();
        logTimeSpent("deviceInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        VersionInfo versionInfo = createVersionInfo();
        logTimeSpent("versionInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        NetworkInfo networkInfo = createNetworkInfo();
        logTimeSpent("networkInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        FlagInfo flagInfo = createFlagInfo();
        logTimeSpent("flagInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        List<PortraitInfo> portraitInfoList = createPortraitInfo();
        logTimeSpent("portraitInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        BucketInfo bucketInfo = createBucketInfo();
        logTimeSpent("bucketInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        // User status, environment and the extra head map come straight from VBPBConfig, with no
        // conversion or null handling here.
        UserStatusInfo userStatusInfo = VBPBConfig.getUserStatusInfo();
        logTimeSpent("userStatusInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        EnvInfo envInfo = VBPBConfig.getEnvInfo();
        logTimeSpent("envInfo", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        Map<String, String> extraRequestHeadMap = VBPBConfig.getExtraRequstHeadMap();
        logTimeSpent("extraRequstHeadMap", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        RequestHead.Builder builder =
                new RequestHead.Builder().login_token(loginTokenInfo)
                        .location_info(locationInfo)
                        .device_info(deviceInfo)
                        .version_info(versionInfo)
                        .network_info(networkInfo)
                        .flag_info(flagInfo)
                        .portrait_info(portraitInfoList)
                        .bucket_info(bucketInfo)
                        .user_status_info(userStatusInfo)
                        .extra_request_head(extraRequestHeadMap)
                        .env_info(envInfo);

        RequestHead ret = builder.build();
        logTimeSpent("buildRequestHead", beginTimeStamp);

        // the header carries login tokens, so only a summary is logged
        VBPBLog.i(
                "NXNetwork_PB_HeaderConfig",
                threadName + "-" + reqType + " create common header, tokenList size:" + loginTokenInfo.size());

        return ret;
    }

    /**
     * Set by setLoginInfoMap or refreshed in createCommonRequestHead. When it is null,
     * createLoginTokenInfo builds no default tokens.
     */
    private static Map<String, String> sLoginInfoMap;
    /**
     * Network mode code placed in NetworkInfo. It stays 0, the int default, until setNetworkType
     * has been called.
     */
    private static int mNetworkType;

    /**
     * Adds a non-main token of type TOKENKEYTYPE_CIRCLE with an empty app id, but only when both
     * the video user id and the session are non-empty. Otherwise the list is left unchanged.
     */
    private void addVideoToken(ArrayList<LoginToken> tokenList, Map<String, String> loginInfo) {
        String videoId = loginInfo.get("vb_wrapperloginservice_videouserid");
        String videoToken = loginInfo.get("vb_wrapperloginservice_videosession");
        if (!TextUtils.isEmpty(videoToken) && !TextUtils.isEmpty(videoId)) {
            LoginToken tk = new LoginToken.Builder()
                    .app_id("")
                    .token(createTokenValue(videoToken))
                    .type(TOKENKEYTYPE_CIRCLE)
                    .is_main_login(false)
                    .account(videoId)
                    .build();
            tokenList.add(tk);
        }
    }

    /**
     * Compares the stored main channel app id with VBPBConfig.getWxAppId() and getQQAppId(). A
     * match, with a non-empty user id and access token, adds a main-login token whose type follows
     * the matched id. An empty or unmatched app id adds nothing.
     */
    private void addMainLoginToken(ArrayList<LoginToken> tokenList, Map<String, String> loginInfo) {
        String channelAtomicInfoAppId =
                loginInfo.get("vb_wrapperloginservice_loggedchannelappid");
        if (!TextUtils.isEmpty(channelAtomicInfoAppId)) {
            if (channelAtomicInfoAppId.equals(VBPBConfig.getWxAppId())) {
                String userId = loginInfo.get("vb_wrapperloginservice_channeluserid");
                String channelToken =
                        loginInfo.get("vb_wrapperloginservice_channelaccesstoken");
                if (!TextUtils.isEmpty(channelToken) && !TextUtils.isEmpty(userId)) {
                    LoginToken tk = new LoginToken.Builder()
                            .app_id(channelAtomicInfoAppId)
                            .token(createTokenValue(channelToken))
                            .type(TOKENKEYTYPE_WX)
                            .account(userId)
                            .is_main_login(true)
                            .build();
                    tokenList.add(tk);
                }
            }
            // This is a separate if rather than else-if. If both configured app ids equal the
            // stored one, two tokens built from the same user id and access token are added.
            if (channelAtomicInfoAppId.equals(VBPBConfig.getQQAppId())) {
                String userId = loginInfo.get("vb_wrapperloginservice_channeluserid");
                String channelToken =
                        loginInfo.get("vb_wrapperloginservice_channelaccesstoken");
                if (!TextUtils.isEmpty(channelToken) && !TextUtils.isEmpty(userId)) {
                    LoginToken tk = new LoginToken.Builder()
                            .app_id(channelAtomicInfoAppId)
                            .token(createTokenValue(channelToken))
                            .type(TOKENKEYTYPE_QQ)
                            .account(userId)
                            .is_main_login(true)
                            .build();
                    tokenList.add(tk);
                }
            }
        }
    }

    /**
     * Mirrors addMainLoginToken but reads the assist_ keys and marks each token is_main_login
     * false. The same two independent app id checks apply.
     */
    private void addAssistLoginToken(ArrayList<LoginToken> tokenList, Map<String, String> loginInfo) {
        String channelAtomicInfoAppId =
                loginInfo.get("vb_wrapperloginservice_assist_loggedchannelappid");
        if (!TextUtils.isEmpty(channelAtomicInfoAppId)) {
            if (channelAtomicInfoAppId.equals(VBPBConfig.getWxAppId())) {
                String userId =
                        loginInfo.get("vb_wrapperloginservice_assist_channeluserid");
                String channelToken =
                        loginInfo.get("vb_wrapperloginservice_assist_channelaccesstoken");
                if (!TextUtils.isEmpty(channelToken) && !TextUtils.isEmpty(userId)) {
                    LoginToken tk = new LoginToken.Builder()
                            .app_id(channelAtomicInfoAppId)
                            .token(createTokenValue(channelToken))
                            .type(TOKENKEYTYPE_WX)
                            .account(userId)
                            .is_main_login(false)
                            .build();
                    tokenList.add(tk);
                }
            }
            if (channelAtomicInfoAppId.equals(VBPBConfig.getQQAppId())) {
                String userId =
                        loginInfo.get("vb_wrapperloginservice_assist_channeluserid");
                String channelToken =
                        loginInfo.get("vb_wrapperloginservice_assist_channelaccesstoken");
                if (!TextUtils.isEmpty(channelToken) && !TextUtils.isEmpty(userId)) {
                    LoginToken tk = new LoginToken.Builder()
                            .app_id(channelAtomicInfoAppId)
                            .token(createTokenValue(channelToken))
                            .type(TOKENKEYTYPE_QQ)
                            .account(userId)
                            .is_main_login(false)
                            .build();
                    tokenList.add(tk);
                }
            }
        }
    }

    /**
     * Token order in the result is fixed: video token, main channel token, assist channel token,
     * then any custom tokens from VBPBLoginInfo. If default tokens are disabled or there is no
     * login map, only the custom tokens are returned. The list is never null, which
     * createCommonRequestHead relies on when it logs its size.
     */
    private List<LoginToken> createLoginTokenInfo() {
        ArrayList<LoginToken> tokenList = new ArrayList<>();

        Map<String, String> loginInfo = sLoginInfoMap;
        VBPBLoginInfo tokenProvider = VBPBLoginInfo.INSTANCE;

        if (tokenProvider.enableDefaultLoginToken() && loginInfo != null) {
            // logininfo 中解析videoToken
            addVideoToken(tokenList, loginInfo);

            // logininfo 中解析登录态token
            addMainLoginToken(tokenList, loginInfo);

            // logininfo 中解析辅助登录token
            addAssistLoginToken(tokenList, loginInfo);
        }

        // 获取自定义token
        List<LoginToken> customTokenList = tokenProvider.getLoginToken();
        // A null custom list is treated as empty, so the default tokens gathered above are still
        // returned.
        if (customTokenList != null) {
            tokenList.addAll(customTokenList);
        }

        VBPBLog.d(TAG, "all tokenList size:" + tokenList.size());
        return tokenList;
    }

    /**
     * When the personalization source has no bucket info, an empty BucketInfo with builder
     * defaults is built rather than returning null. extra is set only when non-null; bucket_id is
     * set whenever the source exists.
     */
    private BucketInfo createBucketInfo() {
        VBPBBucketInfo _bucketInfo = VBPBPersonalize.getBucketInfo();

        BucketInfo.Builder builder = new BucketInfo.Builder();
        if (_bucketInfo != null) {
            if (_bucketInfo.mExtra != null) {
                builder.extra(_bucketInfo.mExtra);
            }
            builder.bucket_id(_bucketInfo.mBucketId);
        }

        BucketInfo bucketInfo = builder.build();

        return bucketInfo;
    }

    /**
     * Converts each personalization entry into one PortraitInfo in the same order, setting key and
     * value list only when they are non-null. A null source list yields an empty list, not null.
     */
    private List<PortraitInfo> createPortraitInfo() {
        List<VBPBPortraitInfo> _portraitInfoList = VBPBPersonalize.getPortraitInfoList();
        List<PortraitInfo> portraitInfoList = new ArrayList<>();
        if (_portraitInfoList == null) {
            return portraitInfoList;
        }

        for (VBPBPortraitInfo _portraitInfo : _portraitInfoList) {
            PortraitInfo.Builder portraitInfoBuilder = new PortraitInfo.Builder();
            if (_portraitInfo.mValueInfoList != null) {
                portraitInfoBuilder.value_info(_portraitInfo.mValueInfoList);
            }
            if (_portraitInfo.mKey != null) {
                portraitInfoBuilder.key(_portraitInfo.mKey);
            }
            PortraitInfo portraitInfo = portraitInfoBuilder.build();
            portraitInfoList.add(portraitInfo);
        }

        return portraitInfoList;
    }

    /**
     * Booleans become 1 or 0. For example, mIsChecking true and mIsDebugEnabled false give
     * check_flag 1 and debug_flag 0. With no flag info, both fields stay unset.
     */
    private FlagInfo createFlagInfo() {
        VBPBFlagInfo vbpbFlagInfo = VBPBPersonalize.getFlagInfo();

        FlagInfo.Builder flagInfoBuilder = new FlagInfo.Builder();
        if (vbpbFlagInfo != null) {
            flagInfoBuilder.check_flag(vbpbFlagInfo.mIsChecking ? 1 : 0);
            flagInfoBuilder.debug_flag(vbpbFlagInfo.mIsDebugEnabled ? 1 : 0);
        }

        FlagInfo flagInfo = flagInfoBuilder.build();

        return flagInfo;
    }

    /**
     * Builds a LocationInfo with no fields set, so the header carries an empty location block.
     */
    private LocationInfo createLocationInfo() {
        LocationInfo.Builder locationInfoBuilder = new LocationInfo.Builder();

        LocationInfo locationInfo = locationInfoBuilder.build();

        return locationInfo;
    }

    /**
     * Reads each device attribute separately and times each read with its own logTimeSpent entry,
     * so a slow provider call can be singled out in the logs. Guid and omg id pass through the
     * normalizing getters, so neither is null here.
     */
    private DeviceInfo createDeviceInfo() {
        long beginTimeStamp = VBPBConfig.getTimeStamp();
        int width = VBPBDeviceInfo.getScreenWidth();
        logTimeSpent("screenWidth", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        int height = VBPBDeviceInfo.getScreenHeight();
        logTimeSpent("screenHeight", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        int dpi = VBPBDeviceInfo.getDensityDpi();
        logTimeSpent("densityDpi", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String imei = VBPBDeviceInfo.getIMEI();
        logTimeSpent("imei", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String imsi = VBPBDeviceInfo.getIMSI();
        logTimeSpent("imsi", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String deviceId = VBPBDeviceInfo.getDeviceId();
        logTimeSpent("deviceId", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String deviceModel = VBPBDeviceInfo.getDeviceModel();
        logTimeSpent("deviceModel", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String manufacturer = VBPBDeviceInfo.getManufacturer();
        logTimeSpent("manufacturer", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        int deviceType = VBPBDeviceInfo.getDeviceType();
        logTimeSpent("deviceType", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String omgId = getOmgId();
        logTimeSpent("omgId", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String guid = getGuid();
        logTimeSpent("guid", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        // The int UI size values from VBPBDeviceInfo are converted to UISizeType constants via
        // fromValue before going into DeviceInfo.
        UISizeType maxUISizeType = UISizeType.fromValue(VBPBDeviceInfo.getMaxUiSizeByUiSizeType());
        logTimeSpent("maxUISizeType", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        UISizeType currentUISizeType = UISizeType.fromValue(VBPBDeviceInfo.getCurrentWindowUiSizeByUiSizeType());
        logTimeSpent("currUISizeType", beginTimeStamp);

        beginTimeStamp = VBPBConfig.getTimeStamp();
        String qimei = VBPBConfig.getQIMEI();
        logTimeSpent("qimei", beginTimeStamp);


        DeviceInfo deviceInfo =
                new DeviceInfo.Builder().screen_width(width)
                        .screen_height(height)
                        .density_dpi(dpi)
                        .imei(imei)
                        .imsi(imsi)
                        .device_id(deviceId)
                        .device_model(deviceModel)
                        .manufacturer(manufacturer)
                        .device_type(deviceType)
                        .omg_id(omgId)
                        .guid(guid)
                        .max_uiSize(maxUISizeType)
                        .current_window_uiSize(currentUISizeType)
                        .qimei(qimei)
                        .build();

        return deviceInfo;
    }

    private VersionInfo createVersionInfo() {
        // Version code, app id and channel id are converted to strings with String.valueOf, so a
        // version code of 1234 is sent as "1234".
        VersionInfo versionInfo =
                new VersionInfo.Builder().version_name(VBPBVersionInfo.getVersionName())
                        .version_code(String.valueOf(VBPBVersionInfo.getVersionCode()))
                        .platform(VBPBVersionInfo.getPlatformId())
                        .platform_version(VBPBVersionInfo.getPlatformVersion())
                        .app_id(String.valueOf(VBPBVersionInfo.getAppId()))
                        .channel_id(String.valueOf(VBPBVersionInfo.getChannelId()))
                        .vnview_pkg_version(VBPBConfig.getVNVersion())
                        .build();

        return versionInfo;
    }

    /**
     * Unlike the other steps, the network mode is not queried here. It is read from the static
     * mNetworkType, so it reflects the last setNetworkType call.
     */
    private NetworkInfo createNetworkInfo() {
        NetworkInfo ret =
                new NetworkInfo.Builder().network_mode(mNetworkType)
                        .ip(VBPBNetwork.getClientV4Ip())
                        .mobile_isp(VBPBNetwork.getOperatorType())
                        .build();

        return ret;
    }

    /**
     * The result is the prefix followed by requestId. With guid "abc", timestamp T and requestId
     * 42, it is "abc@T@42"; an empty guid gives "default@T@42". The prefix is rebuilt on each
     * call, so two calls with the same requestId differ whenever the timestamp differs.
     */
    public String createUniqueId(int requestId) {
        String uniqueId = getUniqueIdPrefix();
        if (TextUtils.isEmpty(uniqueId)) {
            String guid = getGuid();
            String uniqueIdPrefix = createUniqueIdPrefix(TextUtils.isEmpty(guid) ? "default" : guid);
            uniqueId = uniqueIdPrefix;
        }

        String ret = uniqueId + requestId;

        return ret;
    }

    /**
     * The trailing @ separates the timestamp from the request id that createUniqueId appends.
     */
    private String createUniqueIdPrefix(String guid) {
        String ret = guid + "@" + VBPBConfig.getTimeStamp() + "@";
        return ret;
    }

    /**
     * Maps a network state to the mode code: WIFI 3, 5G 6, 4G 5, 3G 2, 2G 1. Any other state,
     * including null, falls to 4. The value is static, so it applies to every header built
     * afterwards by any instance.
     */
    public static void setNetworkType(VBPBNetworkState networkState) {
        if (networkState == VBPBNetworkState.NETWORK_STATE_WIFI) {
            mNetworkType = 3;
        } else if (networkState == VBPBNetworkState.NETWORK_STATE_5G) {
            mNetworkType = 6;
        } else if (networkState == VBPBNetworkState.NETWORK_STATE_4G) {
            mNetworkType = 5;
        } else if (networkState == VBPBNetworkState.NETWORK_STATE_3G) {
            mNetworkType = 2;
        } else if (networkState == VBPBNetworkState.NETWORK_STATE_2G) {
            mNetworkType = 1;
        } else {
            mNetworkType = 4;
        }
    }

    /**
     * Elapsed time is the current VBPBConfig timestamp minus the one taken before the step. It is
     * logged at debug level under the step name.
     */
    public static void logTimeSpent(String node, long beginTimeStamp) {
        long endTimeStamp = VBPBConfig.getTimeStamp();
        VBPBLog.d(
                "NXNetwork_PB_HeaderConfig",
                "[CommHead]" + node + ":" + (endTimeStamp - beginTimeStamp) + "ms");
    }

    /**
     * A null or empty token becomes ByteString.EMPTY. Otherwise the string is encoded with
     * String.getBytes(), which uses the platform default charset, and wrapped as a ByteString.
     */
    private ByteString createTokenValue(String tokenStr) {
        ByteString ret;
        if (TextUtils.isEmpty(tokenStr)) {
            ret = ByteString.EMPTY;
        } else {
            ret = ByteString.of(tokenStr.getBytes());
        }

        return ret;
    }
}
