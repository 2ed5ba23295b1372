/*
 * Builds the table of live cases this module offers. Each entry maps a case interface, or the
 * abstract AnchorLiveMonitorLiveCase, to the builder that constructs it.
 */
package com.tencent.minisdk.minisdklivecase;

import com.tencent.minisdk.accompanywatchlivecaseinterface.IAnchorAccompanyWatchLiveCase;
import com.tencent.minisdk.accompanywatchlivecaseinterface.IAudienceAccompanyWatchLiveCase;
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAnchorLiveCase;
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase;
import com.tencent.minisdk.liveaccompanyinterface.ILiveAccompanyLiveCase;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.minisdk.livemonitorinterface.AnchorLiveMonitorLiveCase;
import com.tencent.minisdk.minisdklivecase.builder.accompanywatch.AnchorAccompanyWatchBuilder;
import com.tencent.minisdk.minisdklivecase.builder.accompanywatch.AudienceAccompanyWatchBuilder;
import com.tencent.minisdk.minisdklivecase.builder.chatroom.ChatRoomAnchorLiveCaseBuilder;
import com.tencent.minisdk.minisdklivecase.builder.chatroom.ChatRoomAudienceLiveCaseBuilder;
import com.tencent.minisdk.minisdklivecase.builder.liveaccompany.AnchorLiveAccompanyBuilder;
import com.tencent.minisdk.minisdklivecase.builder.monitor.AnchorLiveMonitorLiveCaseBuilder;
import com.tencent.minisdk.minisdklivecase.builder.multilink.AnchorMultiLinkMicLiveCaseBuilder;
import com.tencent.minisdk.minisdklivecase.builder.multilink.AudMultiLinkMicLiveCaseBuilder;
import com.tencent.minisdk.minisdklivecase.builder.videotimeshift.VideoTimeShiftLiveCaseBuilder;
import com.tencent.minisdk.mutillinkmicinterface.IAnchorMultiLinkMicLiveCase;
import com.tencent.minisdk.mutillinkmicinterface.IAudMultiLinkMicLiveCase;
import com.tencent.minisdk.videotimeshiftinterface.IVideoTimeShiftLiveCase;

/**
 * minisdk内的直播能力汇总.
 */
public class MiniSDKLiveCaseConfig {
    /**
     * Registers nine builders, one per case type. Anchor-side and audience-side builders, as
     * reported by getActionType, go into the same config.
     */
    public static LiveCaseConfig getLiveCasesInMiniSDK() {

        // Each call creates a new config and new builder objects, so changes a caller makes to the
        // returned config don't reach later calls.
        LiveCaseConfig miniSDKLiveCaseConfig = new LiveCaseConfig();

        //直播监控case
        miniSDKLiveCaseConfig.add(AnchorLiveMonitorLiveCase.class, new AnchorLiveMonitorLiveCaseBuilder());

        //ChatRoom 观众直播状态管理
        miniSDKLiveCaseConfig.add(IChatRoomAudienceLiveCase.class, new ChatRoomAudienceLiveCaseBuilder());
        //ChatRoom 主播直播状态管理
        miniSDKLiveCaseConfig.add(IChatRoomAnchorLiveCase.class, new ChatRoomAnchorLiveCaseBuilder());

        //anchor连麦
        miniSDKLiveCaseConfig.add(IAnchorMultiLinkMicLiveCase.class, new AnchorMultiLinkMicLiveCaseBuilder());

        //视频时移
        miniSDKLiveCaseConfig.add(IVideoTimeShiftLiveCase.class, new VideoTimeShiftLiveCaseBuilder());

        //直播陪伴
        miniSDKLiveCaseConfig.add(ILiveAccompanyLiveCase.class, new AnchorLiveAccompanyBuilder());

        //主播陪看直播状态管理
        miniSDKLiveCaseConfig.add(IAnchorAccompanyWatchLiveCase.class, new AnchorAccompanyWatchBuilder());
        //观众陪看直播状态管理
        miniSDKLiveCaseConfig.add(IAudienceAccompanyWatchLiveCase.class, new AudienceAccompanyWatchBuilder());

        //audience连麦
        miniSDKLiveCaseConfig.add(IAudMultiLinkMicLiveCase.class, new AudMultiLinkMicLiveCaseBuilder());

        // The returned config holds only what this method added.
        return miniSDKLiveCaseConfig;

    }
}
