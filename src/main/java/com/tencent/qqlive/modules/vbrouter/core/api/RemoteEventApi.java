/*
 * Sends a route event to another process and reports the outcome on the event's postcard. Two
 * interface managers are looked up once, when the object is built. The content-provider path is
 * tried first; if its manager is missing or returns no interface, the service path is used. Either
 * path ends in callRemoteApi, which sends the postcard as a RemoteEntity and turns the
 * RemoteResult into a VBRouterResult before calling onArrival. Failures set an error result with
 * code 3 and call onInterrupt.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import android.os.RemoteException;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.entity.VBRouterResult;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.api.AbsRemoteInterfaceManager;
import com.tencent.qqlive.modules.vbrouter.facade.api.IRemoteEventApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.remote.IRemoteCallback;
import com.tencent.qqlive.modules.vbrouter.remote.IRemoteInterface;
import com.tencent.qqlive.modules.vbrouter.remote.RemoteEntity;
import com.tencent.qqlive.modules.vbrouter.remote.RemoteParamUtils;
import com.tencent.qqlive.modules.vbrouter.remote.RemoteResult;

/**
 * 对外的远程调用API
 */
@RouteApi(group = "vbrouter", name = "EventApi",
        interfaces = IRemoteEventApi.class, isSingleton = true)
public class RemoteEventApi implements IRemoteEventApi {

    /**
     * Resolved synchronously through the router while this object is being constructed; either
     * field may be null, and each path checks for that before use.
     */
    private final AbsRemoteInterfaceManager contentProviderInterface = VBRouter.with(AbsRemoteInterfaceManager.class,
            "vbrouter", "RemoteContentProviderManagerApi")
            .toApi().syncExec().greenChannel().navigateToApi();
    private final AbsRemoteInterfaceManager serviceInterface = VBRouter.with(AbsRemoteInterfaceManager.class,
            "vbrouter", "RemoteServiceManagerApi")
            .toApi().syncExec().greenChannel().navigateToApi();

    @Override
    public void callRemoteApi(RouteEventPostcard postcard, final NavigationCallback callback) {
        // The caller gets an exception only when both managers are absent; every other failure
        // comes back through the callback.
        if (contentProviderInterface == null && serviceInterface == null) {
            // 未初始化
            throw new HandlerException("Send RemoteEvent fail, RemoteInterfaceManagerApi is null");
        } else {
            // 如果RemoteContentProviderManagerApi为空，会尝试用RemoteServiceManager调用
            callContentProviderInterface(postcard, callback);
        }
    }

    // curr process not support contentProvider, try use service
    // 当前进程，无法用ContentProvider，使用service
    private void callServiceInterface(final RouteEventPostcard postcard, final NavigationCallback callback) {
        if (serviceInterface == null) {
            // Without a service manager there is nothing left to try, so the error is set on the
            // postcard and the call ends here.
            postcard.setResult(VBRouterResult.createErrorResult(3, "RemoteServiceManagerApi is null"));
            if (callback != null) {
                callback.onInterrupt(postcard);
            }
        } else {
            // 当前进程，方法将在哪个进程执行
            String remoteProcess = postcard.getProcessName();
            // The service manager answers from a background task, so callRemoteApi and the
            // callback may run on another thread.
            serviceInterface.getRemoteInterface(remoteProcess, new AbsRemoteInterfaceManager.Callback() {
                @Override
                public void onCalled(IRemoteInterface face) {
                    callRemoteApi(face, postcard, callback);
                }
            });
        }
    }

    private void callRemoteApi(IRemoteInterface iRemoteInterface, final RouteEventPostcard postcard, final NavigationCallback callback) {
        try {
            // A null interface is thrown so that it takes the same catch path as a failed call:
            // code 3 and onInterrupt.
            if (iRemoteInterface == null) {
                // 未初始化
                throw new HandlerException("Send RemoteEvent fail, RemoteInterfaceManagerApi is null");
            }
            // onArrival runs only when the remote side calls this stub back, not when call
            // returns.
            iRemoteInterface.call(toRemoteEntity(postcard), new IRemoteCallback.Stub() {
                @Override
                public void callback(RemoteResult result) throws RemoteException {
                    postcard.setResult(fromRemoteResult(result));
                    if (callback != null) {
                        callback.onArrival(postcard);
                    }
                }
            });
        } catch (Exception ex) {
            // Any exception here, including a RemoteException from call, becomes an error result
            // instead of reaching the caller.
            postcard.setResult(VBRouterResult.createErrorResult(ex, 3, "Call remote api fail"));
            if (callback != null) {
                callback.onInterrupt(postcard);
            }
        }
    }

    // 尝试用ContentProvider，调用远程API
    private void callContentProviderInterface(final RouteEventPostcard postcard, final NavigationCallback callback) {
        if (contentProviderInterface == null) {
            // curr process not support contentProvider, try use service
            callServiceInterface(postcard, callback);
        } else {
            // 当前进程，方法将在哪个进程执行
            String remoteProcess = postcard.getProcessName();
            contentProviderInterface.getRemoteInterface(remoteProcess, new AbsRemoteInterfaceManager.Callback() {
                @Override
                public void onCalled(IRemoteInterface iRemoteInterface) {
                    // A null interface from the content provider leads to the service path being
                    // tried before giving up.
                    if (iRemoteInterface == null) {
                        callServiceInterface(postcard, callback);
                    } else {
                        callRemoteApi(iRemoteInterface, postcard, callback);
                    }
                }
            });
        }
    }

    private static RemoteEntity toRemoteEntity(RouteEventPostcard postcard) {
        return new RemoteEntity(postcard);
    }

    private static VBRouterResult fromRemoteResult(RemoteResult src) {
        Object params = src.result;
        // The remote payload is restored with RemoteParamUtils, and the fourth argument is always
        // null.
        return VBRouterResult.createResult(src.resultCode, src.msgCode, src.msg, null, RemoteParamUtils.restoreParams(params));
    }
}
