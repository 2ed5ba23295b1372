/*
 * Supplies what the float heart service takes from its host: logging, push receivers, the heart
 * URL config as JSON, the anchor uid, room id and program id. It also provides the request
 * channel, the room and global common config services, and the event reporting that
 * FloatHeartReportHelper uses.
 */
package com.tencent.ilivesdk.floatheartservice_interface;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;
import org.json.JSONObject;

public interface FloatHeartServiceAdapter {
    LogInterface getLogger();
    PushReceiver createPushReceiver();
    JSONObject getFloatHeartURLConfig();
    long getAnchorUid();
    long getRoomId();
    String getProgramId();
    ChannelInterface getChannel();
    RoomServiceInterface getRoomService();
    GlobalCommonConfigServiceInterface getCommonConfigService();
    DataReportInterface getDataReport();
}
