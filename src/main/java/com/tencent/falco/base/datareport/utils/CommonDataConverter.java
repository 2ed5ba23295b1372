/*
 * Fills string maps with common reporting fields taken from the adapter's app-info and room-status
 * services. appendBeaconCommonParams writes user, device and app fields into a map the caller
 * owns, then adds room fields chosen by the room's "reportScene" value. appendLogMonitorCommonKey
 * writes a smaller set of user fields. getDTCommonParams builds a new map whose keys all start
 * with "livesdk_". The methods share only constants and hold no state, so they can be called in
 * any order.
 */
package com.tencent.falco.base.datareport.utils;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.utils.LiveClientTypeUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonDataConverter {
    private static final String TAG = "CommonDataConverter";
    /**
     * Values written to "livesdk_linkchat_type" by getDTCommonParams: this one for CHAT_ROOM mode,
     * the next one for MULTI_LINK_MIC.
     */
    private static final String LINK_TYPE_CHATROOM = "0";
    private static final String LINK_TYPE_MULTI = "1";
    /**
     * Fixed value that getDTCommonParams sends as "livesdk_platform_id".
     */
    private static final String PLATFORM_ID = "2";
    /**
     * Picked by appInfo.isSvrTestEnv() for "livesdk_env": true gives this value, false gives the
     * formal one.
     */
    private static final String LIVESDK_ENV_TEST = "test";
    private static final String LIVESDK_ENV_FORMAL = "formal";

    /**
     * Changes params in place and returns nothing. If the adapter, its app info or the map is
     * null, it writes nothing at all. If only the room-status service is null, the user fields are
     * written but the room fields, "sdk_version" and "platform" are not, because the method
     * returns before reaching them.
     */
    public static void appendBeaconCommonParams(DataReportInterface.DataReportAdapter reportAdapter, Map<String, String> params) {

        if (reportAdapter == null || reportAdapter.getAppInfo() == null) {
            return;
        }

        if (params == null) {
            return;
        }
        AppGeneralInfoService appInfo = reportAdapter.getAppInfo();
        params.put("uid", String.valueOf(appInfo.getUid()));
        //业务侧uid
        params.put("userid", appInfo.getBusinessUid());
        // WX, QQ and GUEST become 0, 1 and 2; a null or any other login type becomes -1.
        params.put("uid_type", String.valueOf(getReportLoginType(appInfo.getLoginType())));
        params.put("genid", appInfo.getDeviceID());
        params.put("fromid", appInfo.getFromId());
        params.put("source", appInfo.getSource());
        params.put("appid", appInfo.getAppId());
        // Starts as the user's own app id. For an audience in a room it is overwritten below, but
        // only when the anchor client type parses as a number.
        params.put("appid_anchor", appInfo.getAppId());
        params.put("client_type", String.valueOf(appInfo.getClientType()));

        final RoomStatusInterface roomStatusService = reportAdapter.getRoomStatusService();
        if (roomStatusService == null) {
            return;
        }
        // Only "audInRoom" and "startLive" add room fields; any other scene, null included, adds
        // none but still gets sdk_version and platform.
        String reportScene = roomStatusService.getRoomCommonInfo("reportScene");
        if ("audInRoom".equals(reportScene)) {
            try{
                // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric
                // stored type. The catch keeps the earlier appid_anchor so that the remaining room
                // fields are still written.
                params.put("appid_anchor", String.valueOf(LiveClientTypeUtil.getAppIdFromClientType(Integer.parseInt(roomStatusService.getRoomCommonInfo("AnchorClientType")))));
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            params.put("anchor", roomStatusService.getRoomCommonInfo("anchor"));
            params.put("nowid", roomStatusService.getRoomCommonInfo("explicitId"));
            params.put("roomid", roomStatusService.getRoomCommonInfo("roomId"));
            params.put("program_id", roomStatusService.getRoomCommonInfo("programId"));
            params.put("room_type", roomStatusService.getRoomCommonInfo("roomType"));
            params.put("room_mode", roomStatusService.getRoomCommonInfo("roomMode"));
            params.put("channel_id", roomStatusService.getRoomCommonInfo("slideChannelId"));
            params.put("channel_room_id", roomStatusService.getRoomCommonInfo("slideChannelRoomId"));
        } else if ("startLive".equals(reportScene)){
            params.put("roomid", roomStatusService.getRoomCommonInfo("roomId"));
            params.put("program_id", roomStatusService.getRoomCommonInfo("programId"));
            // When starting a live stream the current user is the anchor, so the user's own uid
            // fills "anchor".
            params.put("anchor", String.valueOf(appInfo.getUid()));
        }
        params.put("sdk_version", "3.9.5.955");
        params.put("platform", "Android");
    }

    /**
     * Returns -1 both for a null type and for any constant not listed in the switch.
     */
    private static int getReportLoginType(LoginType type) {
        if (type != null) {
            switch (type) {
                case WX:
                    return 0;
                case QQ:
                    return 1;
                case GUEST:
                    return 2;
                default:
                    return -1;
            }
        }
        return -1;
    }

    /**
     * Uses the same null rules as appendBeaconCommonParams. It writes only uid, client type and
     * the business uid, which goes under "business_uid" instead of "userid".
     */
    public static void appendLogMonitorCommonKey(DataReportInterface.DataReportAdapter reportAdapter, Map<String, String> params) {

        if (reportAdapter == null || reportAdapter.getAppInfo() == null) {
            return;
        }

        if (params == null) {
            return;
        }
        AppGeneralInfoService appInfo = reportAdapter.getAppInfo();

        params.put("uid", String.valueOf(appInfo.getUid()));
        //业务侧uid
        params.put("business_uid", appInfo.getBusinessUid());
        params.put("client_type", String.valueOf(appInfo.getClientType()));
    }

    /**
     * Returns a new HashMap on each call, so the caller may change it freely. The map is empty
     * when the adapter, its app info or its room-status service is missing.
     */
    public static Map<String, String> getDTCommonParams(DataReportInterface.DataReportAdapter reportAdapter) {
        Map<String, String> map = new HashMap<>();

        if (reportAdapter == null || reportAdapter.getAppInfo() == null || reportAdapter.getRoomStatusService() == null) {
            return map;
        }
        RoomStatusInterface roomStatusService = reportAdapter.getRoomStatusService();
        map.put("livesdk_program_id", roomStatusService.getRoomCommonInfo("programId"));
        map.put("livesdk_roomid", roomStatusService.getRoomCommonInfo("roomId"));
        map.put("livesdk_entity_type", String.valueOf(roomStatusService.getLiveEntityType()));
        map.put("livesdk_session_id", String.valueOf(roomStatusService.getRoomSessionId()));
        map.put("livesdk_platform_id", PLATFORM_ID);
        map.put("livesdk_sdk_version", "3.9.5.955");

        AppGeneralInfoService appInfo = reportAdapter.getAppInfo();
        if (appInfo != null) {
            map.put("livesdk_appid", appInfo.getAppId());
            // The anchor uid comes from the room's "anchor" value when that is non-empty.
            // Otherwise, in an ANCHOR room type, the user's own uid is used; in any other case the
            // key is left out.
            if (!TextUtils.isEmpty(roomStatusService.getRoomCommonInfo("anchor"))) {
                map.put("livesdk_anchor_uid", roomStatusService.getRoomCommonInfo("anchor"));
            } else if (RoomStatusInterface.LiveRoomType.ANCHOR.equals(roomStatusService.getLiveRoomType())) {
                map.put("livesdk_anchor_uid", String.valueOf(appInfo.getUid()));
            }
            map.put("livesdk_uid", String.valueOf(appInfo.getUid()));
            map.put("livesdk_client_type", String.valueOf(appInfo.getClientType()));
            map.put("livesdk_env", appInfo.isSvrTestEnv() ? LIVESDK_ENV_TEST : LIVESDK_ENV_FORMAL);
        }

        // The link-chat type and id are written only for these two modes; any other mode leaves
        // both keys out.
        if (roomStatusService.getAnchorLiveMode() == RoomStatusInterface.AnchorLiveMode.CHAT_ROOM) {
            map.put("livesdk_linkchat_type", LINK_TYPE_CHATROOM);
            map.put("livesdk_linkchat_id", roomStatusService.getRoomCommonInfo("link_mic_id"));
        } else if (roomStatusService.getAnchorLiveMode() == RoomStatusInterface.AnchorLiveMode.MULTI_LINK_MIC) {
            map.put("livesdk_linkchat_type", LINK_TYPE_MULTI);
            map.put("livesdk_linkchat_id", roomStatusService.getRoomCommonInfo("link_mic_id"));
        }

        String liveSubStatus = reportAdapter.getRoomStatusService().getRoomCommonInfo("livesdk_live_sub_status");
        // A null or empty sub-status is stored as "", so this key is present whenever the map is
        // not empty.
        map.put("livesdk_live_sub_status", TextUtils.isEmpty(liveSubStatus) ? "" : liveSubStatus);
        LiveLogger.d(TAG,"param "+map.toString());
        return map;
    }
}
