/*
 * Runs QQ login for the login service and turns its results into request tokens and account data.
 * onPrepareToken starts the SDK login through a lazily created channel adapter. The adapter's
 * callbacks are routed into the base class's onRequestToken methods, with the token packed into a
 * Bundle by parcelTokenData. onGetLoginToken and onCreateAccount unpack a Bundle with the same
 * keys, so the two conversion methods must stay in step. onGetAccountToken builds tokens from a
 * stored account instead of fresh SDK data.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.TokenKeyType;

import java.util.ArrayList;

public class QQLoginRequestHandler extends LoginRequestHandler<IVBQQLoginConfig> implements QQLoginChannelAdapter.IQQLoginChannelAdapterListener {

    private QQLoginChannelAdapter mQQLoginAdapter;

    public QQLoginRequestHandler(Context context, IVBQQLoginConfig QQLoginConfig) {
        super(0, context, QQLoginConfig);
    }

    @Override
    public void onPrepareToken(Context context, boolean useQrCode, int action) {
        // The adapter is created once and then reused. It is initialized with the application
        // context so the singleton never holds an activity. login still gets the caller's context,
        // so a non-activity context makes QQOpenLogin add FLAG_ACTIVITY_NEW_TASK.
        if (mQQLoginAdapter == null) {
            mQQLoginAdapter = new QQLoginChannelAdapter(context.getApplicationContext(), mConfig);
            mQQLoginAdapter.setListener(this);
        }
        mQQLoginAdapter.login(context, useQrCode);
    }

    @Override
    public void onQQChannelLoginStart(int loginMode) {
        onRequestTokenStart(loginMode);
    }

    @Override
    public void onQQChannelLoginFinish(int errCode, String errMsg, int loginMode, QQTokenData tokenData) {
        // On failure tokenData is null, so the finish call receives a null Bundle.
        onRequestTokenFinish(loginMode, errCode, errMsg, parcelTokenData(tokenData));
    }

    @Override
    public void onQQChannelLoginCancel(int loginMode) {
        onRequestTokenCancel(loginMode);
    }

    @Override
    public ArrayList<CurLoginToken> onGetLoginToken(Bundle tokenData) {
        QQTokenData qqTokenData = unParcelTokenData(tokenData);
        return getLoginToken(qqTokenData);
    }

    @Override
    public VBLoginAccountInfo onCreateAccount(Bundle requestData, VBLoginAccountInfo userAccount) {
        if (userAccount == null) {
            return null;
        }
        // The cast requires the factory to return a VBLoginQQAccountInfo, otherwise it throws
        // ClassCastException. QQ token fields are copied only when the Bundle is present, but the
        // app id is always set from the config.
        VBLoginAccountInfo vbLoginAccountInfo = VBLoginAccountInfoFactoryManager.create(0).createAccount(userAccount);
        VBLoginQQAccountInfo qqAccountInfo = (VBLoginQQAccountInfo) vbLoginAccountInfo;
        QQTokenData qqTokenData = unParcelTokenData(requestData);
        if (qqTokenData != null) {
            qqAccountInfo.setQQAccessToken(qqTokenData.getAccessToken());
            qqAccountInfo.setQQOpenId(qqTokenData.getOpenId());
            qqAccountInfo.setQQExpireTime(qqTokenData.getExpireIn());
            qqAccountInfo.setQQAuthCode(qqTokenData.getAuthCode());
        }
        qqAccountInfo.setAppId(String.valueOf(mConfig.getAppID()));
        return qqAccountInfo;
    }


    @Override
    public ArrayList<CurLoginToken> onGetAccountToken(VBLoginAccountInfo loginAccount) {
        // Builds up to three tokens in a fixed order: VUID, QQ interconnect, then video server
        // token. It returns an empty list, not null, when the account or config is missing. For
        // example, an account with video user id 0, a non-empty open id and access token, and no
        // server token yields exactly one QQ_HULIAN entry.
        ArrayList<CurLoginToken> userTokenList = new ArrayList<>();
        if (loginAccount == null || mConfig == null) {
            return userTokenList;
        }
        if (loginAccount.getVideoUserId() != 0) {
            userTokenList.add(new CurLoginToken.Builder()
                    .token_appid(String.valueOf(mConfig.getAppID()))
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VUID)
                    .token_uin(loginAccount.getVideoUserId())
                    .tokenid(loginAccount.getOpenId())
                    .token_value(loginAccount.getVideoSessionKey())
                    .refresh_value(loginAccount.getRefreshToken())
                    .token_code(null)
                    .build());
        }
        if (!TextUtils.isEmpty(loginAccount.getOpenId()) && !TextUtils.isEmpty(loginAccount.getAccessToken())) {
            userTokenList.add(new CurLoginToken.Builder()
                    .token_appid(String.valueOf(mConfig.getAppID()))
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN)
                    .tokenid(loginAccount.getOpenId())
                    .token_value(loginAccount.getAccessToken())
                    .refresh_value(loginAccount.getRefreshToken())
                    .build());
        }
        // The server token is added only when the global LoginConfig switch allows it, even if the
        // account holds one.
        if (!TextUtils.isEmpty(loginAccount.getVUServerToken()) && LoginConfig.isUseVideoServerToken()) {
            userTokenList.add(new CurLoginToken.Builder()
                    .token_appid(String.valueOf(mConfig.getAppID()))
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VIDEO_SERVER_TOKEN)
                    .token_uin(loginAccount.getVUServerUserId())
                    .tokenid(loginAccount.getOpenId())
                    .token_value(loginAccount.getVUServerToken())
                    .token_code(null)
                    .build());
        }
        return userTokenList;
    }

    /**
     * Builds up to two tokens from fresh SDK data. parseTokenData fills either the access token or
     * the auth code, never both. A client or QR login therefore yields only the QQ_HULIAN entry,
     * and a server-side login yields only the QQ_CODE entry. Both checks still run independently.
     */
    private ArrayList<CurLoginToken> getLoginToken(QQTokenData tokenData) {
        ArrayList<CurLoginToken> tokenList = new ArrayList<>();
        if (tokenData == null || mConfig == null) {
            return tokenList;
        }
        if (!TextUtils.isEmpty(tokenData.getOpenId()) && !TextUtils.isEmpty(tokenData.getAccessToken())) {
            tokenList.add(new CurLoginToken.Builder()
                    .token_appid(String.valueOf(mConfig.getAppID()))
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN)
                    .tokenid(tokenData.getOpenId())
                    .token_value(tokenData.getAccessToken())
                    .build());
        }
        if (!TextUtils.isEmpty(tokenData.getAuthCode())) {
            tokenList.add(new CurLoginToken.Builder()
                    .token_appid(String.valueOf(mConfig.getAppID()))
                    .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_CODE)
                    .tokenid(tokenData.getOpenId())
                    .token_code(tokenData.getAuthCode())
                    .build());
        }
        return tokenList;
    }

    /**
     * These keys are shared by parcelTokenData and unParcelTokenData; renaming one side breaks the
     * round trip.
     */
    private static final String TOKEN_KEY_ACCESS_TOKEN = "access_token";
    private static final String TOKEN_KEY_AUTH_CODE = "auth_code";
    private static final String TOKEN_KEY_OPENID = "open_id";
    private static final String TOKEN_KEY_EXPIRE_IN = "expire_in";

    public static Bundle parcelTokenData(QQTokenData tokenData) {
        if (tokenData == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TOKEN_KEY_ACCESS_TOKEN, tokenData.getAccessToken());
        bundle.putString(TOKEN_KEY_AUTH_CODE, tokenData.getAuthCode());
        bundle.putLong(TOKEN_KEY_EXPIRE_IN, tokenData.getExpireIn());
        bundle.putString(TOKEN_KEY_OPENID, tokenData.getOpenId());
        return bundle;
    }

    /**
     * A missing key reads back as a null string, or 0 for the expiry, rather than failing.
     */
    private static QQTokenData unParcelTokenData(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return new QQTokenData(bundle.getString(TOKEN_KEY_ACCESS_TOKEN)
                , bundle.getString(TOKEN_KEY_AUTH_CODE)
                , bundle.getString(TOKEN_KEY_OPENID)
                , bundle.getLong(TOKEN_KEY_EXPIRE_IN));
    }


}
