/*
 * Builds data-report events for the link-chat feature and sends them through the
 * DataReportInterface service. Each public report method creates a new task with newDTReportTask
 * and passes it through initChatroomPublicParams, which adds the link-chat type and the chat-room
 * id. The method then adds its own keys and reports the task under one of four event names: anchor
 * status, anchor operation, settings change or audience status. The chat-room id is fetched from
 * the ChatroomReportAdapter at every report, so it reflects the id at reporting time rather than
 * at construction. Keys such as status, type and results are shared across events, each event
 * giving them its own set of values.
 */
package com.tencent.minisdk.chatroomcase;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.IReportTask;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

/**
 * 连麦相关数据上报类，内部通过 {@link DataReportInterface} 的接口上报
 */
public class ChatRoomReportHelper {

    /**
     * 主播开启/关闭连麦的上报事件
     */
    private static final String EVENT_CHATROOM_STATUS = "live_linkchat_status_anchor";

    /**
     * 主播处理观众连麦请求的上报事件
     */
    private static final String EVENT_ANCHOR_OPERATE = "live_linkchat_operate_anchor";

    /**
     * 上报主播、观众的连麦设置的事件
     */
    private static final String EVENT_CHATROOM_SETTINGS = "live_linkchat_settings";

    /**
     * 上报观众在连麦状态下的操作事件
     */
    private static final String EVENT_AUDIENCE_STATUS = "live_linkchat_status_audience";

    /* 以下为 {@link EVENT_CHATROOM_STATUS} 的相关上报字段 */

    /**
     * 上报连麦开启的状态
     * @see ChatRoomReportHelper#VALUE_CHATROOM_OPEN
     * @see ChatRoomReportHelper#VALUE_CHATROOM_CLOSE
     */
    private static final String KEY_STATUS = "status";

    /**
     * 上报连麦开启状态的值，开启
     */
    private static final String VALUE_CHATROOM_OPEN = "on";

    /**
     * 上报连麦开启状态的值，关闭
     */
    private static final String VALUE_CHATROOM_CLOSE = "off";

    /* 以下为{@link EVENT_ANCHOR_OPERATE}的相关上报字段 */

    /**
     * 上报主播操作的类型
     *
     * @see ChatRoomReportHelper#VALUE_TYPE_INVITE
     * @see ChatRoomReportHelper#VALUE_TYPE_APPLY
     */
    private static final String KEY_TYPE = "type";

    /**
     * 上报主播操作的类型，邀请
     */
    private static final String VALUE_TYPE_INVITE = "invite";

    /**
     * 上报主播操作的类型，处理观众连麦申请
     */
    private static final String VALUE_TYPE_APPLY = "apply";

    /**
     * 上报主播/观众操作的结果
     *
     * @see ChatRoomReportHelper#VALUE_AGREE
     * @see ChatRoomReportHelper#VALUE_REFUSE
     */
    private static final String KEY_RESULTS = "results";

    /**
     * 上报操作的结果，同意
     */
    private static final String VALUE_AGREE = "agree";

    /**
     * 上报操作的结果，拒绝
     */
    private static final String VALUE_REFUSE = "refuse";

    /* 以下为{@link EVENT_CHATROOM_SETTINGS}使用的上报字段 */

    /**
     * 上报主播/观众操作的侧
     *
     * @see ChatRoomReportHelper#VALUE_SIDE_ANCHOR
     * @see ChatRoomReportHelper#VALUE_SIDE_AUDIENCE
     */
    private static final String KEY_SETTINGS_SIDE = "side";

    /**
     * 上报主播侧
     */
    private static final String VALUE_SIDE_ANCHOR = "anchor";

    /**
     * 上报观众侧
     */
    private static final String VALUE_SIDE_AUDIENCE = "audience";

    /**
     * 上报连麦设置类型
     *
     * @see ChatRoomReportHelper#VALUE_OPTIONS_APPLY_SETTING
     * @see ChatRoomReportHelper#VALUE_OPTIONS_SILENCE
     * @see ChatRoomReportHelper#VALUE_OPTIONS_CANCEL_SILENCE
     */
    private static final String KEY_SETTINGS_OPTIONS = "options";

    /**
     * 连麦设置类型，观众申请连麦是否需要审批
     */
    private static final String VALUE_OPTIONS_APPLY_SETTING = "linkchat_apply_switch";

    /**
     * 连麦设置类型，静音
     */
    private static final String VALUE_OPTIONS_SILENCE = "silence";

    /**
     * 连麦设置类型，取消静音
     */
    private static final String VALUE_OPTIONS_CANCEL_SILENCE = "silence_cancle";

    /**
     * 连麦设置结果
     *
     * @see ChatRoomReportHelper#VALUE_OPTION_RESULTS_SELF
     * @see ChatRoomReportHelper#VALUE_OPTION_RESULTS_OFF
     * @see ChatRoomReportHelper#VALUE_OPTION_RESULTS_ON
     */
    private static final String KEY_SETTINGS_RESULTS = "results";

