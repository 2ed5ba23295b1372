/*
 * queryAllGiftsInfo decodes the catalogue into GiftInfo objects, records each price in prices and
 * delivers the gifts under one tab. presentGift sends at once when prices knows the gift, and
 * otherwise loads the catalogue and checks again. transfer builds the request with the gift
 * details, transparent messages and a bill number, and on success writes the balance into the
 * GiftMessage. init must run before any request, since every request reads the adapter.
 */
package com.tencent.ilivesdk.giftservice;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftInfo;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;
import com.tencent.ilivesdk.giftservice_interface.model.TabInfo;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftExtInfo;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransMsg;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The room's gift service: the gift catalogue comes from the app's server (LiveReward/GetGiftList), and a gift is
 * sent as a coin transfer (LiveReward/Transfer) of price x count from the sender to the anchor, which answers with
 * the sender's balance after it. Requests go through the room's channel; answers come on the main thread.
 */
public class GiftService implements GiftServiceInterface {
    private static final String TAG = "GiftService";
    private static final String CMD_GIFT_LIST = "trpc-bbg-live_reward-LiveReward-GetGiftList";
    private static final String CMD_TRANSFER = "trpc-bbg-live_reward-LiveReward-Transfer";
    /** The one tab the catalogue's gifts are shown under. */
    private static final int TAB_ID = 0;

    private GiftServiceAdapter adapter;
    /** Gift id → price in coins, from the last catalogue loaded. */
    private final Map<Integer, Long> prices = new HashMap<>();
    /**
     * Appended to each bill number and raised by one per transfer, so two transfers by one sender
     * in the same millisecond still get different numbers.
     */
    private int billSeq;

    public void init(GiftServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void queryAllGiftsInfo(long roomId, int roomType, final OnQueryAllGiftsInfoCallback callback) {
        byte[] req = new GetGiftListReq.Builder().room_id(roomId).room_type(roomType).build().encode();
        adapter.getChannel().sendWithTRpc(CMD_GIFT_LIST, req, new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                List<GiftInfo> gifts = new ArrayList<>();
                try {
                    GetGiftListRsp rsp = GetGiftListRsp.ADAPTER.decode(data);
                    for (GiftInfoRsp info : rsp.gift_info_map.values()) {
                        GiftInfo gift = new GiftInfo();
                        // The null checks turn an unset id, type or price into 0, so a gift
                        // without gift_id is stored and priced under id 0.
                        gift.mGiftId = info.gift_id == null ? 0 : info.gift_id;
                        gift.mGiftType = info.gift_type == null ? 0 : info.gift_type;
                        gift.mGiftName = info.gift_name;
                        gift.mPrice = info.price == null ? 0 : info.price;
                        // put overwrites an older price and nothing removes entries, so a gift
                        // missing from a newer catalogue keeps its last price and can still be
                        // sent.
                        prices.put(gift.mGiftId, gift.mPrice);
                        gifts.add(gift);
                    }
                } catch (Exception e) {
                    // A decode failure is logged and reported through this callback's own onError
                    // as code -1 with the exception text; prices put before the failure stay.
                    onError(false, -1, "bad gift list: " + e);
                    return;
                }
                // Every gift goes under TAB_ID with an empty tab name, so the map and the tab list
                // hold one entry each.
                TabInfo tab = new TabInfo();
                tab.mTabId = TAB_ID;
                tab.mTabName = "";
                Map<Integer, List<GiftInfo>> map = new HashMap<>();
                map.put(TAB_ID, gifts);
                if (callback != null) {
                    callback.onGetAllGiftsInfo(map, Collections.singletonList(tab));
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "gift list failed, code " + code + ": " + msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    /** Sends the gift once its price is known: a room's first gift loads the catalogue first. */
    @Override
    public void presentGift(final GiftMessage giftMessage, final OnPresentGiftCallback callback) {
        // callback must be non-null on every path of presentGift, as it is called without a check.
        if (prices.containsKey(giftMessage.mGiftId)) {
            transfer(giftMessage, callback);
            return;
        }
        // Loads with roomType 0 whatever the room's type; a gift still unknown afterwards fails
        // with code -1 and nothing is sent.
        queryAllGiftsInfo(giftMessage.mRoomId, 0, new OnQueryAllGiftsInfoCallback() {
            @Override
            public void onGetAllGiftsInfo(Map<Integer, List<GiftInfo>> giftInfoMap, List<TabInfo> tabInfoList) {
                if (prices.containsKey(giftMessage.mGiftId)) {
                    transfer(giftMessage, callback);
                } else {
                    callback.onFail(-1, "unknown gift " + giftMessage.mGiftId);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    private void transfer(final GiftMessage giftMessage, final OnPresentGiftCallback callback) {
        // mComboSeq is a long cast to int, keeping its low 32 bits: 4294967297 goes out as 1.
        GiftExtInfo ext = new GiftExtInfo.Builder().gift_id(giftMessage.mGiftId).gift_num(giftMessage.mGiftNum)
                .combo_seq((int) giftMessage.mComboSeq).combo_count(giftMessage.mComboCount)
                .program_id(adapter.getProgramId()).room_id(giftMessage.mRoomId).send_uid(giftMessage.mPlayUid)
                .receive_uid(giftMessage.mAnchorId).build();
        List<TransMsg> trans = new ArrayList<>();
        // Null msgData is sent as an empty ByteString; other data is wrapped by ByteString.of.
        for (GiftMessage.TransparentMsg msg : giftMessage.mMsgComTrans) {
            trans.add(new TransMsg.Builder().msg_type(msg.msgType)
                    .msg_data(msg.msgData == null ? ByteString.EMPTY : ByteString.of(msg.msgData)).build());
        }
        // Joins the sender uid, current millis and counter with underscores: uid 1001 at millis
        // 5000 with billSeq 3 gives 1001_5000_3.
        String billno = giftMessage.mPlayUid + "_" + System.currentTimeMillis() + "_" + (++billSeq);
        // The receiver is the anchor id as a decimal string, and amt is price times count in long
        // arithmetic, so a 10-coin gift sent 3 times gives 30. The price lookup finds an entry
        // because both callers check containsKey first.
        byte[] req = new TransferReq.Builder().receiver(String.valueOf(giftMessage.mAnchorId))
                .amt(prices.get(giftMessage.mGiftId) * giftMessage.mGiftNum).billno(billno).gift_ext_info(ext)
                .multi_trans_msg(trans).build().encode();
        adapter.getChannel().sendWithTRpc(CMD_TRANSFER, req, new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                TransferRsp rsp;
                try {
                    rsp = TransferRsp.ADAPTER.decode(data);
                } catch (Exception e) {
                    onError(false, -1, "bad transfer answer: " + e);
                    return;
                }
                // A null ret counts as success; only a present nonzero ret fails, with the
                // server's msg.
                if (rsp.ret != null && rsp.ret != 0) {
                    onError(false, rsp.ret, rsp.msg);
                    return;
                }
                // srcbalance goes into the caller's own GiftMessage, so the object passed to
                // onPresentGift carries the new balance; a missing balance becomes 0.
                giftMessage.mBalance = rsp.srcbalance == null ? 0 : rsp.srcbalance;
                callback.onPresentGift(giftMessage);
                // onSuccess follows onPresentGift; this path never calls onPresentGiftFail, and
                // failures go to onFail.
                callback.onSuccess();
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "present gift failed, code " + code + ": " + msg);
                callback.onFail(code, msg);
            }
        });
    }

    /**
     * The lifecycle hooks do nothing, so prices and billSeq last as long as the object.
     */
    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
