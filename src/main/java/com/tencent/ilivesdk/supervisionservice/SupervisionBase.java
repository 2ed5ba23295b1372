package com.tencent.ilivesdk.supervisionservice;

import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceAdapter;
import com.tencent.ilivesdk.supervisionservice_interface.model.AdminReason;
import java.util.List;

public abstract class SupervisionBase {
    public abstract void isBlocked(long targetUserUid, QueryIsBlockedUserCallback callback);
    public abstract void blockUser(long targetUserUid, BlockItem blockItem, SetBlockCallback callback);
    public abstract void cancelBlockUser(long targetUserUid, BlockItem blockItem, SetBlockCallback callback);
    public abstract void queryBlockHistory(BlockItem blockItem, int start, int num, QueryBlockHistoryCallback callback);
    public abstract void queryOnlineAdminList(long masterId, long roomId, QueryAdminListCallback callback);
    public abstract void queryAllAdminList(long masterId, long roomId, QueryAdminListCallback callback);
    public abstract void isAdmin(long anchorUid, long roomId, long targetUserUid, QueryIsAdminCallback callback);
    public abstract void setAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback);
    public abstract void cancelAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback);
    public abstract void addAdminStatusListener(OnAdminStatusChangedListener listener);
    public abstract void removeAdminStatusListener(OnAdminStatusChangedListener listener);
    public abstract void addPersonalMessageListener(PersonalMessageListener listener);
    public abstract void removePersonalMessageListener(PersonalMessageListener listener);
    public abstract void kickOutUser(long masterUid, long roomId, long targetUserUid, int reasonId, KickOutUserCallback callback);
    public abstract void cancelKickOutUser(long masterUid, long roomId, long targetUserUid, KickOutUserCallback callback);
    public abstract List<AdminReason> getKickOutReasonList();
    public abstract void setAdminReasonList(int type, List<AdminReason> reasonRsq);
    public abstract void queryKickOutHistory(long masterUid, long roomId, int start, int num, QueryKickOutHistoryCallback callback);
    public abstract void addKickedOutOfRoomListener(OnKickedOutOfRoomListener l);
    public abstract void removeKickedOutOfRoomListener(OnKickedOutOfRoomListener l);
    public abstract List<String> getReportReason(ReportType type);
    public abstract void report(long anchorUid, long roomId, long subRoomId, long targetUserUid, String reason, ReportCallback callback);
    public SupervisionBase(SupervisionServiceAdapter p0, String p1) {}
}
