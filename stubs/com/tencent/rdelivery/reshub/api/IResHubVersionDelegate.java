// Stand-in for the ResHub SDK's API, not served by any registry: lets the host pin a resource's
// version (fix version, or null for none) and set its lowest accepted version (0 for none).
package com.tencent.rdelivery.reshub.api;

public interface IResHubVersionDelegate {

    Long getFixVersion(IAppInfo appInfo, String resId);

    int getMinVersion(IAppInfo appInfo, String resId);
}
