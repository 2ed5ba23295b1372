/*
 * Fills containers supplied by the caller with route metadata: loadPath writes into a map keyed by
 * string, and loadClass appends to a list.
 */
package com.tencent.qqlive.modules.vbrouter.facade.template;

import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

import java.util.ArrayList;
import java.util.Map;

public interface IRouteGroup {
    /**
     * Prepare group meta.
     */
    void loadPath(Map<String, RouteBaseMeta> postcardMap);


    /**
     * Load class meta
     */
    void loadClass(ArrayList<RouteBaseMeta> postcardList);
}
