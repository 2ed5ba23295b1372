/*
 * Stores the underlying login service in a static field for global access; getLoginService returns
 * null until setLoginService has been called.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginService;

public class WrapperLoginInst {
    private static IVBLoginService sService = null;

    public static void setLoginService(IVBLoginService loginService) {
        sService = loginService;
    }

    public static IVBLoginService getLoginService() {
        return sService;
    }
}
