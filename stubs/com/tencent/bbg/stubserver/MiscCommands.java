/*
 * Part of the stand-in for the app's server (see StubServer): the smaller commands around the jobs —
 * blacklist and report checks, anti-addiction certification, SMS code, room viewers, gift entry
 * and third-game licence. Sign-in, licence and gift services stay plain stand-ins:
 * no account is blacklisted, the signed-in account counts as a certified adult, nothing has a gift
 * panel, a third-game licence is never granted.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetActivityEntranceReq;
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetActivityEntranceRsp;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgReq;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgRsp;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsReq;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsRsp;
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.QueryBizBlack4AppReq;
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.QueryBizBlack4AppRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserRsp;
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushReq;
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushRsp;
import com.tencent.trpcprotocol.bbg.game_first_play.game_first_play.IsFirstPlayReq;
import com.tencent.trpcprotocol.bbg.game_first_play.game_first_play.IsFirstPlayRsp;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AuthStatus;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.CertInfo;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.GetAndUpdateCertificationReq;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.GetAndUpdateCertificationRsp;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.ReportExecuteByHeadReq;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.ReportExecuteRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.SendSMSCodeReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.SendSMSCodeRsp;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersReply;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersRequest;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerInfo;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerType;
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthReq;
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthRsp;
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MiscCommands {
    private MiscCommands() {
    }

    static void register(Commands commands) {
        commands.add(QueryBizBlack4AppReq.class, QueryBizBlack4AppReq.ADAPTER, (req, state) ->
                Reply.ok(new QueryBizBlack4AppRsp.Builder().build()));
        commands.add(CheckRoomInfoReq.class, CheckRoomInfoReq.ADAPTER, (req, state) -> {
            if (req.name != null && (req.name.value == null || req.name.value.trim().isEmpty())) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "empty room name");
            }
            return Reply.ok(new CheckRoomInfoRsp.Builder().build());
        });
        commands.add(ReportUserReq.class, ReportUserReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : req.reportee_uid == null ? Reply.error(ErrCode.PARAM_ERR.getValue(), "no reportee")
                    : Reply.ok(new ReportUserRsp.Builder().build());
        });
        commands.add(ReportAnchorReq.class, ReportAnchorReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            return error != null ? error : req.reportee_uid == null ? Reply.error(ErrCode.PARAM_ERR.getValue(), "no reportee")
                    : Reply.ok(new ReportAnchorRsp.Builder().build());
        });
        commands.add(GetAndUpdateCertificationReq.class, GetAndUpdateCertificationReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            return Reply.ok(new GetAndUpdateCertificationRsp.Builder().cert_info(new CertInfo.Builder()
                    .is_real_name(IsRealNameType.IS_REAL_NAME_TYPE_TRUE).adult_type(AdultType.ADULT_TYPE_TRUE)
                    .auth_status(AuthStatus.AUTH_STATUS_TRUE).hope_token("").build()).build());
        });
        commands.add(ReportExecuteByHeadReq.class, ReportExecuteByHeadReq.ADAPTER, (req, state) ->
                Reply.ok(new ReportExecuteRsp.Builder().ret(0).msg("").build()));
        commands.add(SendSMSCodeReq.class, SendSMSCodeReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            if (req.phone_number == null || !req.phone_number.matches("\\+?\\d{5,15}")) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "bad phone number");
            }
            return Reply.ok(new SendSMSCodeRsp.Builder().token("sms-" + state.nextMsgId()).build());
        });
        commands.add(GetViewersRequest.class, GetViewersRequest.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            List<Long> members = new ArrayList<>(room.members);
            int offset = req.offset == null ? 0 : Math.max(0, req.offset);
            int count = req.count == null || req.count <= 0 ? members.size() : req.count;
            List<ViewerInfo> viewers = new ArrayList<>();
            for (int i = offset; i < members.size() && i < offset + count; i++) {
                long vuid = members.get(i);
                StubState.User user = state.user(vuid);
                ViewerType type = vuid == room.owner ? ViewerType.ROOM_OWNER
                        : room.seats.containsValue(vuid) ? ViewerType.PLAYER : ViewerType.VISITER_CAN_UP;
                viewers.add(new ViewerInfo.Builder().vuid(vuid).viewer_type(type)
                        .user_nick(user == null ? "" : user.nick).user_head(user == null ? "" : user.head).build());
            }
            return Reply.ok(new GetViewersReply.Builder().viewers(viewers).finished(offset + count >= members.size()).build());
        });
        commands.add(StopTrtcPushReq.class, StopTrtcPushReq.ADAPTER, (req, state) ->
                Reply.ok(new StopTrtcPushRsp.Builder().build()));
        commands.add(IsFirstPlayReq.class, IsFirstPlayReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            Map<String, Boolean> first = new LinkedHashMap<>();
            for (String gameId : req.game_id) {
                first.put(gameId, !state.account.playedGames.contains(gameId));
            }
            return Reply.ok(new IsFirstPlayRsp.Builder().first_play_map(first).build());
        });
        commands.add(GetGiftListReq.class, GetGiftListReq.ADAPTER, (req, state) ->
                Reply.ok(new GetGiftListRsp.Builder().build()));
        commands.add(QueryGiftEntryReq.class, QueryGiftEntryReq.ADAPTER, (req, state) ->
                Reply.ok(new QueryGiftEntryRsp.Builder().gift_entry_state(0).build()));
        // This server keeps no tag catalogue, activities or quick-voice lines: the lists come back empty.
        commands.add("/trpc.bbg.user_tag.UserTag/GetAllTags", GetAllTagsReq.ADAPTER, (req, state) ->
                Reply.ok(new GetAllTagsRsp.Builder().build()));
        commands.add(GetActivityEntranceReq.class, GetActivityEntranceReq.ADAPTER, (req, state) ->
                Reply.ok(new GetActivityEntranceRsp.Builder().build()));
        commands.add(GetQuickVoiceCfgReq.class, GetQuickVoiceCfgReq.ADAPTER, (req, state) ->
                Reply.ok(new GetQuickVoiceCfgRsp.Builder().latest_version(req.version == null ? 0 : req.version).build()));
        commands.add(CheckThirdGameAuthReq.class, CheckThirdGameAuthReq.ADAPTER, (req, state) ->
                Reply.ok(new CheckThirdGameAuthRsp.Builder().status(ThirdGameAuthStatus.DEFAULT).agreement_url("").build()));
    }
}
