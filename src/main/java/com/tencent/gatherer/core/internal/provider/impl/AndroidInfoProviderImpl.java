/*
 * Keeps the Context handed to onInit and declares no queries of its own.
 */
package com.tencent.gatherer.core.internal.provider.impl;

import android.content.Context;

import com.tencent.gatherer.core.AndroidInfoProvider;

public class AndroidInfoProviderImpl implements AndroidInfoProvider {
    private Context context;

    @Override
    public void onInit(Context ctx) {
        context = ctx;
    }
}
