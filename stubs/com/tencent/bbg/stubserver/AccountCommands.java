/*
 * Part of the stand-in for the app's server (see StubServer): account commands. Sign-in itself is a
 * plain stand-in: Login makes (once) and keeps the one logged-in account; the anti-addiction checks
 * let the account through.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginByHeadReq;
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.RegisterLimitReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.RegisterLimitRsp;
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.ReportReq;
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.ReportRsp;

final class AccountCommands {
    private AccountCommands() {
    }

    static void register(Commands commands) {
        commands.add(LoginReq.class, LoginReq.ADAPTER, (req, state) -> {
            state.login();
            return Reply.ok(new LoginRsp.Builder().build());
        });
        commands.add(RegisterLimitReq.class, RegisterLimitReq.ADAPTER, (req, state) ->
                Reply.ok(new RegisterLimitRsp.Builder().limit(false).msg("").build()));
        commands.add(JudgeLoginByHeadReq.class, JudgeLoginByHeadReq.ADAPTER, (req, state) ->
                Reply.ok(new JudgeLoginRsp.Builder().ret(0).msg("").context(req.context).build()));
        commands.add(ReportReq.class, ReportReq.ADAPTER, (req, state) -> {
            if (state.account == null) {
                return Reply.error(ErrCode.USER_SYS_INFO_UID_EMPTY.getValue(), "not logged in");
            }
            return Reply.ok(new ReportRsp.Builder().code(ErrCode.SUCC).msg("").build());
        });
    }

    /** The logged-in account, or the error a command answers without one. */
    static Reply needLogin(StubState state) {
        return state.account == null ? Reply.error(ErrCode.PARSE_LOGIN_FAIL.getValue(), "not logged in") : null;
    }
}
