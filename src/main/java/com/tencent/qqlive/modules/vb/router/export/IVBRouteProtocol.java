/*
 * Supplies lists of URL schemes and hosts, passed to the router through VBRouterConfig.
 */
package com.tencent.qqlive.modules.vb.router.export;

import java.util.List;

public interface IVBRouteProtocol {

    List<String> getSchemeList();

    List<String> getHostList();

}
