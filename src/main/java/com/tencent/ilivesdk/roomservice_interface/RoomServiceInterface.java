/*
 * Room service contract: entering and leaving rooms as anchor or audience, and reading the current
 * room's LiveInfo, enter request, session id and anchor uid. It also covers querying and editing
 * room info, listeners for room updates and extra enter-room info, the heartbeat task, and
 * fetching anchor stream URLs by stream id.
 */
package com.tencent.ilivesdk.roomservice_interface;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.RequestCommonCallback;
import com.tencent.ilivesdk.roomservice_interface.model.EditLiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.QueryRoomInfoReq;
import java.util.List;

public interface RoomServiceInterface extends ServiceBaseInterface {
    void init(RoomServiceAdapter adapter);
    void anchorEnterRoom(EnterRoomInfo enterRoomInfo, EnterExitRoomCallback callback);
    void anchorExitRoom(EnterExitRoomCallback callback);
    void watchExitRoom(EnterExitRoomCallback callback);
    LiveInfo getLiveInfo();
    EnterRoomInfo getEnterRoomInfo();
    String getRoomSessionId();
    /**
     * Both this and notifyUserEnterRoom report through EnterExitRoomCallback, which carries no
     * LiveInfo.
     */
    void fetchLiveRoomInfo(EnterRoomInfo reqRoomInfo, EnterExitRoomCallback enterRoomCallback);
    void notifyUserEnterRoom(EnterRoomInfo reqRoomInfo, EnterExitRoomCallback enterRoomCallback);
    void queryRoomInfo(QueryRoomInfoReq roomInfoReq, QueryRoomInfoCallback callback);
    long getAnchorUid();
    void updateLiveInfo(EditLiveInfo editLiveInfo, RequestCommonCallback callback);
    void addRoomInfoUpdateListener(OnRoomInfoUpdateListener listener);
    void removeRoomInfoUpdateListener(OnRoomInfoUpdateListener listener);
    void addExtraEnterRoomInfoUpdateListener(ExtraEnterRoomInfoListener listener);
    void removeExtraEnterRoomInfoUpdateListener(ExtraEnterRoomInfoListener listener);
    void updateRoomHeartBeatsTask(int status);
    /**
     * Stream ids to look up; results come back through StreamUrlCallback.
     */
    void requireAnchorUrl(List<String> streamids, StreamUrlCallback callback);
    void clearEventOutput();
    void onCreate(Context context);
    void onDestroy();
}
