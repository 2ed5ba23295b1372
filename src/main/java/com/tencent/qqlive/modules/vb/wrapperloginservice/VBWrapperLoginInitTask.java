/*
 * One static call that passes the context, the log, the KV storage and the login service to the
 * module's holders, in that order.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.content.Context;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginExecutor;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginKV;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginLog;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginService;

/**
 * Hands the suppliers of the wrapper login module to its static holders.
 */
public class VBWrapperLoginInitTask {

    public static void doInit(Context context, IVBLoginLog logSupplier, IVBLoginKV storageSupplier,
                              IVBLoginExecutor executorSupplier, IVBLoginService loginService) {
        WrapperLoginConfig.setConfig(context);
        WrapperLoginLog.setSupplier(logSupplier);
        WrapperLoginStorage.setSupplier(storageSupplier);
        WrapperLoginInst.setLoginService(loginService);
    }
}
