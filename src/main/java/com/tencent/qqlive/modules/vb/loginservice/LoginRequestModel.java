/*
 * Builds the login, refresh and logout protobuf requests from token lists, sends each through
 * LoginPBRequest.send, and returns the request id that call gives back. Every answer reaches the
 * single ILoginRequestModelListener with that id, an error code, a message and, on success, an
 * account built by createAccount. A null or zero err_code counts as success with an empty message.
 * Otherwise the message is err_msg followed by the code in brackets. Local refreshes merge the new
 * tokens into a copy of the local account.
 */
package com.tencent.qqlive.modules.vb.loginservice;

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

/**
 * Sends the login, refresh and logout requests of one request handler to the video account
 * server (through LoginPBRequest) and turns the answers into accounts. Error codes follow
 * IVBLoginConstants: a missing answer is 16 (login) or 2 (refresh), a server error 14 (login),
 * 3 (refresh) or 4 (logout).
 */
public class LoginRequestModel {
    private static final String TAG = "LoginRequestModel";
    /**
     * The message used when a success callback arrives with no response body.
     */
    private static final String ERRMSG_RESPONSE_NULL = "response is null";
    /**
     * The message base for transport failures; errorMessage appends the failure code, so errorCode
     * -1 gives "route error[-1]".
     */
    private static final String ERRMSG_ROUTE_ERROR = "route error";

    /**
     * Login scene sent with a login: a fresh channel login, or the tokens of a local account.
     */
    private static final int LOGIN_SCENE_CHANNEL = 0;
    /**
     * Local-account logins send this base plus the caller's scene.
     */
    private static final int LOGIN_SCENE_LOCAL_ACCOUNT = 1;

    /**
     * Each callback gets the id that the matching send call returned, so callers can pair answers
     * with calls. Login and current-account refresh pass an account only with errCode 0.
     */
    public interface ILoginRequestModelListener {
        void onLoginFinish(int requestId, int errCode, String errorMsg, boolean isLoginByLocal, VBLoginAccountInfo newAccount);

        void onRefreshFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount);

        void onRefreshForLocalTokenFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount);

        void onLogoutFinish(int requestId, int errCode, String errorMsg);
    }

    /**
     * Called on every outcome without a null check, so it must not be null.
     */
    private final ILoginRequestModelListener mListener;

    public LoginRequestModel(ILoginRequestModelListener listener) {
        mListener = listener;
    }

    /**
     * A channel login: scene 0, not flagged as a login by local account.
     */
    public int login(ArrayList<CurLoginToken> tokens, boolean isManual) {
        return sendLogin(tokens, isManual, LOGIN_SCENE_CHANNEL, false);
    }

    public int loginByLocalAccount(ArrayList<CurLoginToken> tokens, int loginScene) {
        // The scene sent is 1 plus the caller's value, so loginScene 2 sends 3; this path is never
        // sent as manual.
        return sendLogin(tokens, false, LOGIN_SCENE_LOCAL_ACCOUNT + loginScene, true);
    }

    /**
     * tokens must not be null, because its size is logged before sending; the returned id is
     * whatever LoginPBRequest.send returns.
     */
    private int sendLogin(ArrayList<CurLoginToken> tokens, boolean isManual, int loginScene, final boolean isLoginByLocal) {
        LoginRequest request = new LoginRequest.Builder()
                .login_token(tokens)
                .is_manual(isManual)
                .login_scene(loginScene)
                .build();
        LoginLog.i(TAG, "login, tokens:" + tokens.size() + " manual:" + isManual + " local:" + isLoginByLocal);
        return LoginPBRequest.send(request, new IVBLoginPBRequestListener<LoginRequest, LoginResponse>() {
            @Override
            public void onSuccess(int requestId, LoginRequest request, LoginResponse response) {
                // A success callback with no body is reported as error 16, with no account.
                if (response == null) {
                    mListener.onLoginFinish(requestId, 16, ERRMSG_RESPONSE_NULL, isLoginByLocal, null);
                    return;
                }
                // Any non-zero err_code becomes the single login error 14; the server's own code
                // survives only in the message.
                int errCode = isOk(response.err_code) ? 0 : 14;
                VBLoginAccountInfo account = errCode == 0
                        ? createAccount(response.login_token, response.nick_name, response.head_img_url, response.session_expire_time)
                        : null;
                mListener.onLoginFinish(requestId, errCode, errorMessage(response.err_msg, response.err_code), isLoginByLocal, account);
            }

            @Override
            public void onFailure(int requestId, int errorCode, LoginRequest request, LoginResponse response, Throwable throwable) {
                LoginLog.i(TAG, "login onFailure: " + requestId + " code:" + errorCode + " exception:" + throwable);
                // Transport failures always report 14; an errorCode of 0 gives an empty message,
                // because errorMessage treats 0 as success.
                mListener.onLoginFinish(requestId, 14, errorMessage(ERRMSG_ROUTE_ERROR, errorCode), isLoginByLocal, null);
            }
        });
    }

    /**
     * Refreshes the current account using the caller's refresh way, and answers through
     * onRefreshFinish.
     */
    public int refresh(ArrayList<CurLoginToken> tokens, int refreshWay) {
        return sendRefresh(tokens, refreshWay, false);
    }

    /**
     * Refreshes the tokens of a local (not current) account; the answer goes to
     * onRefreshForLocalTokenFinish with the local account brought up to date.
     */
    public int refreshForLocalTokenState(ArrayList<CurLoginToken> tokens, final VBLoginAccountInfo account, int state) {
        LoginLog.i(TAG, "refreshForLocalTokenState, state:" + state + " account:" + account);
        // The refresh way is fixed to PRIORITY_REFRESH_FOR_LOCAL; state is only written to the
        // log.
        return sendRefresh(tokens, IVBLoginConstants.VBRefreshPriority.PRIORITY_REFRESH_FOR_LOCAL, true, account);
    }

    /**
     * Current-account refreshes carry no local account; with forLocal false it is never read.
     */
    private int sendRefresh(ArrayList<CurLoginToken> tokens, int refreshWay, boolean forLocal) {
        return sendRefresh(tokens, refreshWay, forLocal, null);
    }

    private int sendRefresh(ArrayList<CurLoginToken> tokens, int refreshWay, final boolean forLocal, final VBLoginAccountInfo localAccount) {
        RefreshTokenRequest request = new RefreshTokenRequest.Builder()
                .login_token(tokens)
                .refresh_way(refreshWay)
                .build();
        return LoginPBRequest.send(request, new IVBLoginPBRequestListener<RefreshTokenRequest, RefreshTokenResponse>() {
            @Override
            public void onSuccess(int requestId, RefreshTokenRequest request, RefreshTokenResponse response) {
                if (response == null) {
                    // A missing body gives error 2, unlike the 3 used for server and transport
                    // errors.
                    finish(requestId, 2, ERRMSG_RESPONSE_NULL, null);
                    return;
                }
                // A non-zero err_code maps to 3.
                int errCode = isOk(response.err_code) ? 0 : 3;
                VBLoginAccountInfo account = errCode == 0
                        ? createAccount(response.login_token, response.nick_name, response.head_img_url, response.session_expire_time)
                        : null;
                finish(requestId, errCode, errorMessage(response.err_msg, response.err_code), account);
            }

            @Override
            public void onFailure(int requestId, int errorCode, RefreshTokenRequest request, RefreshTokenResponse response, Throwable throwable) {
                LoginLog.i(TAG, "refresh onFailure: " + requestId + " code:" + errorCode + " exception:" + throwable);
                // Transport failures also map to 3, the same code as a server error.
                finish(requestId, 3, errorMessage(ERRMSG_ROUTE_ERROR, errorCode), null);
            }

            private void finish(int requestId, int errCode, String errMsg, VBLoginAccountInfo account) {
                // Current-account refreshes pass the new account, or null on error, straight
                // through.
                if (!forLocal) {
                    mListener.onRefreshFinish(requestId, errCode, errMsg, account);
                    return;
                }
                VBLoginAccountInfo result = localAccount;
                // Unless both accounts are present, localAccount is passed on as it is, so a
                // failed local refresh still returns the unchanged local account, or null if none
                // was given.
                if (localAccount != null && account != null) {
                    // The merge works on a clone, so the calls below change the copy rather than
                    // localAccount.
                    result = (VBLoginAccountInfo) localAccount.clone();
                    // The app id is read before setData and written back afterwards, so the local
                    // app id survives whatever setData copies; the login type is restored from
                    // localAccount in the same way.
                    String appId = localAccount.getAppId();
                    result.setData(account);
                    result.setLoginType(localAccount.getLoginType());
                    result.setAppId(appId);
                }
                mListener.onRefreshForLocalTokenFinish(requestId, errCode, errMsg, result);
            }
        });
    }

    /**
     * Logout has a single error code: a missing body, a server error and a transport failure all
     * report 4.
     */
    public int logout(ArrayList<CurLoginToken> tokens) {
        LogoutRequest request = new LogoutRequest.Builder().login_token(tokens).build();
        return LoginPBRequest.send(request, new IVBLoginPBRequestListener<LogoutRequest, LogoutResponse>() {
            @Override
            public void onSuccess(int requestId, LogoutRequest request, LogoutResponse response) {
                if (response == null) {
                    mListener.onLogoutFinish(requestId, 4, ERRMSG_RESPONSE_NULL);
                    return;
                }
                mListener.onLogoutFinish(requestId, isOk(response.err_code) ? 0 : 4,
                        errorMessage(response.err_msg, response.err_code));
            }

            @Override
            public void onFailure(int requestId, int errorCode, LogoutRequest request, LogoutResponse response, Throwable throwable) {
                LoginLog.i(TAG, "logout onFailure: " + requestId + " code:" + errorCode + " exception:" + throwable);
                mListener.onLogoutFinish(requestId, 4, errorMessage(ERRMSG_ROUTE_ERROR, errorCode));
            }
        });
    }

    public void cancelRequest(int requestId) {
        // Ids of 0 or below stand for no request and are ignored, so passing an unset id of 0 has
        // no effect.
        if (requestId > 0) {
            LoginPBRequest.cancel(requestId);
        }
    }

    /**
     * Builds the account from the tokens the server returns: the video session (VUID token), the
     * channel's access/refresh token (QQ or WeChat token) and the video server token. Both expiry
     * times are kept as spans in ms from the video create time (see LoginRequestHandler.calcRefreshTime);
     * the server sends seconds.
     */
    private static VBLoginAccountInfo createAccount(List<CurLoginToken> tokens, String nickName, String headImgUrl,
                                                    Long sessionExpireSeconds) {
        // A new account for each answer; fields with no matching token keep whatever
        // VBLoginAccountInfo starts with.
        VBLoginAccountInfo account = new VBLoginAccountInfo();
        // Read once, so the video create time is the moment the answer is turned into an account,
        // not when the request was sent.
        long now = System.currentTimeMillis();
        for (CurLoginToken token : tokens) {
            TokenKeyType type = token.token_key_type;
            // Tokens with no key type are skipped.
            if (type == null) {
                continue;
            }
            switch (type) {
                case TOKEN_KEY_TYPE_VUID:
                    // A missing uin becomes 0.
                    account.setVideoUserId(token.token_uin == null ? 0 : token.token_uin);
                    account.setVideoSessionKey(token.token_value);
                    // The session token's id becomes the open id only when none is set yet, while
                    // the TOKEN_KEY_TYPE_QQ_HULIAN and TOKEN_KEY_TYPE_WX branch always overwrites
                    // it. With non-null ids, tokens [VUID "a", WX "b"] in either order therefore
                    // end with open id "b".
                    if (account.getOpenId() == null) {
                        account.setOpenId(token.tokenid);
                    }
                    break;
                case TOKEN_KEY_TYPE_QQ_HULIAN:
                case TOKEN_KEY_TYPE_WX:
                    account.setOpenId(token.tokenid);
                    account.setAccessToken(token.token_value);
                    account.setRefreshToken(token.refresh_value);
                    // Only a positive expiry is kept, turned from seconds into ms, so 7200 becomes
                    // 7200000; zero or a missing value leaves the field as it was.
                    if (token.token_expire_time != null && token.token_expire_time > 0) {
                        account.setAccessTokenExpireTime(token.token_expire_time * 1000);
                    }
                    break;
                case TOKEN_KEY_TYPE_VIDEO_SERVER_TOKEN:
                    account.setVUServerUserId(token.token_uin == null ? 0 : token.token_uin);
                    account.setVUServerToken(token.token_value);
                    break;
                // Other key types are ignored.
                default:
                    break;
            }
        }
        account.setNickName(nickName);
        account.setHeadImageUrl(headImgUrl);
        account.setVideoCreateTime(now);
        // A missing session expiry counts as 0 and gives a span of 0 ms; a value of 86400 s
        // becomes 86400000 ms.
        long expireSeconds = sessionExpireSeconds == null ? 0 : sessionExpireSeconds;
        account.setVideoExpireTime(expireSeconds * 1000);
        return account;
    }

    private static boolean isOk(Integer errCode) {
        // The null check comes first, so a null code is never unboxed; null and 0 both mean
        // success.
        return errCode == null || errCode == 0;
    }

    private static String errorMessage(String err, Integer errCode) {
        // Success gives an empty message; otherwise "expired" with code 1001 becomes
        // "expired[1001]", and a null err gives "null[1001]" through string concatenation.
        return isOk(errCode) ? "" : err + "[" + errCode + "]";
    }
}
