/*
 * A service type that declares nothing beyond ServiceBaseInterface.
 */
package com.tencent.falco.base.libapi.qqsdk;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface QQSdkInterface extends ServiceBaseInterface {
}
