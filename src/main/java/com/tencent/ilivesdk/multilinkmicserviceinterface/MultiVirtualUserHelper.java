/*
 * Builds and recognizes the underscore-joined identifiers used for virtual users: a uid made from
 * user type, uid and sub id, and a room id with a user type appended. All methods are static and
 * keep no state beyond the precompiled pattern.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import android.text.TextUtils;

import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiVirtualUserHelper {

    /**
     * Accepts exactly three underscore-separated digit groups where the first group has no leading
     * zero, e.g. "1_123_0" matches but "0_1_2" and "1_123" do not.
     */
    private static final String REGEX_VIRTUAL_UID = "^[1-9]\\d*_\\d+_\\d+$";
    private static final Pattern VIRTUAL_UID_PATTERN = Pattern.compile(REGEX_VIRTUAL_UID);

    /**
     * 构造虚拟用户的uid
     * @return 虚拟uid
     */
    public static String buildVirtualUid(AnchorBizInfo anchorBizInfo){
        if (anchorBizInfo == null){
            // A null anchor yields the empty string, which isVirtualUid then reports as not
            // virtual.
            return "";
        }
        // With userType 1, uid 123 and subId 0 the result is "1_123_0", a form that isVirtualUid
        // accepts.
        return anchorBizInfo.userType + "_" + anchorBizInfo.uid + "_" + anchorBizInfo.subId;
    }

    public static boolean isVirtualUid(String userId){
        if (TextUtils.isEmpty(userId)){
            return false;
        }
        Matcher matcher = VIRTUAL_UID_PATTERN.matcher(userId);
        return matcher.matches();
    }

    public static boolean isVirtualUser(AnchorBizInfo anchorBizInfo){
        // Only userType 1 counts as virtual, and null is treated as not virtual.
        return anchorBizInfo != null && anchorBizInfo.userType == 1;
    }

    public static RTCRoomIDInfo buildVirtualRoomId(String roomId, int userType){
        // For roomId "888" and userType 1 the RTC room id string becomes "888_1".
        return new RTCRoomIDInfo(roomId + "_" + userType);
    }
}
