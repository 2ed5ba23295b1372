/*
 * Room push service that drives two pull managers built from one adapter: a normal manager started
 * by setRoomInfo and a time-shift manager started by startTimeShiftRoomPush. While time-shift
 * pulling runs, the normal manager gets a white list and a black list, and that filtering is
 * enabled; the black list holds the chat command plus the request's own black list.
 * stopTimeShiftRoomPush turns the filtering off again. Receivers made by createRoomPushReceiver
 * span both managers. The service hears push interval changes from the normal manager and fans
 * them out to its own listeners, and onPause and onDestroy stop or tear down both managers.
 */
package com.tencent.ilivesdk.roompushservice;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.roompushservice.impl.NormalRoomPushMgr;
import com.tencent.ilivesdk.roompushservice.impl.RoomPushReceiverImpl;
import com.tencent.ilivesdk.roompushservice.impl.TimeShiftRoomPushMgr;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushRequestInfo;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;

import java.util.ArrayList;
import java.util.List;

public class RoomPushService implements RoomPushServiceInterface, RoomPushServiceInterface.PushIntervalListener {
    /**
     * Always placed first in the normal manager's black list while time-shift pulling is active.
     */
    private static final int NORMAL_CHAT_MESSAGE_CMD = 0x21;
    private final NormalRoomPushMgr normalRoomPushMgr;
    private final TimeShiftRoomPushMgr timeShiftRoomPushMgr;
    /**
     * Created lazily on the first add and nulled by onDestroy, so every reader null-checks it;
     * duplicates are kept, so a listener added twice is called twice.
     */
    private List<PushIntervalListener> pushIntervalListenerList;

    public RoomPushService(RoomPushServiceAdapter adapter)
    {
        normalRoomPushMgr = new NormalRoomPushMgr();
        // init must come before any startRoomPush call, because it creates the deduplication
        // manager that startRoomPush uses.
        normalRoomPushMgr.init(adapter);

        // Only the normal manager reports interval changes to this service.
        normalRoomPushMgr.setPushIntervalListener(this);
        timeShiftRoomPushMgr = new TimeShiftRoomPushMgr();

        timeShiftRoomPushMgr.init(adapter);

    }

    @Override
    public void clearEventOutput() {
    }

    public void onCreate(Context context){
    }

    @Override
    public void setRoomInfo(int roomType, long roomId, String slideRoomId) {
        // Delegates with an empty program id.
        setRoomInfo(roomType,roomId,slideRoomId,"");
    }

    @Override
    public void setRoomInfo(int roomType, long roomId, String slideRoomId, String programId) {
        RoomPushRequestInfo requestInfo = new RoomPushRequestInfo();
        requestInfo.roomType = roomType;
        requestInfo.roomId = roomId;
        requestInfo.slideRoomId = slideRoomId;
        requestInfo.programId = programId;

        // Only the normal manager is started here; a roomId of zero or less makes startRoomPush
        // return without pulling.
        normalRoomPushMgr.startRoomPush(requestInfo);
    }

    @Override
    public PushReceiver createRoomPushReceiver() {
        return new RoomPushReceiverImpl(normalRoomPushMgr,timeShiftRoomPushMgr);
    }

    @Override
    public void setPushInterval(long interval, long duration) {
        normalRoomPushMgr.setPushInterval(interval,duration);
    }

    @Override
    public long getHeartbeatInterval() {
        return normalRoomPushMgr.getHeartbeatInterval();
    }

    @Override
    public void onPause() {
        normalRoomPushMgr.onPause();
        timeShiftRoomPushMgr.onPause();
    }

    @Override
    public void onDestroy() {
        // Each unInit cancels its manager's pending pull, clears its receivers and resets its room
        // state.
        normalRoomPushMgr.unInit();
        timeShiftRoomPushMgr.unInit();

        if (pushIntervalListenerList != null) {
            pushIntervalListenerList.clear();
            pushIntervalListenerList = null;
        }
    }

    @Override
    public void doDebugPush(int cmd, byte[] data, int msgType, long msgUid, MsgSpeed speed) {
        // The order id is the current time in milliseconds as text; the push then takes the
        // manager's deduplication path with seq 0.
        String msgOrderId = String.valueOf(System.currentTimeMillis());
        normalRoomPushMgr.doDebugPush(cmd,msgOrderId,data,msgType,msgUid,speed);
    }

    @Override
    public void startTimeShiftRoomPush(RoomPushRequestInfo requestInfo) {
        if(requestInfo==null){
            return;
        }
        timeShiftRoomPushMgr.startRoomPush(requestInfo);
        if(normalRoomPushMgr!=null){
            List<Integer> pushCmdList = new ArrayList<>();
            // With blackListPushCmdList [5, 7] the list passed on is [0x21, 5, 7]; a null list
            // leaves just [0x21].
            pushCmdList.add(NORMAL_CHAT_MESSAGE_CMD);
            if(requestInfo.blackListPushCmdList!=null){
                pushCmdList.addAll(requestInfo.blackListPushCmdList);
            }
            normalRoomPushMgr.setWhiteAndBlackCmdList(requestInfo.whiteListPushCmdList,pushCmdList);
            normalRoomPushMgr.setWhiteAndBlackListEnable(true);
        }

    }

    /**
     * onPause only cancels the time-shift manager's pending pull, leaving its receivers and room
     * state; the normal manager keeps pulling with filtering off.
     */
    public void stopTimeShiftRoomPush(){

        if(timeShiftRoomPushMgr!=null){
            timeShiftRoomPushMgr.onPause();
        }
        if(normalRoomPushMgr!=null){
            normalRoomPushMgr.setWhiteAndBlackListEnable(false);
        }
    }

    @Override
    public void addPushIntervalListener(PushIntervalListener listener) {
        if (pushIntervalListenerList == null) {
            pushIntervalListenerList = new ArrayList<>();
        }

        pushIntervalListenerList.add(listener);
    }

    @Override
    public void removePushIntervalListener(PushIntervalListener listener) {
        if (pushIntervalListenerList != null) {
            pushIntervalListenerList.remove(listener);
        }
    }

    @Override
    public void onPushIntervalChanged(long pushInterval) {
        // Forwards each change from the normal manager to every registered listener in the order
        // they were added.
        if (pushIntervalListenerList != null) {
            for (PushIntervalListener listener : pushIntervalListenerList) {
                listener.onPushIntervalChanged(pushInterval);
            }
        }
    }
}
