/*
 * Stores the room-creation group class in the caller's map under the empty-string key, the same
 * key the other page-group roots use.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;

import java.util.Map;

public class VBRouter$$Root$$module_roomcreate implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> groupRouter) {
        groupRouter.put("", VBRouter$$Group$$$$module_roomcreate.class);
    }
}
