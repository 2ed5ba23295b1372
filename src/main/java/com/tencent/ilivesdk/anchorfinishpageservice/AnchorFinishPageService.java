/*
 * Loads the end-of-live summary for an anchor. queryLiveData builds a GetEndPageReq from the
 * program id and anchor uid and sends it over the channel saved by setAdapter. It then converts
 * the reply into a FinishInfoRsp with the live duration and named metric counts. Because
 * setAdapter stores the channel, it must run before any query. A reply that fails to parse is
 * turned into null and still passed to onCallback; channel errors go to onFailed instead.
 */
package com.tencent.ilivesdk.anchorfinishpageservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.AnchorFinishPageServiceAdapter;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.AnchorFinishPageServiceInterface;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.FinishDataCallBack;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.FinishInfoReq;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.FinishInfoRsp;
import com.tencent.ilivesdk.anchorfinishpageserviceinterface.ListItem;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReq;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageRsp;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveInfo;
import com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem;

import java.util.LinkedList;
import java.util.List;

public class AnchorFinishPageService implements AnchorFinishPageServiceInterface {
    /**
     * Copied from the adapter in setAdapter, and the adapter itself is not kept.
     */
    public ChannelInterface channelInterface;

    @Override
    public void setAdapter(AnchorFinishPageServiceAdapter adapter) {
        channelInterface = adapter.getChannelInterface();
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void queryLiveData(FinishInfoReq req, final FinishDataCallBack callBack) {
        final GetEndPageReq getEndPageReq = GetEndPageReq.newBuilder().setProgramID(req.programId).setAnchorUID(req.anchorUid).build();
        channelInterface.sendWithTRpc("ilive-ilive_live_history_svr-ilive_live_history_svr-GetEndPage", getEndPageReq.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] bytes) {
                //转换本地返回的数据
                FinishInfoRsp rsp = handResult(bytes);
                // rsp is null when parsing failed, so onCallback must accept null; this call has
                // no null check on callBack.
                callBack.onCallback(rsp);
            }

            @Override
            public void onError(boolean b, int i, String s) {
                // onFailed is skipped when no callback was given.
                if(callBack!=null){
                    callBack.onFailed(i,s);
                }
            }
        });
    }

    /**
     * Parses the raw reply and maps it to the local result type, returning null only when protobuf
     * parsing throws.
     */
    private FinishInfoRsp handResult(byte[] bytes){
        try {
            GetEndPageRsp rsp = GetEndPageRsp.parseFrom(bytes);
            if(rsp != null){
                FinishInfoRsp newRsp = new FinishInfoRsp();
                LiveInfo liveInfo = rsp.getLiveInfo();
                // If the reply has no live info or time, the protobuf getters return default
                // messages, so liveTime becomes 0.
                newRsp.liveTime = liveInfo.getLiveTime().getTimeLong();

                // Metrics keep the server's order; a missing metrics list gives an empty list, not
                // null.
                List<ListItem> items = new LinkedList<>();
                for (MetricsItem item : liveInfo.getLiveMetrics().getItemsList()) {
                    ListItem new_item = new ListItem();
                    new_item.name = item.getName();
                    new_item.num = item.getTotalNum();
                    items.add(new_item);
                }
                newRsp.listItems = items;
                return newRsp;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }
}
