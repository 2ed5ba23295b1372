/*
 * A service type with no methods of its own beyond ServiceBaseInterface.
 */
package com.tencent.falco.base.libapi.weibosdk;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface WeiboSdkInterface extends ServiceBaseInterface {
}
