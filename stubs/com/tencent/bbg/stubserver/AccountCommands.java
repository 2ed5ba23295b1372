/*
 * Part of the stand-in for the app's server (see StubServer): account and profile commands. Sign-in
 * itself is a plain stand-in: Login takes the account signed in through the video login service (see
 * LoginCommands), or without one makes (once) and keeps the one logged-in account; the anti-addiction checks
 * let the account through. The regions a profile can name come from a small province / city list.
 */
package com.tencent.bbg.stubserver;

import com.google.bbg.protobuf.StringValue;
import com.tencent.spp_rpc.bazel.GetTicketRequest;
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.City;
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.GetAreaInfoReq;
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.GetAreaInfoRsp;
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.Province;
import com.tencent.spp_rpc.bazel.GetTicketResponse;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginByHeadReq;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AccountStatus;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthInfo;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.RegisterLimitReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.RegisterLimitRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateResult;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo;
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.ReportReq;
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.ReportRsp;

final class AccountCommands {
    /** How long an issued login ticket lasts. */
    static final int TICKET_SECONDS = 7200;
    /** The version of this server's province / city list (the regions a profile can name), and the list. */
    static final int AREA_VERSION = 1;
    private static final String[][] AREAS = {
            {"北京", "北京"}, {"上海", "上海"}, {"广东", "广州", "深圳", "珠海"}, {"四川", "成都", "绵阳"}, {"湖北", "武汉", "宜昌"}};

    /** The star signs from the one a year begins in, and the day of each month (January first) the next one begins. */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private AccountCommands() {
    }

    static void register(Commands commands) {
        commands.add(LoginReq.class, LoginReq.ADAPTER, (req, state) -> {
            if (state.sessionRefused) {
                return Reply.error(ErrCode.PARSE_LOGIN_FAIL.getValue(), "session expired");
            }
            state.login();
            return Reply.ok(new LoginRsp.Builder().build());
        });
        // The region list for a client whose copy is older; one that has this version gets the version alone.
        commands.add(GetAreaInfoReq.class, GetAreaInfoReq.ADAPTER, (req, state) -> {
            java.util.List<Province> provinces = new java.util.ArrayList<>();
            boolean current = req.version != null && req.version == AREA_VERSION;
            for (int p = 0; !current && p < AREAS.length; p++) {
                java.util.List<City> cities = new java.util.ArrayList<>();
                for (int c = 1; c < AREAS[p].length; c++) {
                    cities.add(new City.Builder().address_id((p + 1) + "-" + c).name(AREAS[p][c]).alias(AREAS[p][c]).build());
                }
                provinces.add(new Province.Builder().address_id(String.valueOf(p + 1)).name(AREAS[p][0]).alias(AREAS[p][0])
                        .citys(cities).build());
            }
            return Reply.ok(new GetAreaInfoRsp.Builder().area_info(provinces).version(AREA_VERSION).build());
        });
        commands.add(RegisterLimitReq.class, RegisterLimitReq.ADAPTER, (req, state) ->
                Reply.ok(new RegisterLimitRsp.Builder().limit(false).msg("").build()));
        commands.add(JudgeLoginByHeadReq.class, JudgeLoginByHeadReq.ADAPTER, (req, state) ->
                Reply.ok(new JudgeLoginRsp.Builder().ret(0).msg("").context(req.context).build()));
        commands.add(ReportReq.class, ReportReq.ADAPTER, (req, state) -> {
            if (state.account == null) {
                return Reply.error(ErrCode.USER_SYS_INFO_UID_EMPTY.getValue(), "not logged in",
                        new ReportRsp.Builder().code(ErrCode.USER_SYS_INFO_UID_EMPTY).msg("not logged in").build());
            }
            return Reply.ok(new ReportRsp.Builder().code(ErrCode.SUCC).msg("").build());
        });
        // The login service's ticket for the signed-in account; sign-in is a stand-in, so a ticket is just issued.
        commands.add(GetTicketRequest.class, GetTicketRequest.ADAPTER, (req, state) -> {
            if (state.account == null) {
                return Reply.ok(new GetTicketResponse.Builder().err_code(ErrCode.PARSE_LOGIN_FAIL.getValue())
                        .err_msg("not logged in").build());
            }
            return Reply.ok(new GetTicketResponse.Builder().err_code(0).err_msg("")
                    .ticket("ticket-" + state.account.vuid + "-" + state.nextMsgId()).ticket_expire_time(TICKET_SECONDS).build());
        });
        registerProfile(commands);
    }

