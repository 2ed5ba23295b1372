/*
 * Adds one ACTIVITY page route, for RoomCreateActivity, to the caller's path map; the list given
 * to loadClass is left unchanged.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.bbg.roomcreate.RoomCreateActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$module_roomcreate implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         // Shares the "room/" prefix with the live-room route but has its own key,
         // "room/create__", so loading both groups into one map keeps both entries.
         groupVbRouterMap.put("room/create__",new RoutePageMeta(RouteType.ACTIVITY,RoomCreateActivity.class
                ,"","","room/create"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
