package com.tencent.qmsp.oaid2;

import android.content.Context;

/**
 * State of OaidFacade: set by its init, read by its getters.
 */
public class OaidStore {
    public static volatile boolean initialized;
    public static volatile boolean supported;

    /**
     * The context the ids are asked with: the application's, so a short-lived caller is not kept.
     */
    public static Context getIdSource(Context context) {
        if (context == null) {
            return AppContextHolder.getAppContext();
        }
        Context app = context.getApplicationContext();
        return app == null ? context : app;
    }
}
