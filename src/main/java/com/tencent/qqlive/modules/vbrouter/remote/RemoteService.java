/*
 * Bound service that hands every client, whatever its Intent, the shared RemoteInterface binder,
 * so all bindings reach the same object.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.facade.template.ILogger;
import com.tencent.qqlive.modules.vbrouter.utils.DefaultLogger;

public class RemoteService extends Service {

    private static final String TAG = "RemoteService";

    private ILogger logger = new DefaultLogger();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        logger.info(TAG, "onBind");
        return RemoteInterface.getInstance();
    }
}
