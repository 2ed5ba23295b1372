/*
 * Adds two ACTIVITY page routes, for LoginActivity and BBGPlayerActivity, to the path map given to
 * loadPath, while loadClass adds nothing. Each entry is keyed by its path plus "__".
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.bbg.business.login.ui.BBGPlayerActivity;
import com.tencent.bbg.business.login.ui.LoginActivity;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.util.ArrayList;
import java.util.Map;

public class VBRouter$$Group$$$$module_login implements IRouteGroup {
    @Override
    public void loadPath(Map<String, RouteBaseMeta> groupVbRouterMap) {
         groupVbRouterMap.put("login/detail__",new RoutePageMeta(RouteType.ACTIVITY,LoginActivity.class
                ,"","","login/detail"));

         // This key differs from the entry above, so both entries stay in the map; reusing a key
         // would let this put replace the earlier meta.
         groupVbRouterMap.put("login/playTest__",new RoutePageMeta(RouteType.ACTIVITY,BBGPlayerActivity.class
                ,"","","login/playTest"));
    }

    @Override
    public void loadClass(ArrayList<RouteBaseMeta> groupRouteList) {

    }
}
