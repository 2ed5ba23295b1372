/*
 * Maps the empty-string group key to the ibase_web group class in the map passed to loadInto, so a
 * lookup by that key yields this class.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;

import java.util.Map;

public class VBRouter$$Root$$ibase_web implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> groupRouter) {
        groupRouter.put("", VBRouter$$Group$$$$ibase_web.class);
    }
}
