/*
 * Stores the API group class under the key "vbrouter", which matches the group name carried by
 * each of that group's nine RouteApiMeta entries.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;

import java.util.Map;

public class VBRouter$$Root$$vbrouterapi implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> groupRouter) {
        groupRouter.put("vbrouter", VBRouter$$Group$$vbrouter$$vbrouterapi.class);
    }
}
