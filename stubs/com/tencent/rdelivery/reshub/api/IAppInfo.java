// Stand-in for the ResHub SDK's API, not served by any registry: the app a resource belongs to.
package com.tencent.rdelivery.reshub.api;

public interface IAppInfo {

    String appId();

    TargetType target();

    String env();
}
