/*
 * Stores the app's login config and its report supplier in the module's static holders.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Sets the app's login config (channels, app ids, report) on the login module.
 */
public class VBLoginConfigTask {

    public static void doConfig(Context context, @NonNull IVBLoginConfig config) {
        // Keeps the application context when one exists, otherwise the context as passed; a null
        // context stays null.
        Context appContext = context == null ? null : context.getApplicationContext();
        LoginConfig.setConfig(appContext == null ? context : appContext, config);
        LoginReport.setSupplier(config.getLoginReport());
    }
}
