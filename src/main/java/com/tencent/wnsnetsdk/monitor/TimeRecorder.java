/*
 * Records per-request timestamps, taken on the elapsed-realtime clock, at named stages of a
 * request's life, keyed first by sequence number and then by node name. recordNodeTime creates a
 * request's entry on its first node, unless the command is a handshake, ping, consult or empty.
 * recordTimeIfSeqNoExist only adds to entries that already exist, getNodeTime reads a value back,
 * and removeRequestNodeInfo drops the whole entry. One shared instance is created lazily, and
 * entries stay until they are removed.
 */
package com.tencent.wnsnetsdk.monitor;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeRecorder {

    private final String TAG = "TimeRecorder";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built instance.
     */
    private static volatile TimeRecorder sTimeRecorder = null;
    /**
     * Maps a sequence number to that request's node name to elapsedRealtime milliseconds.
     */
    private Map<Integer, ConcurrentHashMap<String, Long>> mCommandRecordMap;

    public static final String NODE_ENTER_REQUEST_QUEUE = "enter_request_queue_native";
    public static final String NODE_REQUEST_SEND_START = "req_send_start";
    public static final String NODE_REQUEST_SEND_END = "req_send_end";
    public static final String NODE_RESPONSE_HANDLE_END = "resp_handle_end";
    public static final String NODE_ENTER_CACHE_QUEUE = "enter_cache_queue";
    public static final String NODE_ENTER_SEND_THREAD = "enter_send_thread";
    public static final String NODE_RESPONSE_RECV_START = "resp_from_native_start";
    public static final String NODE_RESPONSE_RECV_END = "resp_from_native_end";
    public static final String NODE_SEND_REQUEST_TO_NATIVE_END = "req_call_native_api";
    public static final String NODE_CALLBACK_IPC_START = "transer_ok_callback_start";
    public static final String NODE_CALLBACK_IPC_END = "transer_ok_callback_end";

    public static final String NODE_CALL_TRANSFER_IPC_START = "call_transfer_ipc_client";
    public static final String NODE_CALL_TRANSFER_IPC_END = "call_transfer_ipc_server";

    private TimeRecorder(){
        mCommandRecordMap = new ConcurrentHashMap<Integer, ConcurrentHashMap<String, Long>>();
    }

    public static TimeRecorder getInstance(){
        if(sTimeRecorder == null){
            synchronized (TimeRecorder.class) {
                if (sTimeRecorder == null) {
                    sTimeRecorder = new TimeRecorder();
                }
            }
        }
        return sTimeRecorder;
    }

    /**
     * cmdStr must not be null, since a switch on a null String throws NullPointerException.
     */
    private boolean needBeRecored(String cmdStr){
        boolean needBeRecord = true;
        switch (cmdStr){
            case "wns.handshake":
            case "wns.ping":
            case "wns.consult":
            case "":
                needBeRecord =  false;

                WnsLogUtils.v(TAG, "not need to record this cmd = " + cmdStr);
                break;
        }

        return needBeRecord;
    }

    /**
     * Never starts tracking a request, so nodes of commands skipped by needBeRecored stay
     * unrecorded here as well.
     */
    public void recordTimeIfSeqNoExist(int seqno, String nodeEvent){
        ConcurrentHashMap<String, Long> nodeMap = mCommandRecordMap.get(seqno);
        if(nodeMap != null){
            long currTimestamp = SystemClock.elapsedRealtime();
            nodeMap.put(nodeEvent, currTimestamp);
        }
    }

    public void recordNodeTime(int seqno, String cmdStr, String nodeEvent){
        recordNodeTime(seqno, cmdStr, nodeEvent, 0);
    }

    public void recordNodeTime(int seqno, String cmdStr, String nodeEvent, long timestamp){
        if(!needBeRecored(cmdStr))
            return;

        // Zero or negative means "use now". An explicit value should come from the same
        // elapsedRealtime clock, or differences with other nodes are meaningless.
        if(timestamp <= 0){
            timestamp = SystemClock.elapsedRealtime();
        }

        // The first node of a sequence number creates its inner map, and later nodes overwrite
        // values of the same name.
        ConcurrentHashMap<String, Long> nodeMap = mCommandRecordMap.get(seqno);
        if(nodeMap == null){
            ConcurrentHashMap<String, Long> map = new ConcurrentHashMap<String, Long>();
            map.put(nodeEvent, timestamp);
            mCommandRecordMap.put(seqno, map);
        }else{
            nodeMap.put(nodeEvent, timestamp);
        }

        WnsLogUtils.v(TAG, "recordNodeTime seqNo = " + seqno + ", cmdStr = " + cmdStr + ", nodeEvent = " + nodeEvent);
    }

    public boolean containsRequest(int seqno){
        return mCommandRecordMap.containsKey(seqno);
    }

    public long getNodeTime(int seqno, String nodeEvent){
        // -2 marks a missing request or node, which cannot be confused with a real elapsedRealtime
        // value because those are never negative.
        long ret = -2;

        ConcurrentHashMap<String, Long> mTempMap = mCommandRecordMap.get(seqno);
        if(mTempMap != null){
            if(mTempMap.containsKey(nodeEvent)){
                ret = mTempMap.get(nodeEvent);
            }
        }

        WnsLogUtils.d(TAG, "getNodeTime: seqNo = " + seqno + ", nodeEvent = " + nodeEvent + ", getNodeTime = " + ret);
        return ret;
    }

    /**
     * Entries never expire on their own, so each tracked request must be removed here or the map
     * keeps growing.
     */
    public void removeRequestNodeInfo(int seqno){
        if(containsRequest(seqno)){
            mCommandRecordMap.remove(seqno);
        }
        if(mCommandRecordMap.size() == 0)
            WnsLogUtils.d(TAG, "Record Map clean...");
    }
}
