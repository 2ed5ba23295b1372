/*
 * Forwards cookie planting and cookie lookup to a wrapped ICookie, doing nothing and returning
 * null whenever that delegate is null.
 */
package com.tencent.okweb.cookie;

import androidx.annotation.NonNull;

public class OkWebCookie implements ICookie {

    private ICookie mProxy;

    public OkWebCookie(@NonNull ICookie proxy) {
        this.mProxy = proxy;
    }

    @Override
    public void plant(String url) {
        if (mProxy != null) mProxy.plant(url);
    }

    @Override
    public String getCookie() {
        if (mProxy != null) return mProxy.getCookie();
        return null;
    }
}
