/*
 * Bridges WXFastLogin to the LoginRequestHandler flow. onPrepareToken registers this object as the
 * WeChat listener and opens the entry screen, and the listener callbacks become
 * onRequestTokenStart, Finish or Cancel calls. On success, parcelTokenData packs the auth code
 * into a Bundle; onGetLoginToken later reads that code back to build the login tokens.
 * onGetAccountToken builds the tokens of an account that is already logged in. Both handleIntent
 * and onPrepareToken call init, so whichever runs first in a process creates the API handle.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.TokenKeyType;

import java.util.ArrayList;

/**
 * Login requests of the WeChat channel (login type 1): the WeChat auth code is exchanged for the
 * video account, as QQLoginRequestHandler does with the QQ token.
 */
public class WXLoginRequestHandler extends LoginRequestHandler<IVBWXLoginConfig> implements WXFastLogin.IWXFastLoginListener {

    /**
     * Bundle key shared by parcelTokenData, onGetLoginToken and onCreateAccount; changing it in
     * one place breaks the other two.
     */
    private static final String TOKEN_KEY_WX_CODE = "wx_code";

    public WXLoginRequestHandler(Context context, IVBWXLoginConfig wxLoginConfig) {
        super(1, context, wxLoginConfig);
    }

    @Override
    public void onPrepareToken(Context context, boolean useQrCode, int action) {
        WXFastLogin.init(context, mConfig.getAppID(), mConfig.getScope(), this);
        // init runs before this check, so a refused QR request still leaves this handler
        // registered as listener. QR requests finish at once with error 17 and no token data.
        if (useQrCode) {
            onRequestTokenFinish(1, 17, "qr code login unsupported", null);
            return;
        }
        WXFastLogin.login(context);
    }

    /**
     * WeChat's answer, passed on by the app's WXEntryActivity.
     */
    public void handleIntent(Context context, Intent intent) {
        // Calling init first makes sure the API handle exists and that this handler is the
        // listener before the reply is parsed.
        WXFastLogin.init(context, mConfig.getAppID(), mConfig.getScope(), this);
        WXFastLogin.handleIntent(intent);
    }

    @Override
    public void onWXFastLoginStart() {
        onRequestTokenStart(0);
    }

    @Override
    public void onWXFastLoginFinish(int errCode, String errMsg, String code) {
        // A token Bundle is built only for error 0; every failure passes null data.
        onRequestTokenFinish(0, errCode, errMsg, errCode == 0 ? parcelTokenData(code) : null);
    }

    @Override
    public void onWXFastLoginCancel() {
        onRequestTokenCancel(0);
    }

    @Override
    public ArrayList<CurLoginToken> onGetLoginToken(Bundle tokens) {
        ArrayList<CurLoginToken> tokenList = new ArrayList<>();
        // A null Bundle or a missing or empty code gives an empty list, never null.
        String code = tokens == null ? null : tokens.getString(TOKEN_KEY_WX_CODE);
        if (!TextUtils.isEmpty(code) && mConfig != null) {
            tokenList.add(new CurLoginToken.Builder()
                    .token_appid(mConfig.getAppID())
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_WX_CODE)
                    .token_code(code)
                    .build());
        }
        return tokenList;
    }

    @Override
    public VBLoginAccountInfo onCreateAccount(Bundle requestData, VBLoginAccountInfo userAccount) {
        if (userAccount == null) {
            return null;
        }
        // The cast requires the factory registered for type 1 to produce a VBLoginWXAccountInfo.
        VBLoginWXAccountInfo wxAccountInfo =
                (VBLoginWXAccountInfo) VBLoginAccountInfoFactoryManager.create(1).createAccount(userAccount);
        // Without request data the WeChat code stays unset; the app id is still copied from the
        // config.
        if (requestData != null) {
            wxAccountInfo.setWXCode(requestData.getString(TOKEN_KEY_WX_CODE));
        }
        wxAccountInfo.setAppId(mConfig.getAppID());
        return wxAccountInfo;
    }

    @Override
    public ArrayList<CurLoginToken> onGetAccountToken(VBLoginAccountInfo loginAccount) {
        ArrayList<CurLoginToken> userTokenList = new ArrayList<>();
        if (loginAccount == null || mConfig == null) {
            return userTokenList;
        }
        // Up to three tokens are added, each on its own condition. The video account token is
        // added when a video user id exists. The WeChat token is added when both the open id and
        // the access token exist. The video server token is added when one exists and LoginConfig
        // enables it. An account that meets none of these conditions gives an empty list.
        if (loginAccount.getVideoUserId() != 0) {
            userTokenList.add(new CurLoginToken.Builder()
                    .token_appid(mConfig.getAppID())
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VUID)
                    .token_uin(loginAccount.getVideoUserId())
                    .tokenid(loginAccount.getOpenId())
                    .token_value(loginAccount.getVideoSessionKey())
                    .refresh_value(loginAccount.getRefreshToken())
                    .build());
        }
        if (!TextUtils.isEmpty(loginAccount.getOpenId()) && !TextUtils.isEmpty(loginAccount.getAccessToken())) {
            userTokenList.add(new CurLoginToken.Builder()
                    .token_appid(mConfig.getAppID())
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_WX)
                    .tokenid(loginAccount.getOpenId())
                    .token_value(loginAccount.getAccessToken())
                    .refresh_value(loginAccount.getRefreshToken())
                    .build());
        }
        if (!TextUtils.isEmpty(loginAccount.getVUServerToken()) && LoginConfig.isUseVideoServerToken()) {
            userTokenList.add(new CurLoginToken.Builder()
                    .token_appid(mConfig.getAppID())
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VIDEO_SERVER_TOKEN)
                    .token_uin(loginAccount.getVUServerUserId())
                    .tokenid(loginAccount.getOpenId())
                    .token_value(loginAccount.getVUServerToken())
                    .build());
        }
        return userTokenList;
    }

    /**
     * Returns null for a null code, so a failed login carries no token Bundle; an empty string is
     * still packed.
     */
    public static Bundle parcelTokenData(String wxCode) {
        if (wxCode == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TOKEN_KEY_WX_CODE, wxCode);
        return bundle;
    }
}
