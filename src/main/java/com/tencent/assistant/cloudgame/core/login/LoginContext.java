/*
 * Carries the mutable state of one login flow. Its public fields are filled in by different steps:
 * the caller's init params, the backend game info, data returned for the H5 page, and the H5 login
 * result. The constructor is private, so a context can be obtained only through Holder.
 */
package com.tencent.assistant.cloudgame.core.login;

import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.core.gameinfo.GameTrainDetailInfo;
import com.tencent.assistant.cloudgame.core.gameinfo.GameLoginInfo;

/**
 * 登录流程上下文
 */
public final class LoginContext {

    /**
     * 业务方传入的信息
     */
    public GameInitParams initParams;

    /**
     * 后台接口返回的游戏基础信息
     */
    public GameTrainDetailInfo trainDetail;

    /**
     * 后台接口返回给H5的数据
     */
    public GameLoginInfo gameInfo;

    /**
     * H5登录的数据
     */
    public CGPlayInfo playInfo;

    /**
     * 本地存储的标记
     */
    public String gameTag;

    /**
     * H5登录的额外信息
     */

    public String gameExtra;

    private LoginContext() {

    }


    public static final class Holder {

        /**
         * Each Holder instance creates its own context. Code that shares the context must
         * therefore share the same Holder.
         */
        public LoginContext context = new LoginContext();
    }


}
