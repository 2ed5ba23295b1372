/*
 * Converts between ChatRoomUidInfo and its string form "type_uid_subId". Building joins the three
 * numbers with underscores. Parsing first matches the whole string against a pattern, then splits
 * it and reads the parts back in the same order. A round trip works only when the type is at least
 * 1 and the uid and sub id are non-negative, because the pattern rejects anything else.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import android.text.TextUtils;

import com.tencent.falco.utils.NumUtil;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.UserType;

import java.util.regex.Pattern;

public class VirtualUidHelper {
    /**
     * The first part must start with 1 to 9, and the other two may be any digit runs. So 1_42_0
     * matches, while 0_42_0, 1_-5_0 and 1_42 do not.
     */
    private static final String REGEX_VIRTUAL_UID = "^[1-9]\\d*_\\d+_\\d+$";
    private static final Pattern VIRTUAL_UID_PATTERN = Pattern.compile(REGEX_VIRTUAL_UID);
    private static final int VIRTUAL_UID_PART_NUM = 3;

    /**
     * 判断是否为虚拟UID
     */
    public static boolean isVirtualUid(String virtualUid) {
        // TextUtils.isEmpty is true for both null and "", so either returns false before the
        // matcher runs.
        if (TextUtils.isEmpty(virtualUid)) {
            return false;
        }
        return VIRTUAL_UID_PATTERN.matcher(virtualUid).matches();
    }

    /**
     * 根据信息构建虚拟UID字符串
     */
    public static String buildVirtualUid(ChatRoomUidInfo virtualUidInfo) {
        if (virtualUidInfo == null) {
            return null;
        }
        return buildVirtualUid(virtualUidInfo.uid, virtualUidInfo.userType, virtualUidInfo.subId);
    }

    /**
     * 根据具体信息构建虚拟UID字符串
     *
     * @param uid      用户ID
     * @param userType 用户类型 见 {@link UserType}
     * @param subId    子用户ID，代表第几个流
     */
    public static String buildVirtualUid(long uid, @UserType int userType, int subId) {
        // No range check is made here. For example, uid 42, type 0 and sub id 1 give "0_42_1",
        // which isVirtualUid then rejects.
        return userType + "_" + uid + "_" + subId;
    }

    /**
     * 根据虚拟UID解析出信息
     */
    public static ChatRoomUidInfo parseVirtualUid(String virtualUid) {
        if (!isVirtualUid(virtualUid)) {
            return null;
        }
        String[] ss = virtualUid.split("_");
        if (ss.length != VIRTUAL_UID_PART_NUM) {
            return null;
        }
        ChatRoomUidInfo uidInfo = new ChatRoomUidInfo();
        // Reads the parts in build order: ss[0] is the type, ss[1] the uid and ss[2] the sub id.
        // The pattern allows digit runs longer than an int or long can hold, and how those convert
        // depends on NumUtil.
        uidInfo.userType = NumUtil.getInt(ss[0]);
        uidInfo.uid = NumUtil.getLong(ss[1]);
        uidInfo.subId = NumUtil.getInt(ss[2]);
        return uidInfo;
    }
}
