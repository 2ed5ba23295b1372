/*
 * Adds one ACTIVITY page route, for CommonWebActivity, to the path map passed to loadPath;
 * loadClass leaves its list untouched.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.bbg.web.CommonWebActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$ibase_web implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         // The map key is the route path "web/common" with "__" appended; the bare path goes in as
         // the last constructor argument.
         groupVbRouterMap.put("web/common__",new RoutePageMeta(RouteType.ACTIVITY,CommonWebActivity.class
                ,"","","web/common"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
