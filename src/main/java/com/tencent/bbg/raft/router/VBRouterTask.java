/*
 * Initializes the router with the application object. Any Context may be passed, since its
 * application context is taken and cast to Application.
 */
package com.tencent.bbg.raft.router;

import android.app.Application;
import android.content.Context;

import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;

/**
 * 路由初始化：加载路由表（页面、拦截器），之后 VBRouter.build / with 才能找到页面
 */
public class VBRouterTask {

    public static void init(Context context) {
        VBRouter.init((Application) context.getApplicationContext());
    }
}
