/*
 * Adds one ACTIVITY page route, for CloudGamePlayActivity, to the caller's path map; loadClass is
 * left empty, so this group adds nothing to the class list.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.android.cloudgame.CloudGamePlayActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$module_cloudgame implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         // Key "game/showgame__" is the path with "__" appended; Map.put replaces any meta already
         // stored under that key.
         groupVbRouterMap.put("game/showgame__",new RoutePageMeta(RouteType.ACTIVITY,CloudGamePlayActivity.class
                ,"","","game/showgame"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
