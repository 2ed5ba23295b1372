/*
 * Stores the login group class, which supplies the two login page routes, under the empty-string
 * key of the map given to loadInto.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;

import java.util.Map;

public class VBRouter$$Root$$module_login implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> groupRouter) {
        groupRouter.put("", VBRouter$$Group$$$$module_login.class);
    }
}