    /**
     * 连麦设置结果，静音自己
     */
    private static final String VALUE_OPTION_RESULTS_SELF = "self";

    /**
     * 连麦设置结果，开启
     */
    private static final String VALUE_OPTION_RESULTS_ON = "on";

    /**
     * 连麦设置结果，关闭
     */
    private static final String VALUE_OPTION_RESULTS_OFF = "off";

    // 以下为 {@link EVENT_AUDIENCE_STATUS} 独有的数据上报字段 不包括其他字段的值

    /**
     * 状态相关的上报数据事件，上报上线状态
     */
    private static final String VALUE_ONLINE = "online";

    /**
     * 状态相关的上报数据事件，上报下线状态
     */
    private static final String VALUE_OFFLINE = "offline";

    /**
     * 上报操作类型，同意邀请
     */
    private static final String VALUE_INVITE_AGREE = "invite_agree";

    /**
     * 上报操作类型，拒绝邀请
     */
    private static final String VALUE_INVITE_REFUSE = "invite_refuse";

    /**
     * 上报操作类型，同意连麦申请
     */
    private static final String VALUE_APPLY_AGREE = "apply_agree";

    /**
     * 上报操作类型，拒绝连麦申请
     */
    private static final String VALUE_APPLY_REFUSE = "apply_refuse";

    /**
     * 上报非正常退出类型
     */
    private static final String VALUE_OFFLINE_PASSIVE = "passive";

    /**
     * 上报主动退出类型
     */
    private static final String VALUE_OFFLINE_ACCORD = "accord";

    /**
     * Keys added to every event by initChatroomPublicParams; the type value is 0 in every report
     * this helper sends.
     */
    private static final String KEY_CHATROOM_ID = "linkchat_id";
    private static final String KEY_LINK_MIC_TYPE = "linkchat_type";
    private final static int VALUE_LINK_MIC_TYPE_CHATROOM = 0;

    /**
     * Looked up once from the ServiceAccessor in the constructor; every report method creates its
     * task from it.
     */
    private DataReportInterface dataReporter;
    /**
     * Asked for the chat-room id on each report, not once at construction.
     */
    private ChatroomReportAdapter adapter;

    /**
     * The service lookup happens here, while the adapter is only called later, from
     * initChatroomPublicParams.
     */
    public ChatRoomReportHelper(@NonNull ServiceAccessor serviceAccessor, ChatroomReportAdapter adapter) {
        this.dataReporter = serviceAccessor.getService(DataReportInterface.class);
        this.adapter = adapter;
    }

    /**
     * 上报主播开启/关闭连麦
     * <p>
     * {@link ChatRoomReportHelper#EVENT_CHATROOM_STATUS}
     * <p>
     * {@link ChatRoomReportHelper#KEY_STATUS}
     * <p>
     * on: {@link ChatRoomReportHelper#VALUE_CHATROOM_OPEN}
     * <p>
     * off: {@link ChatRoomReportHelper#VALUE_CHATROOM_CLOSE}
     *
     * @param chatroomOpen true，开启，false，关闭
     */
    public void reportChatRoomStatusChange(boolean chatroomOpen){
        // Example: chatroomOpen=true reports event live_linkchat_status_anchor with
        // linkchat_type=0, linkchat_id from the adapter, and status=on.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_STATUS, chatroomOpen? VALUE_CHATROOM_OPEN : VALUE_CHATROOM_CLOSE)
                .report(EVENT_CHATROOM_STATUS);
    }

    /**
     * 上报主播邀请操作
     *
     * @param inviteSuccess true，邀请成功，false，邀请失败
     */
    public void reportAnchorInviteResult(boolean inviteSuccess){
        // Shares event live_linkchat_operate_anchor with reportAnchorApplyAction; type=invite
        // separates the two, and results is agree for true, refuse for false.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_TYPE, VALUE_TYPE_INVITE)
                .addKeyValue(KEY_RESULTS, inviteSuccess? VALUE_AGREE : VALUE_REFUSE)
                .report(EVENT_ANCHOR_OPERATE);
    }

    /**
     * 上报主播处理申请操作
     *
     * @param applySuccess true，同意连麦申请，false，拒接
     */
    public void reportAnchorApplyAction(boolean applySuccess){
        // Same event and results mapping as the invite report but with type=apply; for example
        // applySuccess=false yields type=apply, results=refuse.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_TYPE, VALUE_TYPE_APPLY)
                .addKeyValue(KEY_RESULTS, applySuccess? VALUE_AGREE : VALUE_REFUSE)
                .report(EVENT_ANCHOR_OPERATE);
    }

