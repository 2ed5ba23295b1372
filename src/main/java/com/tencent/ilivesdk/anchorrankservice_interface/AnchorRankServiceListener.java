/*
 * Receives converted rank data, from both requested fetches and server pushes.
 */
package com.tencent.ilivesdk.anchorrankservice_interface;

import com.tencent.ilivesdk.anchorrankservice_interface.model.ServiceAnchorData;

public interface AnchorRankServiceListener {

    void onGetServiceRankData(ServiceAnchorData anchorData);
}
