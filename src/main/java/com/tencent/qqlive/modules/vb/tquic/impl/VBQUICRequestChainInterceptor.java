/*
 * Passes each chain to a new VBQUICRetryAndFollowUpInterceptor, so no retry state carries over
 * between calls.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class VBQUICRequestChainInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        return new VBQUICRetryAndFollowUpInterceptor().intercept(chain);
    }
}