    /**
     * 上报观众同意邀请的行为
     *
     * @param agree true，同意，false，拒绝
     */
    public void reportAudienceInviteAction(boolean agree){
        // The audience-status event carries status=online in this report and the apply report, and
        // offline only in the exit report; type here is invite_agree or invite_refuse.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_STATUS, VALUE_ONLINE)
                .addKeyValue(KEY_TYPE, agree? VALUE_INVITE_AGREE : VALUE_INVITE_REFUSE)
                .report(EVENT_AUDIENCE_STATUS);
    }

    /**
     * 上报观众发起连麦申请的结果
     *
     * @param applySuccess true，成功，false，失败
     */
    public void reportAudienceApplyResult(boolean applySuccess){
        // Same online status as the invite report; applySuccess picks apply_agree or apply_refuse
        // under the shared type key.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_STATUS, VALUE_ONLINE)
                .addKeyValue(KEY_TYPE, applySuccess? VALUE_APPLY_AGREE : VALUE_APPLY_REFUSE)
                .report(EVENT_AUDIENCE_STATUS);
    }

    /**
     * 上报观众退出的原因
     *
     * @param accord true，主动退出，false，被动退出
     */
    public void reportAudienceExitReason(boolean accord){
        // status=offline sets exits apart from the two online reports; accord=true gives
        // type=accord, false gives type=passive.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_STATUS, VALUE_OFFLINE)
                .addKeyValue(KEY_TYPE, accord? VALUE_OFFLINE_ACCORD : VALUE_OFFLINE_PASSIVE)
                .report(EVENT_AUDIENCE_STATUS);
    }

    /**
     * 上报自己是否静音
     *
     * @param isAnchor  true，按主播上报，false，按非主播等同于观众上报
     * @param muteSelf  true，静音自己，false，取消静音
     */
    public void reportMuteSelf(boolean isAnchor, boolean muteSelf){
        // Example: isAnchor=false, muteSelf=true reports side=audience, options=silence,
        // results=self under live_linkchat_settings.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_SETTINGS_SIDE, isAnchor? VALUE_SIDE_ANCHOR : VALUE_SIDE_AUDIENCE)
                .addKeyValue(KEY_SETTINGS_OPTIONS, muteSelf? VALUE_OPTIONS_SILENCE : VALUE_OPTIONS_CANCEL_SILENCE)
                .addKeyValue(KEY_SETTINGS_RESULTS, VALUE_OPTION_RESULTS_SELF)
                .report(EVENT_CHATROOM_SETTINGS);
    }

    /**
     * 上报主播是否让他人静音
     *
     * @param mute true，让他人静音，false，取消他人静音
     * @param targetUid 静音/取消静音的uid
     */
    public void reportMuteOthers(boolean mute, long targetUid){
        // Same event and keys as reportMuteSelf, but side is fixed to anchor and results holds the
        // target uid as a number instead of self; for example mute=false, targetUid=1001 gives
        // options=silence_cancle, results=1001.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_SETTINGS_SIDE, VALUE_SIDE_ANCHOR)
                .addKeyValue(KEY_SETTINGS_OPTIONS, mute? VALUE_OPTIONS_SILENCE : VALUE_OPTIONS_CANCEL_SILENCE)
                .addKeyValue(KEY_SETTINGS_RESULTS, targetUid)
                .report(EVENT_CHATROOM_SETTINGS);
    }

    /**
     * 上报主播设置是否需要主播审批观众的连麦请求
     *
     * @param needVerify true，需要审批，false，不需要审批
     */
    public void reportSettingApplyVerify(boolean needVerify){
        // options is fixed to linkchat_apply_switch; needVerify=true reports results=on, false
        // reports results=off.
        IReportTask task = dataReporter.newDTReportTask();
        initChatroomPublicParams(task)
                .addKeyValue(KEY_SETTINGS_SIDE, VALUE_SIDE_ANCHOR)
                .addKeyValue(KEY_SETTINGS_OPTIONS, VALUE_OPTIONS_APPLY_SETTING)
                .addKeyValue(KEY_SETTINGS_RESULTS, needVerify? VALUE_OPTION_RESULTS_ON : VALUE_OPTION_RESULTS_OFF)
                .report(EVENT_CHATROOM_SETTINGS);
    }

    /**
     * 初始化所有的上报事件中都有的上报字段
     * @param task 上报的任务
     * @return  添加字段后的上报任务
     */
    private IReportTask initChatroomPublicParams(IReportTask task){
        // Adds the two keys common to all events and returns the task from the chain so callers
        // keep adding keys; the adapter call here ties each report to the chat-room id current at
        // that moment.
        return task.addKeyValue(KEY_LINK_MIC_TYPE, VALUE_LINK_MIC_TYPE_CHATROOM)
                .addKeyValue(KEY_CHATROOM_ID, this.adapter.getChatroomId());
    }

    /**
     * 上报依赖的功能提供接口
     * 目前只需要提供房间ID即可，作为上报数据的公共字段
     */
    public interface ChatroomReportAdapter {

        /**
         * The only value the helper needs from its owner; it is read at every report and sent as
         * linkchat_id.
         */
        String getChatroomId();

    }
}
