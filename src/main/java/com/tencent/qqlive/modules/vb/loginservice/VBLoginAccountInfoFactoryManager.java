/*
 * Returns a new factory on each call, chosen by login type; any other type gives null, so callers
 * must check the result before use.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * The account factory of each login type: 0 builds QQ accounts, 1 WeChat accounts.
 */
public class VBLoginAccountInfoFactoryManager {

    public static IVBLoginAccountInfoFactory<? extends VBLoginAccountInfo> create(@IVBLoginConstants.VBLoginType int loginType) {
        switch (loginType) {
            case IVBLoginConstants.VBLoginType.TYPE_QQ:
                return new VBLoginQQAccountInfoFactory();
            case IVBLoginConstants.VBLoginType.TYPE_WX:
                return new VBLoginWXAccountInfoFactory();
            default:
                return null;
        }
    }
}
