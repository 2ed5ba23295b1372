/*
 * Fetches an anchor's list of video rate gears over a tRPC channel and turns it into RateInfo
 * objects. getAnchorVideoRate builds a request from the anchor and room ids and sends it through
 * the adapter's channel. The callback then parses the reply and copies each gear's bitrate, level
 * and name. Success and failure both reach the caller's VideoRateReceiver. setAdapter must come
 * before any request, and the lifecycle and clearEventOutput methods do nothing.
 */
package com.tencent.ilivesdk.anchorchangevideorateservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.ilivesdk.anchorchangerateservice.AnchorChangeRateAdapter;
import com.tencent.ilivesdk.anchorchangerateservice.AnchorChangeRateInterface;
import com.tencent.ilivesdk.anchorchangerateservice.RateInfo;
import com.tencent.ilivesdk.anchorchangerateservice.RateRequestInfo;
import com.tencent.ilivesdk.anchorchangerateservice.VideoRateReceiver;
import com.tencent.trpcprotocol.ilive.iliveStreamControl.IliveStreamControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播更改分辨率服务
 */
public class AnchorChangeVideoRateService implements AnchorChangeRateInterface {

    /**
     * Null until setAdapter is called; getAnchorVideoRate dereferences it directly.
     */
    public AnchorChangeRateAdapter mAdapter;

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void setAdapter(AnchorChangeRateAdapter anchorChangeRateAdapter) {
        mAdapter = anchorChangeRateAdapter;
    }

    @Override
    public void getAnchorVideoRate(RateRequestInfo rateRequestInfo, final VideoRateReceiver disPatchReceiver) {
        // The request is built and serialized before sending, so only the two ids go on the wire.
        byte[] req = buildRequest(rateRequestInfo).toByteArray();
        mAdapter.getChannelInterface().sendWithTRpc("ilive-ilive_stream_control-ilive_stream_control-GetAnchorGearList",
                req, new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] bytes) {
                        try {
                            IliveStreamControl.GetAnchorGearListRsp response = IliveStreamControl.GetAnchorGearListRsp.parseFrom(bytes);
                            // Gears keep the server's order; an empty gear list still goes to
                            // onReceive as an empty list, not to onFailed.
                            List<RateInfo> list = new ArrayList<>();

                            for (IliveStreamControl.GearInfo gearInfo : response.getGearListList()) {
                                RateInfo rateInfo = new RateInfo();
                                rateInfo.bitrate = gearInfo.getBitrate();
                                rateInfo.level = gearInfo.getLevel();
                                rateInfo.name = gearInfo.getName();
                                list.add(rateInfo);
                            }
                            disPatchReceiver.onReceive(list);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            disPatchReceiver.onFailed(-1, "response error");
                        }
                    }

                    @Override
                    public void onError(boolean timeout, int code, String desc) {
                        // The timeout flag is dropped, and the channel's code and text are passed
                        // through unchanged.
                        disPatchReceiver.onFailed(code, desc);
                    }
                });
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Copies only anchorId and roomId from the caller's request object into the protobuf request.
     */
    private IliveStreamControl.GetAnchorGearListReq buildRequest(RateRequestInfo rateRequestInfo) {
        IliveStreamControl.GetAnchorGearListReq req = IliveStreamControl.GetAnchorGearListReq.newBuilder().setAnchorId(rateRequestInfo.anchorId)
                .setRoomId(rateRequestInfo.roomId)
                .build();
        return req;
    }
}
