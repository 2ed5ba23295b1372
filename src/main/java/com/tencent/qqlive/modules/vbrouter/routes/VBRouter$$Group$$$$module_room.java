/*
 * Adds one ACTIVITY page route, for RoomLiveActivity, to the path map passed to loadPath;
 * loadClass contributes nothing.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.bbg.roomlive.RoomLiveActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$module_room implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         // Keyed as "room/live__", the path plus "__", which keeps it apart from the
         // "room/create__" key that the room-creation group uses.
         groupVbRouterMap.put("room/live__",new RoutePageMeta(RouteType.ACTIVITY,RoomLiveActivity.class
                ,"","","room/live"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
