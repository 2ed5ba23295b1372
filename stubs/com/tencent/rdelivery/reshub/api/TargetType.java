// Stand-in for the ResHub SDK's API, not served by any registry: the platform a resource targets.
package com.tencent.rdelivery.reshub.api;

public enum TargetType {
    AndroidApp
}
