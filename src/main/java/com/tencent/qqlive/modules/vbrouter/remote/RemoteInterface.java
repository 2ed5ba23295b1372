/*
 * Server side of IRemoteInterface, kept as one shared instance. call turns away callers from
 * another uid, rebuilds a routing event postcard from the RemoteEntity, chooses synchronous or
 * asynchronous execution, and then navigates. Lost, arrival and interrupt outcomes reach the
 * caller as a RemoteResult sent through its IRemoteCallback.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.Binder;
import android.os.RemoteException;

import com.tencent.qqlive.modules.vbrouter.entity.VBRouterResult;
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;

public class RemoteInterface extends IRemoteInterface.Stub {
        public static RemoteInterface getInstance() {
            return RemoteInterface.Singleton._INSTANCE;
        }

    @Override
    public void call(RemoteEntity entity, IRemoteCallback callback) throws RemoteException {
        if (isInvalidate()) {
            return;
        }

        // The caller's process name is added as one more param under a fixed key, alongside the
        // params converted back by toLocalParams.
        RouteEventPostcard postcard = VBRouter.withEvent(entity.group, entity.name)
                .setEventName(entity.eventName)
                .setClassLoaderIndex(entity.classLoaderIndex)
                .putParams(RemoteParamUtils.toLocalParams(entity.params))
                .putParam("VBRouterEventCenterProcessName", entity.processName)
                .greenChannel();

        long timeOut = entity.timeOut;
        // For example, a timeOut of 3000 runs syncExec(3000), 0 runs syncExec(), and -1 runs
        // asyncExec().
        if (timeOut > 0) {
            postcard.syncExec(timeOut);
        } else if (timeOut == 0) {
            postcard.syncExec();
        } else {
            postcard.asyncExec();
        }

        // onFound sends nothing. Only onLost and onInterrupt send an error result, passing 1 and 2
        // respectively to createErrorResult, and onArrival sends the result.
        postcard.navigation(new NavigationCallback() {
            @Override
            public void onFound(AbsRoutePostcard postcard) {

            }

            @Override
            public void onLost(AbsRoutePostcard postcard) {
                VBRouterResult remoteResult = VBRouterResult.createErrorResult(postcard.getResult(), 1, "onLost");
                doCallback(entity.classLoaderIndex, remoteResult, callback);
            }

            @Override
            public void onArrival(AbsRoutePostcard postcard) {
                Object o = postcard.getResult();
                VBRouterResult result;
                // A result that is already a VBRouterResult is passed on unchanged. Anything else,
                // null included, is wrapped as a success.
                if (!(o instanceof VBRouterResult)) {
                    result = VBRouterResult.createSuccessResult(postcard.getResult());
                } else {
                    result = (VBRouterResult)o;
                }
                doCallback(entity.classLoaderIndex, result, callback);
            }

            @Override
            public void onInterrupt(AbsRoutePostcard postcard) {
                VBRouterResult remoteResult = VBRouterResult.createErrorResult(postcard.getResult(), 2, "onInterrupt");
                doCallback(entity.classLoaderIndex, remoteResult, callback);
            }
        });
    }

    // Only calls coming from the same uid are served.
    private boolean isInvalidate() {
        return Binder.getCallingUid() != android.os.Process.myUid();
    }

    private static void doCallback(String classLoaderIndex, VBRouterResult vbRouterResult, IRemoteCallback callback) {
        // classLoaderIndex is echoed back from the request so that the receiving side gets it
        // together with the result.
        RemoteResult remoteResult = new RemoteResult(vbRouterResult.resultCode, vbRouterResult.msgCode, vbRouterResult.msg, classLoaderIndex, vbRouterResult.result);

        try {
            // A RemoteException, for example when the caller's process has died, is caught here
            // and goes no further.
            callback.callback(remoteResult);
        } catch (RemoteException re) {
        }
    }

    @Override
        public boolean testing() {
            return true;
        }

        public static final class Singleton {
            private static final RemoteInterface _INSTANCE = new RemoteInterface();

            private Singleton() {
            }
        }
}
