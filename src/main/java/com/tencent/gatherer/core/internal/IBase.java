/*
 * The one hook through which providers and components receive the Context they keep for later
 * queries.
 */
package com.tencent.gatherer.core.internal;

import android.content.Context;

/**
 * A provider or component, initialised with the app context when first created.
 */
public interface IBase {

    void onInit(Context context);
}
