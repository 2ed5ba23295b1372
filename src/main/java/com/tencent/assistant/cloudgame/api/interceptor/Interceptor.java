/*
 * Defines a chain of responsibility: each interceptor receives a Chain that exposes the request,
 * engine, callback and an extra map keyed by the KEY_ constants, and it hands control onward by
 * calling proceed.
 */
package com.tencent.assistant.cloudgame.api.interceptor;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;

import java.util.Map;

public interface Interceptor {
    /**
     * 游戏初始化参数
     */
    String KEY_INIT_PARAMS = "init_params";
    /**
     * 登录信息
     */
    String KEY_LOGIN_INFO = "login_info";
    /**
     * 训练场信息
     */
    String KEY_TRAIN_DETAIL_INFO = "train_detail_info";

    void intercept(Chain chain);


    interface Chain {

        CGRequest request();

        void proceed(CGRequest request);

        ICGEngine engine();

        CGCallback cgCallback();

        Map<String, Object> extraMap();
    }
}
