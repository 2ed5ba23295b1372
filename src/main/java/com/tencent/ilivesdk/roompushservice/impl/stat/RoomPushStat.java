/*
 * Turns push-message and WebSocket connection events into key-value reports on an IReportTask,
 * each ending in one report call under a fixed event name. Each method returns without reporting
 * when its report task, or the message it describes, is null. statWsOpen and statWsFailure share
 * one builder and differ only in the message text and code they pass in.
 */
package com.tencent.ilivesdk.roompushservice.impl.stat;

import android.content.Context;

import com.tencent.falco.base.libapi.datareport.IReportTask;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.falco.utils.NetworkUtil;
import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;

import mercury.protocol.Protocol;

/**
 * 数据上报管理类
 */

public class RoomPushStat {
    private static final String TAG = "RoomPushStat";
    private static final String REPORT_WS_PUSH_MSG_EX = "ws_push_msg_ex";
    private static final String REPORT_WS_PUSH_CHANNEL = "ws_push_channel";
    private static final String REPORT_PUSH_PULL_MSG_RECEIVE = "push_pull_msg_receive";
    private static final int SUCCESS = 0;

    /**
     * Reports only beans whose isNeedReport flag is set. recv_mode is 2 when source equals PUSH
     * and 1 for any other value, including null. network_type falls back to -1 when no context is
     * given, while enterForegroundTime is passed through unchanged.
     */
    public static void statPullPushMsg(IReportTask dataReport, MsgBean msgBean, long uid, Context context, String sdkVersion,
                                       long msgTimeStamp, long enterForegroundTime){
        if (dataReport == null || msgBean == null) {
            return;
        }
        if (!msgBean.isNeedReport) {
            return;
        }
        // Drops the low 10 bits of seq; for example a seq of 5,120 gives a send_time of 5.
        long sendTime = msgBean.seq >> 10;
        dataReport.addKeyValue("recv_time", msgTimeStamp)
                .addKeyValue("msg_order_id",msgBean.msgOrderId)
                .addKeyValue("send_time", sendTime)
                .addKeyValue("cmd", msgBean.msgId)
                .addKeyValue("recv_mode", MsgBean.PUSH.equals(msgBean.source) ? 2 : 1)
                .addKeyValue("scene_id", msgBean.sceneId)
                .addKeyValue("uid", uid)
                .addKeyValue("switch_foreground_t", enterForegroundTime)
                .addKeyValue("source", 2)
                .addKeyValue("device_brand", DeviceInfoUtil.getDeviceName())
                .addKeyValue("device_model", DeviceInfoUtil.getDeviceModel())
                .addKeyValue("os_version", DeviceInfoUtil.getOSVersion())
                .addKeyValue("sdk_version", sdkVersion)
                .addKeyValue("network_type", context != null ? NetworkUtil.getNetworkType(context) : -1)
                .report(REPORT_PUSH_PULL_MSG_RECEIVE);
    }

    /**
     * Reports a pushed message whose scene id does not match the current room, with the receipt
     * flag written as "1" or "0".
     */
    public static void statNotCurRoomMsg(IReportTask dataReport , Protocol.MsgInfo msgInfo) {
        if (dataReport == null  || msgInfo == null) {
            return;
        }
        dataReport.addKeyValue("scene_id",msgInfo.getSceneId())
                .addKeyValue("type", msgInfo.getMsgType())
                .addKeyValue("order_id", msgInfo.getMsgOrderId())
                .addKeyValue("is_receipt", msgInfo.getIsReceipt() ? "1" : "0")
                .report(REPORT_WS_PUSH_MSG_EX);
    }

    /**
     * Success is recorded as an empty message with code SUCCESS (0).
     */
    public static void statWsOpen(IReportTask dataReport, String wsUrl, boolean isBackground, long connectCostTime, long enterForegroundTime, boolean isFirstOpen){
        statWebSocket(dataReport, wsUrl, isBackground, connectCostTime, "", SUCCESS, enterForegroundTime, isFirstOpen);
    }

    public static void statWsFailure(IReportTask dataReport,  String wsUrl, boolean isBackground, long connectCostTime, String ex, int code, long enterForegroundTime, boolean isFirstOpen){
        statWebSocket(dataReport, wsUrl, isBackground, connectCostTime, ex, code,enterForegroundTime, isFirstOpen);
    }

    private static void statWebSocket(IReportTask dataReport, String wsUrl, boolean isBackground, long connectCostTime, String ex, int code, long enterForegroundTime, boolean isFirstOpen) {
        if (dataReport == null) {
            return;
        }
        // Holds the time elapsed since enterForegroundTime, reported under switch_foreground_t.
        // With a current time of 10,000 ms and an enterForegroundTime of 7,500 ms it is 2,500.
        long enterBackgroundTime = System.currentTimeMillis() - enterForegroundTime;
        LiveLogger.e(TAG, "ex=" + ex + "  code=" + code + " isBackground=" + isBackground + " foreground_time=" + enterBackgroundTime + " isFirst=" + isFirstOpen);
        dataReport.addKeyValue("url",wsUrl)
                .addKeyValue("is_background",isBackground ? "1" : "0")
                .addKeyValue("switch_foreground_t",enterBackgroundTime)
                .addKeyValue("use_time",connectCostTime)
                .addKeyValue("msg",ex)
                .addKeyValue("code",code)
                .addKeyValue("is_first", isFirstOpen ? "1" : "0")
                .report(REPORT_WS_PUSH_CHANNEL);
    }
}
