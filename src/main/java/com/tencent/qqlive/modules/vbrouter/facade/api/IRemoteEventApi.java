/*
 * Contract for sending an event postcard to a remote API, with progress reported through the
 * callback.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;

public interface IRemoteEventApi {

    void callRemoteApi(RouteEventPostcard remotePostcard, NavigationCallback callback);

}
