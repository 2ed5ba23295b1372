/*
 * Fetches an anchor's rank tags from the server and hands them to a listener as RankData entries.
 * Data arrives two ways: a tRPC request sent by getAnchorRankData, and server pushes registered in
 * onCreate. Both paths feed the same onGetServiceRankData conversion, so the listener gets the
 * same ServiceAnchorData shape either way. setAdapter must be called before onCreate or
 * getAnchorRankData, because both use mAdapter straight away. The listener is optional; without
 * one, results are only logged.
 */
package com.tencent.ilivesdk.anchorrankservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.ilivesdk.anchorrankservice_interface.AnchorRankServiceAdapter;
import com.tencent.ilivesdk.anchorrankservice_interface.AnchorRankServiceInterface;
import com.tencent.ilivesdk.anchorrankservice_interface.AnchorRankServiceListener;
import com.tencent.ilivesdk.anchorrankservice_interface.model.RankData;
import com.tencent.ilivesdk.anchorrankservice_interface.model.ServiceAnchorData;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagReq;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagRsp;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTagList;

public class AnchorRankService implements AnchorRankServiceInterface {

    private static final String TAG = "AnchorRankService";

    /**
     * Supplies the push receiver, channel, logger and anchor id. It stays null until setAdapter
     * runs, and onCreate, getAnchorRankData and the conversion all dereference it.
     */
    private AnchorRankServiceAdapter mAdapter;
    /**
     * May stay null; onGetServiceRankData checks it before delivering.
     */
    private AnchorRankServiceListener mListener;

    @Override
    public void onCreate(Context context) {
        //注册服务器push
        mAdapter.createPushReceiver().init(198, new PushParseCallback<RankTagList>() {
            @Override
            public void onRecv(int msgType, RankTagList rankTagList, MsgExtInfo msgExtInfo) {
                mAdapter.getLogger().i(TAG, "0xc6 onRecv");
                if (null == rankTagList) {
                    return;
                }
                onGetServiceRankData(rankTagList);

            }

            @Override
            public RankTagList parse(byte[] body) throws Exception {
                // A malformed body makes parseFrom throw InvalidProtocolBufferException, which the
                // declared throws clause lets escape to the push receiver.
                return RankTagList.parseFrom(body);
            }
        });

    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void setAdapter(AnchorRankServiceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void setAnchorRankListener(AnchorRankServiceListener listener) {
        mListener = listener;
    }

    @Override
    public void clearEventOutput() {

    }

    /**
     * Asynchronous: nothing is returned, and the result reaches the listener only through
     * onGetServiceRankData. The request uses activity id 1 and the anchor id taken from the
     * adapter.
     */
    @Override
    public void getAnchorRankData() {
        long anchorExId = mAdapter.getAnchorExId();
        mAdapter.getLogger().i(TAG, "anchorExId " + anchorExId);
        GetRankTagReq getDoorReq = GetRankTagReq.newBuilder()
                .setActivityId(1)
                .setAnchorId(anchorExId)
                .build();

        mAdapter.getChannel().sendWithTRpc("tlive-tlive_anchor_ranklist-tlive_anchor_ranklist-GetRankTag",
                getDoorReq.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] resultBody) {
                        try {
                            mAdapter.getLogger().i(TAG, "sendWithTRpc onRecv");
                            GetRankTagRsp getRankTagRsp = GetRankTagRsp.parseFrom(resultBody);
                            int code = getRankTagRsp.getCode();
                            // Only code 0 is treated as success. Any other code is logged with the
                            // server message. A parse failure or channel error is also only
                            // printed or logged, so the listener is never told about failures.
                            if (code == 0) {
                                RankTagList rankTagList = getRankTagRsp.getRankTagList();
                                onGetServiceRankData(rankTagList);
                            } else {
                                mAdapter.getLogger().e(TAG, "getRankTagRsp code " + code + " getRankTagRsp.getMsg() " + getRankTagRsp.getMsg());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errorCode, String errorMsg) {
                        mAdapter.getLogger().e(TAG, "isTimeout " + isTimeout + " code " + errorCode + " msg " + errorMsg);
                    }
                });
    }

    /**
     * Builds one RankData per RankTag, keeping the server's order. rankId joins the act id and
     * module id with an underscore, so act 5 with module 2 gives "5_2". rankActId and rankModuleId
     * keep those parts as separate decimal strings. An empty tag list still produces an empty
     * ServiceAnchorData, and that is delivered.
     */
    private void onGetServiceRankData(RankTagList rankTagList){
        mAdapter.getLogger().i(TAG, "onGetServiceRankData");
        ServiceAnchorData anchorData = new ServiceAnchorData();
        for (RankTag rankTag : rankTagList.getRankTagListList()) {
            RankData rankData = new RankData();
            rankData.rankId = rankTag.getActId() + "_" + rankTag.getModuleId();
            rankData.rankStr = rankTag.getTag();
            rankData.rankUrl = rankTag.getRankUrl();
            rankData.hasColor = rankTag.getHasColor();
            rankData.rankActId = rankTag.getActId() + "";
            rankData.rankModuleId = rankTag.getModuleId() + "";
            mAdapter.getLogger().i(TAG, "rankData " + rankData.toString());
            anchorData.rankDataList.add(rankData);
        }
        if (null != mListener) {
            mListener.onGetServiceRankData(anchorData);
        }
    }

}
