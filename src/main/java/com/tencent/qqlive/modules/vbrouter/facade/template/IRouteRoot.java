package com.tencent.qqlive.modules.vbrouter.facade.template;

import java.util.Map;

/**
 * Maps each group name to the class that loads that group.
 */
public interface IRouteRoot {
    /**
     * Load routes to input
     *
     * @param groups input
     */
    void loadInto(Map<String, Class<? extends IRouteGroup>> groups);
}
