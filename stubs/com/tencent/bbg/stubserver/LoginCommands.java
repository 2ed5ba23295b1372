/*
 * Part of the stand-in for the app's server (see StubServer): the video login service (RpcLogin Login /
 * RefreshToken / Logout) that the VB login service sends. Sign-in is a plain stand-in: the QQ or WeChat
 * token the channel's SDK stand-in hands over is taken as it is (a WeChat code names its user), and the
 * server issues a video session (VUID token) that later requests carry in their head; a session is
 * replaced on refresh and dropped on logout, and an unknown session is refused.
 */
package com.tencent.bbg.stubserver;

import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.LoginRequest;
import com.tencent.spp_rpc.bazel.LoginResponse;
import com.tencent.spp_rpc.bazel.LogoutRequest;
import com.tencent.spp_rpc.bazel.LogoutResponse;
import com.tencent.spp_rpc.bazel.RefreshTokenRequest;
import com.tencent.spp_rpc.bazel.RefreshTokenResponse;
import com.tencent.spp_rpc.bazel.TokenKeyType;

import java.util.ArrayList;
import java.util.List;

final class LoginCommands {
    /** How long a video session and a channel access token last, in seconds. */
    static final long SESSION_SECONDS = 30L * 24 * 3600;
    static final long ACCESS_SECONDS = 7200;
    /** err_code of the login service: no channel token to sign in with, or a session it did not issue. */
    static final int ERR_NO_TOKEN = 1001;
    static final int ERR_BAD_SESSION = 1002;

    private LoginCommands() {
    }

    static void register(Commands commands) {
        commands.add(LoginRequest.class, LoginRequest.ADAPTER, (req, state) -> {
            CurLoginToken session = token(req.login_token, TokenKeyType.TOKEN_KEY_TYPE_VUID);
            StubState.User user;
            String channel;
            if (session != null) {
                user = state.sessionUser(session.token_uin, session.token_value);
                if (user == null) {
                    return Reply.ok(new LoginResponse.Builder().err_code(ERR_BAD_SESSION).err_msg("session expired").build());
                }
                channel = user.channel;
            } else {
                channel = channelOf(req.login_token);
                if (channel == null) {
                    return Reply.ok(new LoginResponse.Builder().err_code(ERR_NO_TOKEN).err_msg("no login token").build());
                }
                user = state.channelUser(channel);
            }
            state.account = user;
            return Reply.ok(new LoginResponse.Builder().err_code(0).err_msg("")
                    .login_token(issue(state, user, channel)).nick_name(user.nick).head_img_url(user.head)
                    .session_expire_time(SESSION_SECONDS).build());
        });
        commands.add(RefreshTokenRequest.class, RefreshTokenRequest.ADAPTER, (req, state) -> {
            CurLoginToken session = token(req.login_token, TokenKeyType.TOKEN_KEY_TYPE_VUID);
            StubState.User user = session == null ? null : state.sessionUser(session.token_uin, session.token_value);
            if (user == null) {
                return Reply.ok(new RefreshTokenResponse.Builder().err_code(ERR_BAD_SESSION).err_msg("session expired").build());
            }
            state.sessions.remove(session.token_value);
            return Reply.ok(new RefreshTokenResponse.Builder().err_code(0).err_msg("")
                    .login_token(issue(state, user, user.channel)).nick_name(user.nick).head_img_url(user.head)
                    .session_expire_time(SESSION_SECONDS).build());
        });
        commands.add(LogoutRequest.class, LogoutRequest.ADAPTER, (req, state) -> {
            CurLoginToken session = token(req.login_token, TokenKeyType.TOKEN_KEY_TYPE_VUID);
            StubState.User user = session == null ? null : state.sessionUser(session.token_uin, session.token_value);
            if (user == null) {
                return Reply.ok(new LogoutResponse.Builder().err_code(ERR_BAD_SESSION).err_msg("session expired").build());
            }
            state.sessions.values().removeIf(vuid -> vuid == user.vuid);
            if (state.account == user) {
                state.account = null;
            }
            return Reply.ok(new LogoutResponse.Builder().err_code(0).err_msg("").build());
        });
    }

    /** The channel identity ("qq:openid" or "wx:openid") a login names, or null without a usable channel token. */
    private static String channelOf(List<CurLoginToken> tokens) {
        for (CurLoginToken token : tokens) {
            if (token.token_key_type == null) {
                continue;
            }
            switch (token.token_key_type) {
                case TOKEN_KEY_TYPE_QQ_HULIAN:
                    if (notEmpty(token.tokenid) && notEmpty(token.token_value)) {
                        return "qq:" + token.tokenid;
                    }
                    break;
                case TOKEN_KEY_TYPE_QQ_CODE:
                    if (notEmpty(token.tokenid) && notEmpty(token.token_code)) {
                        return "qq:" + token.tokenid;
                    }
                    break;
                case TOKEN_KEY_TYPE_WX:
                    if (notEmpty(token.tokenid) && notEmpty(token.token_value)) {
                        return "wx:" + token.tokenid;
                    }
                    break;
                case TOKEN_KEY_TYPE_WX_CODE:
                    if (notEmpty(token.token_code)) {
                        return "wx:" + token.token_code;
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /** A new video session and channel access token for the user, as the login answer lists them. */
    private static List<CurLoginToken> issue(StubState state, StubState.User user, String channel) {
        String sessionKey = "vs" + user.vuid + "-" + state.nextMsgId();
        state.sessions.put(sessionKey, user.vuid);
        String openId = channel.substring(channel.indexOf(':') + 1);
        List<CurLoginToken> tokens = new ArrayList<>();
        tokens.add(new CurLoginToken.Builder().token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VUID)
                .token_uin(user.vuid).tokenid(openId).token_value(sessionKey).token_expire_time(SESSION_SECONDS).build());
        tokens.add(new CurLoginToken.Builder()
                .token_key_type(channel.startsWith("wx:") ? TokenKeyType.TOKEN_KEY_TYPE_WX : TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN)
                .tokenid(openId).token_value("at" + user.vuid + "-" + state.nextMsgId())
                .refresh_value("rt" + user.vuid + "-" + state.nextMsgId()).token_expire_time(ACCESS_SECONDS).build());
        return tokens;
    }

    private static CurLoginToken token(List<CurLoginToken> tokens, TokenKeyType type) {
        for (CurLoginToken token : tokens) {
            if (token.token_key_type == type) {
                return token;
            }
        }
        return null;
    }

    private static boolean notEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
