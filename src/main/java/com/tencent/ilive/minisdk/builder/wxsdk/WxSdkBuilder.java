/*
 * Returns a new WxSdkImpl whose adapter supplies the app key from the build configuration; the
 * accessor passed in is not used.
 */
package com.tencent.ilive.minisdk.builder.wxsdk;

import com.tencent.bbg.raftwrapper.BuildConfig;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.wxsdk.WxSdkAdapter;
import com.tencent.falco.base.wxsdk.WxSdkImpl;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's WeChat service (sign-in, share, pay) with the app's WeChat app id.
 */
public class WxSdkBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new WxSdkImpl(new WxSdkAdapter() {
            @Override
            public String getWxAppKey() {
                // This is a compile-time constant from BuildConfig, so the key is fixed per build
                // and can't change at runtime.
                return BuildConfig.WX_APP_ID;
            }
        });
    }
}
