/*
 * Adds a single ACTIVITY page route for MainActivity to the path map supplied to loadPath, and
 * adds nothing in loadClass.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.bbg.activity.MainActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$module_home implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         // The key and the last argument differ only by the trailing "__": "home/main__" versus
         // "home/main".
         groupVbRouterMap.put("home/main__",new RoutePageMeta(RouteType.ACTIVITY,MainActivity.class
                ,"","","home/main"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
