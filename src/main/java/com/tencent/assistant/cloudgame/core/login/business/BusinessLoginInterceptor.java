/*
 * Decides, as one step of an interceptor chain, whether a cloud game launch needs a host login,
 * then either passes the request on or runs a login flow. intercept reads the init params, train
 * detail and login info from the chain's extra map. It picks a skip, normal or free-login path and
 * builds a Bundle for the login page. When the host already reports a login, verifyLoginState asks
 * the CheckLogin service to confirm it; otherwise launchLoginPage opens the page, and a successful
 * login loops back into verifyLoginState. Each outcome ends in chain.proceed or
 * chain.cgCallback().onFailed.
 */
package com.tencent.assistant.cloudgame.core.login.business;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.CGLoginType;
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.core.antiaddiction.AntiAddictionInfo;
import com.tencent.assistant.cloudgame.core.gameinfo.GameLoginInfo;
import com.tencent.assistant.cloudgame.core.gameinfo.GameTrainDetailInfo;
import com.tencent.assistant.cloudgame.core.login.checklogin.CheckLoginInfo;
import com.tencent.assistant.cloudgame.core.login.checklogin.CheckLoginModel;

public final class BusinessLoginInterceptor implements Interceptor {
    /**
     * Only a reported success continues, and it goes through the server check again instead of
     * proceeding directly, so a check that still says not logged in reopens the page.
     */
    private void launchLoginPage(final Bundle bundle, final Interceptor.Chain chain) {
        LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "jump2Login");
        CGManager.getInstance().getCloudGameLoginHelper().jump2LoginPage(bundle, new ICGLoginHelper.ICGLoginCallback() {
            @Override
            public final void onLoginCancel(int loginPlatform) {
                // Cancel and failure both cancel the CGLinker queue before reporting and differ
                // only in code: -5006 for a cancelled login, -5005 for a failed one.
                CGLinker.cancelQueue();
                chain.cgCallback().onFailed(CGCommonError.create(-5006, "login fail"));
            }

            @Override
            public final void onLoginFailed(int loginPlatform, int errorCode) {
                CGLinker.cancelQueue();
                chain.cgCallback().onFailed(CGCommonError.create(-5005, "login fail"));
            }

            @Override
            public final void onLoginSuccess(int loginPlatform, ICGLoginHelper.LoginResult loginResult) {
                BusinessLoginInterceptor.runLoginCheck(BusinessLoginInterceptor.this, bundle, chain);
            }
        });
    }

    /**
     * Fills the extras for the login page. Login text and icon are added only when gameLoginInfo
     * is present, and game name and appid only when gameTrainDetailInfo is present. gameInitParams
     * is dereferenced unconditionally, so it must be non-null here.
     */
    private static void fillLoginBundle(Bundle bundle, boolean freeLogin, Interceptor.Chain chain, GameInitParams gameInitParams, GameTrainDetailInfo gameTrainDetailInfo, GameLoginInfo gameLoginInfo) {
        if (gameLoginInfo != null) {
            bundle.putString("desc", GameLoginInfo.getLoginText(gameLoginInfo, freeLogin));
            bundle.putString("icon_url", gameLoginInfo.iconUrl);
        }
        if (gameTrainDetailInfo != null) {
            bundle.putString("game_name", gameTrainDetailInfo.getGamename());
            bundle.putString("uni_related_appid", String.valueOf(gameTrainDetailInfo.getAppid()));
        }
        // Ids are sent as text, so entrance id 1203 becomes "1203"; the game source comes from the
        // chain's request.
        bundle.putString("uni_demo_id", String.valueOf(gameInitParams.getCloudGameInfo().getEntranceId()));
        bundle.putString("cloudgame_source", chain.request().getGameSource());
    }

    /**
     * A new CheckLoginModel per call keeps each check's callback separate, since the model holds
     * its callback in a field.
     */
    private static void checkPlatformLogin(SimpleLoginInfo simpleLoginInfo, @NonNull CheckLoginModel.CheckLoginCallback checkLoginCallback) {
        new CheckLoginModel().checkLogin(simpleLoginInfo, checkLoginCallback);
    }

    /**
     * Static bridge the login callback uses to re-enter verifyLoginState on this interceptor.
     */
    public static void runLoginCheck(BusinessLoginInterceptor businessLoginInterceptor, Bundle bundle, Interceptor.Chain chain) {
        businessLoginInterceptor.verifyLoginState(bundle, chain);
    }

    /**
     * A server or network error cancels the queue and fails the chain with that same error. A
     * confirmed login proceeds with the unchanged request, and an unconfirmed one falls back to
     * the login page with the same bundle.
     */
    private void verifyLoginState(final Bundle bundle, final Interceptor.Chain chain) {
        checkPlatformLogin(CGManager.getInstance().getCloudGameLoginHelper().getPlatformSimpleLoginInfo(), new CheckLoginModel.CheckLoginCallback() {
            @Override
            public final void onError(CGCommonError error) {
                CGLinker.cancelQueue();
                chain.cgCallback().onFailed(error);
            }

            @Override
            public final void onLoginChecked(CheckLoginInfo checkLoginInfo) {
                if (checkLoginInfo.isLogin()) {
                    chain.proceed(chain.request());
                } else {
                    BusinessLoginInterceptor.launchLoginPageFor(BusinessLoginInterceptor.this, bundle, chain);
                }
            }
        });
    }

    /**
     * Static bridge the check callback uses to open the login page.
     */
    public static void launchLoginPageFor(BusinessLoginInterceptor businessLoginInterceptor, Bundle bundle, Interceptor.Chain chain) {
        businessLoginInterceptor.launchLoginPage(bundle, chain);
    }

    @Override
    public final void intercept(Interceptor.Chain chain) {
        boolean skipLogin;
        LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "intercept");
        CGRequest request = chain.request();
        GameInitParams gameInitParams = (GameInitParams) chain.extraMap().get("init_params");
        GameTrainDetailInfo gameTrainDetailInfo = (GameTrainDetailInfo) chain.extraMap().get("train_detail_info");
        GameLoginInfo gameLoginInfo = (GameLoginInfo) chain.extraMap().get("login_info");
        // Login is skipped only when train detail exists, isWhite is false, anti-addiction is off
        // and the login type is not convert-free; with no train detail, login is always required.
        // gameInitParams is dereferenced here and on every later path.
        if (gameTrainDetailInfo != null) {
            AntiAddictionInfo antiAddictionInfo = gameTrainDetailInfo.getAntiAddictionInfo();
            skipLogin = !gameTrainDetailInfo.isWhite() && !antiAddictionInfo.isOpen() && !CGLoginType.isConvertFreeLogin(gameInitParams.getLoginType());
        } else {
            skipLogin = false;
        }
        if (skipLogin) {
            LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "skip login");
            chain.proceed(request);
            return;
        } else if (!CGLoginType.isConvertFreeLogin(gameInitParams.getLoginType())) {
            // Normal path: platform 12 extras, and either a QQ or a WeChat login counts as an
            // existing login to verify.
            LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "not free loing");
            boolean isMobileQQLogin = CGManager.getInstance().getCloudGameLoginHelper().isMobileQQLogin();
            boolean isWetChatLogin = CGManager.getInstance().getCloudGameLoginHelper().isWetChatLogin();
            Bundle bundle = new Bundle();
            fillLoginBundle(bundle, false, chain, gameInitParams, gameTrainDetailInfo, gameLoginInfo);
            bundle.putInt("login_platform", 12);
            // With neither login present, the user goes straight to the login page without a
            // server check.
            if (!isMobileQQLogin && !isWetChatLogin) {
                launchLoginPage(bundle, chain);
                return;
            } else {
                LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "had login");
                verifyLoginState(bundle, chain);
                return;
            }
        } else {
            // Free-login path: platform 4 extras with the free-login text, and only a mobile QQ
            // login is verified, so a WeChat login alone still leads to the login page.
            LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "free login");
            Bundle bundle2 = new Bundle();
            fillLoginBundle(bundle2, true, chain, gameInitParams, gameTrainDetailInfo, gameLoginInfo);
            bundle2.putInt("login_platform", 4);
            if (CGManager.getInstance().getCloudGameLoginHelper().isMobileQQLogin()) {
                LogUtils.d("CloudGame.CloudGame.BusinessLoginInterceptor", "had login");
                verifyLoginState(bundle2, chain);
                return;
            }
            launchLoginPage(bundle2, chain);
            return;
        }
    }
}
