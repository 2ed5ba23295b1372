/*
 * Contract for a login helper. jump2LoginPage opens a login page and reports the outcome through
 * ICGLoginCallback as success, failure or cancel. Success carries a LoginResult that pairs the raw
 * JSON with an ICGLoginInfoParser able to pull the proxy code, open id and token out of it. The
 * helper also reports which account kind is active and supplies a default SimpleLoginInfo.
 */
package com.tencent.assistant.cloudgame.api.login;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

/**
 * 用户登陆统一接口
 */
public interface ICGLoginHelper {

    /**
     * SOURCE retention drops the annotation at compile time, so it only guides tools and readers,
     * while its int constants remain ordinary fields usable at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LoginAuthType {

        int DEFAULT_TYPE = 0;
        int QQ_LOGIN = 1;
        int WX_LOGIN = 2;
        int QQ_PROXY_LOGIN = 3;
        int WX_PROXY_LOGIN = 4;
        int QQ_UIN = 5;
    }

    /**
     * 登录回调
     */
    interface ICGLoginCallback {

        /**
         * 登陆成功
         * @param loginType  登录类型
         * @param loginResult 登陆返回的内容
         */
        void onLoginSuccess(int loginType, LoginResult loginResult);

        /**
         * 登陆失败
         * @param loginType  登录类型
         * @param errorCode  错误码
         */
        void onLoginFailed(int loginType, int errorCode);

        /**
         * 登陆取消
         * @param loginType  登录类型
         */
        void onLoginCancel(int loginType);
    }

    /**
     * 登陆信息
     */
    class LoginResult {

        /**
         * Both fields are set once in the constructor from the references given, so later changes
         * to the JSONObject show through getLoginJSONObject.
         */
        private final JSONObject loginJSONObject;
        private final ICGLoginInfoParser parser;

        public LoginResult(@NonNull JSONObject loginJSONObject, @NonNull ICGLoginInfoParser parser) {
            this.loginJSONObject = loginJSONObject;
            this.parser = parser;
        }

        /**
         * 获取用户登录信息
         */
        public JSONObject getLoginJSONObject() {
            return loginJSONObject;
        }

        /**
         * 获取登录信息的解析器
         */
        public ICGLoginInfoParser getParser() {
            return parser;
        }
    }

    /**
     * Each method reads the same JSONObject that LoginResult holds, so callers need not know its
     * field names.
     */
    interface ICGLoginInfoParser {

        String getAuthProxyCode(JSONObject loginJSONObject);

        String getOpenId(JSONObject loginJSONObject);

        String getToken(JSONObject loginJSONObject);
    }

    /**
     * 跳转到相对应的登陆页面
     */
    boolean jump2LoginPage(Bundle param, ICGLoginCallback loginCallback);

    boolean isMobileQQLogin();

    boolean isWetChatLogin();
    /**
     * 平台默认情况下的登录信息
     */
    SimpleLoginInfo getPlatformSimpleLoginInfo();
}
