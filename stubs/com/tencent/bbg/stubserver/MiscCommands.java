/*
 * Part of the stand-in for the app's server (see StubServer): the smaller commands around the jobs —
 * blacklist and report checks, report reasons, anti-addiction certification, SMS code and phone
 * binding, play history, push switch, room viewers, a cloud game's TRTC push and failed TRTC streams, the newbie
 * guide shown, the gift catalogue and gift entry, profile tags and third-game licence. Sign-in
 * and licence services stay plain stand-ins: no account is blacklisted, the signed-in account
 * counts as a certified adult, a third-game licence is never granted.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetActivityEntranceReq;
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.GetActivityEntranceRsp;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgReq;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgRsp;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.Gender;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.QuickVoiceCfg;
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsReq;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsRsp;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.SetTagsReq;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.SetTagsRsp;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag;
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.QueryBizBlack4AppReq;
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.QueryBizBlack4AppRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDesc;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDescReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDescRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserDesc;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserDescReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserDescRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserReq;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserRsp;
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserType;
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StartTrtcPushReq;
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StartTrtcPushRsp;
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
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.Gift;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftEntryState;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftPanel;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryRsp;
import com.tencent.trpcprotocol.bbg.heart_beat_report.ErrMsg;
import com.tencent.trpcprotocol.bbg.newbie_guide.newbie_guide.NewbieGuideShownReq;
import com.tencent.trpcprotocol.bbg.newbie_guide.newbie_guide.NewbieGuideShownRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CheckSMSCodeReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CheckSMSCodeRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.SendSMSCodeReq;
import com.tencent.trpcprotocol.bbg.task_condition.task_condition.RepOpenPushSwitchReq;
import com.tencent.trpcprotocol.bbg.task_condition.task_condition.RepOpenPushSwitchRsp;
import com.tencent.trpcprotocol.bbg.user_recent_play_write.user_recent_play_write.DelPlayHistoryReq;
import com.tencent.trpcprotocol.bbg.user_recent_play_write.user_recent_play_write.DelPlayHistoryRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.SendSMSCodeRsp;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersReply;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersRequest;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerInfo;
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerType;
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthReq;
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthRsp;
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthStatus;
import com.tencent.trpcprotocol.bbg.trtc_report.trtc_report.TrtcFailReportReq;
import com.tencent.trpcprotocol.bbg.trtc_report.trtc_report.TrtcFailReportRsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MiscCommands {
    /** The panel key GiftServiceImpl falls back to when a game has no panel of its own. */
    static final String DEFAULT_GIFT_PANEL = "all||0";
    private static final Map<ReportUserType, String> USER_REASONS = new LinkedHashMap<>();
    private static final Map<ReportAnchorType, String> ANCHOR_REASONS = new LinkedHashMap<>();

    static {
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_JUNK_AD, "垃圾广告");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_VULGAR, "低俗色情");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_REACTIONARY, "违法违禁");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_CURSE, "辱骂攻击");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_RUMOR, "谣言");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_HORROR, "恐怖内容");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_VIOLENCE, "暴力血腥");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_HARASS, "骚扰");
        USER_REASONS.put(ReportUserType.REPORT_USER_TYPE_OTHER, "其他");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_LIVE_CONTENT, "直播内容");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_LIVE_COVER, "直播封面");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_TYPE_SPEAK, "发言");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_TYPE_AVATAR, "头像");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_TYPE_NICKNAME, "昵称");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_TYPE_UNDER_AGE, "未成年人直播");
        ANCHOR_REASONS.put(ReportAnchorType.REPORT_ANCHOR_TYPE_OTHER, "其他");
    }

    private MiscCommands() {
    }

    static void register(Commands commands) {
        commands.add(QueryBizBlack4AppReq.class, QueryBizBlack4AppReq.ADAPTER, (req, state) ->
                Reply.ok(new QueryBizBlack4AppRsp.Builder().build()));
        commands.add(CheckRoomInfoReq.class, CheckRoomInfoReq.ADAPTER, (req, state) -> {
            if (req.name != null && (req.name.value == null || req.name.value.trim().isEmpty())) {
                return Reply.error(ErrCode.PARAM_ERR.getValue(), "empty room name");
            }
            // The room takes the checked name, cover (an empty one keeps the room's) and openness.
            StubState.Room room = RoomCommands.check(state, req.roomid) == null ? state.rooms.get(req.roomid) : null;
            if (room != null) {
                room.name = req.name != null ? req.name.value : room.name;
                room.cover = req.cover != null && req.cover.value != null && !req.cover.value.isEmpty() ? req.cover.value : room.cover;
                room.isPublic = req.is_public != null ? Boolean.TRUE.equals(req.is_public.value) : room.isPublic;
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
        // The reasons a report can give: every type of the project's report enums, with this server's labels.
        commands.add(ReportUserDescReq.class, ReportUserDescReq.ADAPTER, (req, state) -> {
            List<ReportUserDesc> list = new ArrayList<>();
            for (ReportUserType type : ReportUserType.values()) {
                if (type != ReportUserType.REPORT_USER_TYPE_NONE) {
                    list.add(new ReportUserDesc.Builder().report_user_type(type).desc(USER_REASONS.get(type)).build());
                }
            }
            return Reply.ok(new ReportUserDescRsp.Builder().desc_list(list).build());
        });
        commands.add(ReportAnchorDescReq.class, ReportAnchorDescReq.ADAPTER, (req, state) -> {
            List<ReportAnchorDesc> list = new ArrayList<>();
            for (ReportAnchorType type : ReportAnchorType.values()) {
                if (type != ReportAnchorType.REPORT_ANCHOR_TYPE_NONE) {
                    list.add(new ReportAnchorDesc.Builder().report_anchor_type(type).desc(ANCHOR_REASONS.get(type)).build());
                }
            }
            return Reply.ok(new ReportAnchorDescRsp.Builder().desc_list(list).build());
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
            // The code goes "by SMS" to the phone; here it is kept in StubState.smsCodes, where a test reads it.
            String token = "sms-" + state.nextMsgId();
            state.smsCodes.put(token, new String[] {req.phone_number, String.format("%06d", (token.hashCode() & 0x7fffffff) % 1000000)});
            return Reply.ok(new SendSMSCodeRsp.Builder().token(token).build());
        });
        commands.add(CheckSMSCodeReq.class, CheckSMSCodeReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            String[] sent = state.smsCodes.get(req.token);
            if (sent == null || !sent[0].equals(req.phone_number) || !sent[1].equals(req.code)) {
                return Reply.error(ErrCode.SMS_CODE_ERR.getValue(), "wrong code");
            }
            state.smsCodes.remove(req.token);
            state.account.phone = req.phone_number;
            return Reply.ok(new CheckSMSCodeRsp.Builder().build());
        });
        commands.add(DelPlayHistoryReq.class, DelPlayHistoryReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error == null && (req.uid == null || req.uid != state.account.vuid)) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "uid " + req.uid + " is not the signed-in account");
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new DelPlayHistoryRsp.Builder()
                        .err_msg(new ErrMsg.Builder().code(ErrCode.fromValue(error.code)).msg(error.msg).build()).build());
            }
            state.account.playedGames.clear();
            return Reply.ok(new DelPlayHistoryRsp.Builder().err_msg(new ErrMsg.Builder().code(ErrCode.SUCC).msg("").build()).build());
        });
        commands.add(RepOpenPushSwitchReq.class, RepOpenPushSwitchReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            state.account.pushOpen = Boolean.TRUE.equals(req.is_open);
            return Reply.ok(new RepOpenPushSwitchRsp.Builder().build());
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
        // A cloud game's stream pushed into the room's TRTC channel: each start gets a push task.
        commands.add(StartTrtcPushReq.class, StartTrtcPushReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error == null && (req.device_id == null || req.device_id.isEmpty())) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "no device id");
            }
            if (error == null) {
                error = RoomCommands.check(state, req.room_id != null && req.room_id.matches("\\d+") ? Long.valueOf(req.room_id) : null);
            }
            if (error != null) {
                return error;
            }
            return Reply.ok(new StartTrtcPushRsp.Builder().task_id("trtc-" + state.nextMsgId()).build());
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
        // An audience's client reports that the room's TRTC stream failed on its device; the room keeps the reports.
        commands.add(TrtcFailReportReq.class, TrtcFailReportReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id != null && req.room_id.matches("\\d+") ? Long.valueOf(req.room_id) : null);
            if (error != null) {
                return error;
            }
            state.rooms.get(Long.valueOf(req.room_id)).trtcFailures.add(new String[] {String.valueOf(state.account.vuid),
                    req.device_id == null ? "" : req.device_id, req.chat_id == null ? "" : req.chat_id});
            return Reply.ok(new TrtcFailReportRsp.Builder().build());
        });
        // The newbie guide of a game was shown to the listed users: the game no longer counts as their first play.
        commands.add(NewbieGuideShownReq.class, NewbieGuideShownReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error == null && (req.game_id == null || req.game_id.isEmpty() || req.uid.isEmpty())) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "no game or no users");
            }
            for (Long vuid : req.uid) {
                if (error == null && (vuid == null || state.user(vuid) == null)) {
                    error = Reply.error(ErrCode.PLAYER_NOT_EXIST.getValue(), "no user " + vuid);
                }
            }
            if (error != null) {
                return error;
            }
            for (long vuid : req.uid) {
                state.user(vuid).playedGames.add(req.game_id);
            }
            return Reply.ok(new NewbieGuideShownRsp.Builder().build());
        });
        // The gift catalogue, all of it on the default panel ("all||0") in the catalogue's order.
        commands.add(GetGiftListReq.class, GetGiftListReq.ADAPTER, (req, state) -> {
            Map<Integer, GiftInfoRsp> infos = new LinkedHashMap<>();
            List<Gift> panel = new ArrayList<>();
            for (GiftInfoRsp gift : state.gifts) {
                infos.put(gift.gift_id, gift);
                panel.add(new Gift.Builder().gift_id(gift.gift_id).gift_type(gift.gift_type).gift_seq(panel.size()).build());
            }
            Map<String, GiftPanel> panels = new LinkedHashMap<>();
            panels.put(DEFAULT_GIFT_PANEL, new GiftPanel.Builder().gift_list(panel).game_id("all").game_mode(0).build());
            return Reply.ok(new GetGiftListRsp.Builder().gift_panel(panels).gift_info_map(infos).build());
        });
        // A known anchor takes gifts while the catalogue has any; of an anchor this server does not know it can't tell.
        commands.add(QueryGiftEntryReq.class, QueryGiftEntryReq.ADAPTER, (req, state) -> {
            GiftEntryState entry = req.anchor_uid == null || state.user(req.anchor_uid) == null ? GiftEntryState.UNKNOWN_GIFT_ENTRY
                    : state.gifts.isEmpty() ? GiftEntryState.NOT_HAVE_GIFT_ENTRY : GiftEntryState.HAVE_GIFT_ENTRY;
            return Reply.ok(new QueryGiftEntryRsp.Builder().gift_entry_state(entry.getValue()).build());
        });
        commands.add("/trpc.bbg.user_tag.UserTag/GetAllTags", GetAllTagsReq.ADAPTER, (req, state) ->
                Reply.ok(new GetAllTagsRsp.Builder().tags(state.tagGroups).build()));
        // The signed-in user's tags become the catalogue's tags of the ids, in the order given.
        commands.add("/trpc.bbg.user_tag.UserTag/SetTags", SetTagsReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            List<Tag> tags = new ArrayList<>();
            for (Integer id : req.tag_id) {
                Tag tag = state.tag(id);
                if (tag == null) {
                    return Reply.error(ErrCode.PARAM_ERR.getValue(), "no tag " + id);
                }
                tags.add(tag);
            }
            state.account.tags.clear();
            state.account.tags.addAll(tags);
            return Reply.ok(new SetTagsRsp.Builder().build());
        });
        // This server keeps no activities: the list comes back empty.
        commands.add(GetActivityEntranceReq.class, GetActivityEntranceReq.ADAPTER, (req, state) ->
                Reply.ok(new GetActivityEntranceRsp.Builder().build()));
        // The in-game quick-voice lines (version 1), in both voices, to a client that holds an older version; they
        // carry no audio (an empty url: the client's download fails and the line plays nothing).
        commands.add(GetQuickVoiceCfgReq.class, GetQuickVoiceCfgReq.ADAPTER, (req, state) -> {
            List<QuickVoiceCfg> cfg = new ArrayList<>();
            String[] lines = {"快点开始吧", "配合得不错", "等等我", "再来一局"};
            for (int i = 0; (req.version == null || req.version < 1) && i < lines.length * 2; i++) {
                cfg.add(new QuickVoiceCfg.Builder().id(i + 1).scene(VoiceScene.SCENE_IN_GAME).text(lines[i % lines.length])
                        .gender(i < lines.length ? Gender.GENDER_FEMALE : Gender.GENDER_MALE).voice_url("").build());
            }
            return Reply.ok(new GetQuickVoiceCfgRsp.Builder().latest_version(1).cfg(cfg).build());
        });
        commands.add(CheckThirdGameAuthReq.class, CheckThirdGameAuthReq.ADAPTER, (req, state) ->
                Reply.ok(new CheckThirdGameAuthRsp.Builder().status(ThirdGameAuthStatus.DEFAULT).agreement_url("").build()));
    }
}
