/*
 * Tag service contract: set the adapter first, then getInitStatus answers through the given
 * listener.
 */
package com.tencent.ilivesdk.anchortagserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AnchorTagServiceInterface extends ServiceBaseInterface {

    void setAdapter(AnchorTagServiceAdapter adapter);

    void getInitStatus(AnchorTagListener listener);
}