    private static void registerProfile(Commands commands) {
        commands.add(GetUserInfoReq.class, GetUserInfoReq.ADAPTER, (req, state) -> {
            Reply error = needLogin(state);
            if (error != null) {
                return error;
            }
            long vuid = req.vuid == null || req.vuid == 0 ? state.account.vuid : req.vuid;
            StubState.User user = state.user(vuid);
            if (user == null) {
                return Reply.error(ErrCode.USER_INFO_EMPTY_ERROR.getValue(), "no user " + vuid);
            }
            GetUserInfoRsp.Builder rsp = new GetUserInfoRsp.Builder()
                    .user_info(userInfo(state, user, Boolean.TRUE.equals(req.need_follow_fans_count)));
            // The caller's own creator authentication, when asked for its union state.
            if (user == state.account && req.creator_auth_param != null
                    && Boolean.TRUE.equals(req.creator_auth_param.is_need_union_state)) {
                rsp.creator_auth_info(new CreatorAuthInfo.Builder()
                        .union_auth_state(user.creatorAuthed ? AuthState.HAVE_AUTHED : AuthState.UNKONOW_AUTH).build());
            }
            return Reply.ok(rsp.build());
        });
        commands.add(UpdateUserInfoReq.class, UpdateUserInfoReq.ADAPTER, (req, state) -> {
            Reply error = needLogin(state);
            if (error != null) {
                return error;
            }
            String nick = value(req.user_nick);
            if (nick != null && nick.trim().isEmpty()) {
                return Reply.error(ErrCode.USER_USER_INFO_FIELD_ILLEGAL.getValue(), "empty nick");
            }
            StubState.User user = state.account;
            if (nick != null) {
                user.nick = nick;
            }
            if (value(req.user_head) != null) {
                user.head = value(req.user_head);
            }
            if (value(req.region) != null) {
                user.region = value(req.region);
            }
            if (req.user_sex != null && req.user_sex.value != null) {
                user.sex = req.user_sex.value;
            }
            if (req.user_birth != null && req.user_birth.value != null) {
                user.birth = req.user_birth.value;
            }
            // A signed-in user who has not registered yet does so by completing the account with a nick.
            if (user.regTime == 0 && nick != null) {
                user.regTime = System.currentTimeMillis() / 1000;
            }
            return Reply.ok(new UpdateUserInfoRsp.Builder().result(UpdateResult.SUCCESS)
                    .user_info(userInfo(state, user, true)).build());
        });
    }

    static UserInfo userInfo(StubState state, StubState.User user, boolean counts) {
        UserInfo.Builder info = new UserInfo.Builder()
                .vuid(user.vuid)
                .user_nick(user.nick)
                .user_head(user.head)
                .user_sex(user.sex)
                .region(user.region.isEmpty() ? null : user.region)
                .tags(user.tags)
                .regtime(user.regTime)
                .owner(user == state.account)
                .account_status(AccountStatus.ACCOUNT_DEFAULT)
                .follow_status(SocialCommands.status(state, state.account.vuid, user.vuid));
        if (user == state.account && user.phone != null) {
            info.phone_number(user.phone);
        }
        // The birthday as set, with the age it gives today and its star sign.
        if (user.birth != 0) {
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(user.birth).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            int month = day.getMonthValue() - 1;
            info.user_birth(user.birth).age(java.time.Period.between(day, java.time.LocalDate.now()).getYears())
                    .constellation(SIGNS[day.getDayOfMonth() >= SIGN_STARTS[month] ? month + 1 : month]);
        }
        if (counts) {
            info.follow_count(state.following(user.vuid).size()).fans_count(state.fansOf(user.vuid).size());
        }
        return info.build();
    }

    private static String value(StringValue value) {
        return value == null ? null : value.value;
    }

    /** The logged-in account, or the error a command answers without one. */
    static Reply needLogin(StubState state) {
        return state.account == null ? Reply.error(ErrCode.PARSE_LOGIN_FAIL.getValue(), "not logged in") : null;
    }
}
