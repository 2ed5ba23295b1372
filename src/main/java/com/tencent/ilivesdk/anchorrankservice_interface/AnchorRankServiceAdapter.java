/*
 * Gives the anchor rank service its host dependencies: a push receiver factory, the tRPC channel,
 * a logger, and the anchor id used in rank requests.
 */
package com.tencent.ilivesdk.anchorrankservice_interface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface AnchorRankServiceAdapter {

    /**
     * Called from onCreate to get the receiver that the rank push callback is registered on.
     */
    PushReceiver createPushReceiver();

    HttpInterface getHttpInterface();

    ChannelInterface getChannel();

    LogInterface getLogger();

    DataReportInterface getDataReport();

    //获取主播侧的uid
    long getAnchorExId();

}
