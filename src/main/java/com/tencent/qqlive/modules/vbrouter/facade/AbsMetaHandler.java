/*
 * Base for objects that resolve a route meta, with a helper that turns null strings into empty
 * ones so subclasses can store lookup keys without null checks.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

public abstract class AbsMetaHandler {

    public String replaceNull(String value) {
        return null == value ? "" : value;
    }

    public abstract RouteBaseMeta getRouteMeta();
}
