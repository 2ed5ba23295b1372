/*
 * Contract for the provider that performs Activity navigation described by a route postcard.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.template.IProvider;

/**
 * 处理Activity跳转
 */
public interface IActivityApi extends IProvider {
    void startActivity(RouteActivityPostcard postcard);
}
