/*
 * Receives route report data as a map of named values, supplied through VBRouterConfig.
 */
package com.tencent.qqlive.modules.vb.router.export;

import java.util.HashMap;

public interface IVBRouteReport {

    void reportData(HashMap<String, Object>  params);
}
