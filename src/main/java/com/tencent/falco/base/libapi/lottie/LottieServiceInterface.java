/*
 * A service type that adds no methods of its own to ServiceBaseInterface.
 */
package com.tencent.falco.base.libapi.lottie;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface LottieServiceInterface extends ServiceBaseInterface {
}
