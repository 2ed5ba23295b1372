/*
 * Registers nine router service classes as PROVIDER entries of the "vbrouter" group. Unlike the
 * page groups, loadPath adds nothing here, and loadClass fills the list it is given. It adds one
 * RouteApiMeta per class, carrying a name string, the group name and a boolean flag. The root
 * class for "vbrouter" points at this group by that same group name.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.qqlive.modules.vbrouter.core.api.ActivityApi;
import com.tencent.qqlive.modules.vbrouter.core.api.AutoWiredApi;
import com.tencent.qqlive.modules.vbrouter.core.api.EventInvokeApi;
import com.tencent.qqlive.modules.vbrouter.core.api.InterceptorApi;
import com.tencent.qqlive.modules.vbrouter.core.api.InvokerApi;
import com.tencent.qqlive.modules.vbrouter.core.api.MethodInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.core.api.RemoteContentProviderManager;
import com.tencent.qqlive.modules.vbrouter.core.api.RemoteEventApi;
import com.tencent.qqlive.modules.vbrouter.core.api.RemoteServiceManager;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteApiMeta;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$vbrouter$$vbrouterapi implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
        
    }

    /**
     * Entries are appended to an ArrayList in this order, so any caller walking the list sees them
     * in the same order.
     */
    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {
         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,RemoteContentProviderManager.class,
        "RemoteContentProviderManagerApi","vbrouter",true));

         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,MethodInterceptorApi.class,
        "MethodInterceptorApi","vbrouter",true));

         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,ActivityApi.class,
        "ActivityApi","vbrouter",true));

         // The name string need not match the class: RemoteEventApi is registered as "EventApi",
         // and the two manager classes get an "Api" suffix.
         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,RemoteEventApi.class,
        "EventApi","vbrouter",true));

         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,AutoWiredApi.class,
        "AutoWiredApi","vbrouter",true));

         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,RemoteServiceManager.class,
        "RemoteServiceManagerApi","vbrouter",true));

         // InvokerApi and EventInvokeApi are the only two entries that pass false as the last
         // argument; the other seven pass true.
         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,InvokerApi.class,
        "InvokerApi","vbrouter",false));

         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,InterceptorApi.class,
        "InterceptorApi","vbrouter",true));

         groupRouteList.add(new RouteApiMeta(RouteType.PROVIDER,EventInvokeApi.class,
        "EventInvokeApi","vbrouter",false));
    }
}
