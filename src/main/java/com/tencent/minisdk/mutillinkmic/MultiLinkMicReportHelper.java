/*
 * Sends link-mic analytics through the DataReportInterface looked up at construction. Operation
 * and status events use a DT report task that initChatroomPublicParams preloads with the link
 * type, an audience_info JSON of anchor, program and room ids, and a session id. Quality events
 * use a quality task with a fixed act type and numbered zt_int and zt_str fields. Room and chat
 * values come from the adapter at call time.
 */
package com.tencent.minisdk.mutillinkmic;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.IReportTask;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiLinkMicReportHelper {

    /**
     * Supplies the ids that every DT report carries; each getter is called again on every report.
     */
    public interface MultiLinkMicReportAdapter {
        long getAnchorUid();

        String getProgramId();

        long getRoomId();

        String getLinkMicId();
    }

    private final MultiLinkMicReportAdapter adapter;
    private static final String KEY_TYPE = "type";
    private static final String KEY_RESULTS = "results";
    private static final String KEY_STATUS = "status";
    private static final String VALUE_TYPE_INVITE = "invite";
    private static final String VALUE_AGREE = "agree";
    private static final String VALUE_REFUSE = "refuse";
    private static final String VALUE_ONLINE = "online";
    private static final String VALUE_OFFLINE = "offline";
    private static final String KEY_OPERATOR_INFO = "audience_info";
    private static final String KEY_OPERATOR_INFO_ROOM_ID = "roomid";
    private static final String KEY_OPERATOR_INFO_PROGRAM_ID = "program_id";
    private static final String KEY_OPERATOR_INFO_ANCHOR_ID = "anchor_id";
    private static final String EVENT_ANCHOR_OPERATE = "live_linkchat_operate_anchor";
    private static final String ACTION_ANCHOR_INVITE_MULTI_LINKMIC = "anchorInviteMultiLinkMic";
    private static final String EVENT_ENTER_OR_EXIT_LINK_MIC = "live_linkchat_status_audience";
    // 同意连麦上报
    private static final String VALUE_INVITE_AGREE = "invite_agree";
    public static final int APPROVE_MSG = 1;
    public static final int REJECT_MSG = 2;
    public static final int TIMEOUT_MSG = 3;
    public static final int CANCEL_MSG = 4;
    public static final int END_MSG = 5;
    private static final String VALUE_OFFLINE_ACCORD = "accord";
    /**
     * Values for the type argument of reportAnchorQualityTrtcRoom, sent as zt_int1.
     */
    public static final int TRTC_ENTER_ROOM = 0;
    public static final int TRTC_EXIT_ROOM = 1;
    private static final String ACTION_ANCHOR_MULTI_LINKMIC = "anchorMultiLinkMic";
    private static final String ACTION_ANCHOR_MULTI_LINKMIC_MSG = "anchorMultiLinkMicMsg";
    private static final String KEY_LINK_MIC_TYPE = "linkchat_type";
    private static final String KEY_LINK_MIC_SESSION_ID = "linkchat_session_id";
    private static final int VALUE_LINK_MIC_TYPE_MULTI_LINK = 1;
    private DataReportInterface dataReporter;

    public MultiLinkMicReportHelper(@NonNull ServiceAccessor serviceAccessor, MultiLinkMicReportAdapter adapter) {
        dataReporter = serviceAccessor.getService(DataReportInterface.class);
        this.adapter = adapter;
    }

    // 上报同意拒绝连麦邀请
    public void reportAnchorInviteResult(boolean agree) {
        initChatroomPublicParams(dataReporter.newDTReportTask())
                .addKeyValue(KEY_TYPE, VALUE_TYPE_INVITE)
                // 同意agree/拒绝refuse
                .addKeyValue(KEY_RESULTS, agree ? VALUE_AGREE : VALUE_REFUSE)
                .report(EVENT_ANCHOR_OPERATE);
    }

    public void reportEnterLinkMic() {
        // Enter and exit share one status event and differ only in status and type: online with
        // invite_agree, or offline with accord.
        initChatroomPublicParams(dataReporter.newDTReportTask())
                // 上麦online
                .addKeyValue(KEY_STATUS, VALUE_ONLINE)
                .addKeyValue(KEY_TYPE, VALUE_INVITE_AGREE)
                .report(EVENT_ENTER_OR_EXIT_LINK_MIC);

    }

    public void reportExitLinkMic() {
        initChatroomPublicParams(dataReporter.newDTReportTask())
                // 下麦offline
                .addKeyValue(KEY_STATUS, VALUE_OFFLINE)
                .addKeyValue(KEY_TYPE, VALUE_OFFLINE_ACCORD)
                .report(EVENT_ENTER_OR_EXIT_LINK_MIC);
    }

    /**
     * TRTC进退房质量上报
     *
     * @param type     TRTC_ENTER_ROOM进房，TRTC_EXIT_ROOM退房
     * @param roomId   房间号
     * @param errorNum 错误码
     * @param isSubIm  是否重试
     * @param subImNum 重试次数
     */
    public void reportAnchorQualityTrtcRoom(int type, long roomId, long errorNum, boolean isSubIm, int subImNum) {
        // The quality reports return without sending when no report service was found.
        if (dataReporter == null) {
            return;
        }
        // Field mapping: zt_int1 is the enter or exit type, zt_int2 the room id, zt_int3 the error
        // code, zt_int4 is 1 when retried and 0 otherwise, and zt_int5 the retry count.
        dataReporter.newQualityNewTask()
                .setActType(ACTION_ANCHOR_MULTI_LINKMIC)
                .setActTypeDesc("跨房多人连麦trtc进退房")
                .addKeyValue("zt_int1", type)
                .addKeyValue("zt_int2", roomId)
                .addKeyValue("zt_int3", errorNum)
                .addKeyValue("zt_int4", isSubIm ? 1 : 0)
                .addKeyValue("zt_int5", subImNum)
                .send();
    }

    public void reportAnchorQualityInviteLinkMic(String chatId, int successNum, int failNum) {
        if (dataReporter == null) {
            return;
        }
        // The success and failure counts go in zt_int1 and zt_int2, and the chat id in zt_str1.
        dataReporter.newQualityNewTask()
                .setActType(ACTION_ANCHOR_INVITE_MULTI_LINKMIC)
                .setActTypeDesc("跨房多人连麦邀请连麦")
                .addKeyValue("zt_int1", successNum)
                .addKeyValue("zt_int2", failNum)
                .addKeyValue("zt_str1", chatId)
                .send();
    }

    public void reportAnchorQualityLinkMicMsg(int type) {
        if (dataReporter == null) {
            return;
        }
        // Only the message type is sent, in zt_int1.
        dataReporter.newQualityNewTask()
                .setActType(ACTION_ANCHOR_MULTI_LINKMIC_MSG)
                .setActTypeDesc("跨房多人连麦消息")
                .addKeyValue("zt_int1", type)
                .send();
    }

    private IReportTask initChatroomPublicParams(IReportTask reportTask) {
        // If a JSONException occurs while this object is filled, it is printed and the report
        // still goes out with whatever fields were set.
        JSONObject auditor = new JSONObject();
        try {
            auditor.put(KEY_OPERATOR_INFO_ANCHOR_ID, adapter.getAnchorUid());
            auditor.put(KEY_OPERATOR_INFO_PROGRAM_ID, adapter.getProgramId());
            auditor.put(KEY_OPERATOR_INFO_ROOM_ID, adapter.getRoomId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The session id is the link mic id with the current time in milliseconds appended as
        // text. For example, chat id c1 at 12345 ms gives c112345, so reports made at different
        // milliseconds get different ids.
        return reportTask.addKeyValue(KEY_LINK_MIC_TYPE, VALUE_LINK_MIC_TYPE_MULTI_LINK)
                .addKeyValue(KEY_OPERATOR_INFO, auditor.toString())
                // 此处使用LinkMicId+上报时间加以标示
                .addKeyValue(KEY_LINK_MIC_SESSION_ID, adapter.getLinkMicId() + System.currentTimeMillis());
    }

}
