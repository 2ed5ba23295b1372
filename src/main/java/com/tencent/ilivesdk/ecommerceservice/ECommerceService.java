/*
 * Implements the e-commerce service by sending protobuf requests over the adapter's channel and
 * turning pushed goods changes into listener calls. getSelectedGoodsNum(callback) and
 * getCurrentGoodInfo encode a request, send it, decode the reply and report the result to the
 * caller's callback. onCreate registers a push receiver whose callback decodes LpMsg pushes and
 * hands them to parseAndHandleCommodityChangeMessage, which notifies every registered
 * GoodsPushListener. init must run before onCreate and before any request, because those calls
 * read the adapter set there. onCreate must run before onDestroy, because only onCreate sets the
 * receiver.
 */
package com.tencent.ilivesdk.ecommerceservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.ecommerceservice_interface.ECommerceServiceAdapter;
import com.tencent.ilivesdk.ecommerceservice_interface.ECommerceServiceInterface;
import com.tencent.ilivesdk.ecommerceservice_interface.model.GoodGrouponBean;
import com.tencent.ilivesdk.ecommerceservice_interface.model.GoodOnsaleBean;
import com.tencent.ilivesdk.ecommerceservice_interface.model.ShopGoodsInfoBean;
import com.tencent.protobuf.iliveEbuyAssociate.IliveEbuyAssociate;

import java.util.ArrayList;
import java.util.List;

public class ECommerceService implements ECommerceServiceInterface {

    /**
     * The push command registered in onCreate, and the only value the push callback dispatches.
     */
    public static final int CMD_COMMODITY_CHANGE = 155;
    public static final String TAG = "ECommerceService";
    /**
     * Matched against LpMsg.getOpt(); pushes with any other opt value are ignored.
     */
    public static final int OPT_ADD = 1;
    public static final int OPT_DEL = 2;
    public static final int OPT_RECOMMEND = 3;
    /**
     * Listeners are notified in the order they were added. The same listener may be added twice
     * and is then notified twice; remove drops only one entry.
     */
    private List<GoodsPushListener> mGoodsPushListenerList = new ArrayList<>();
    private ECommerceServiceAdapter mECommerceServiceAdapter;
    private PushReceiver mPushReceiver;
    /**
     * Changed only by setSelectedGoodsNum; the remote query in getSelectedGoodsNum(callback) does
     * not write it.
     */
    private int goodsNum = 0;

    /**
     * Registered in onCreate. parse decodes the push body into an LpMsg before onRecv is called
     * with it.
     */
    private final PushCallback mCommodityChangeCallback = new PushParseCallback<IliveEbuyAssociate.LpMsg>() {
        @Override
        public IliveEbuyAssociate.LpMsg parse(byte[] bytes) throws Exception {
            return IliveEbuyAssociate.LpMsg.parseFrom(bytes);
        }

        @Override
        public void onRecv(int seq, final IliveEbuyAssociate.LpMsg pkgInfo, MsgExtInfo msgInfo) {
            // Only pushes with value 155 are handled; any other value is dropped without notice.
            switch (seq) {
                case CMD_COMMODITY_CHANGE:
                    parseAndHandleCommodityChangeMessage(pkgInfo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void init(ECommerceServiceAdapter adapter) {
        mECommerceServiceAdapter = adapter;
    }

    @Override
    public void getSelectedGoodsNum(final ECommerceServiceCallBack eCommerceServiceCallBack) {
        // Reads the program id and client type from the adapter, so init must already have run.
        IliveEbuyAssociate.TotalReq totalReq = IliveEbuyAssociate.TotalReq.newBuilder()
                .setAssociatedId(mECommerceServiceAdapter.getProgramId())
                .setClientType(mECommerceServiceAdapter.getClientType())
                .build();
        // Sends the encoded request with the values 1540 and 6; the reply bytes arrive in the
        // anonymous callback.
        mECommerceServiceAdapter.getChannel().send(1540, 6,
                totalReq.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] response) {
                        try {
                            IliveEbuyAssociate.TotalRsp rsp = IliveEbuyAssociate.TotalRsp.parseFrom(response);
                            // A code of 0 passes the total to the callback. Any other code reports
                            // onError with isTimeout false and the server's code and message, then
                            // logs them.
                            if (rsp.getCode() == 0) {
                                if (eCommerceServiceCallBack != null) {
                                    eCommerceServiceCallBack.onGetSelectedGoodsNum(rsp.getTotal());
                                }
                            } else {
                                if (eCommerceServiceCallBack != null) {
                                    eCommerceServiceCallBack.onError(false, rsp.getCode(), rsp.getMsg());
                                }
                                mECommerceServiceAdapter.getLogger().e(TAG, "getSelectedGoodsNum errorCode = %d, errMsg = %s", rsp.getCode(), rsp.getMsg());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errorCode, String errMsg) {
                        if (eCommerceServiceCallBack != null) {
                            eCommerceServiceCallBack.onError(isTimeout, errorCode, errMsg);
                        }
                        mECommerceServiceAdapter.getLogger().e(TAG, "getSelectedGoodsNum isTimeOut = %b, errorCode = %d, errMsg = %s", isTimeout, errorCode, errMsg);
                    }
                }
        );

    }


    @Override
    public void getCurrentGoodInfo(final ECommerceServiceCallBack eCommerceServiceCallBack, boolean isViewer) {
        // A null program id becomes an empty string, because protobuf builder setters reject null.
        // Identity is 0 for a viewer and 1 otherwise.
        IliveEbuyAssociate.ViewerReq viewerReq = IliveEbuyAssociate.ViewerReq.newBuilder()
                .setAssociatedId(mECommerceServiceAdapter.getProgramId() == null ? "" : mECommerceServiceAdapter.getProgramId())
                .setIdentity(isViewer ? 0 : 1)
                .setClientType(mECommerceServiceAdapter.getClientType())
                .build();
        // Same flow as getSelectedGoodsNum(callback), but sent with the values 1540 and 9 and
        // decoded as a ViewerRsp.
        mECommerceServiceAdapter.getChannel().send(1540, 9
                , viewerReq.toByteArray(),
                new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] response) {
                        try {
                            IliveEbuyAssociate.ViewerRsp rsp = IliveEbuyAssociate.ViewerRsp.parseFrom(response);
                            if (rsp.getCode() == 0) {
                                // On success the callback receives the icon's total and jump URL,
                                // plus the top item converted by transfer(GoodOnsale).
                                if (eCommerceServiceCallBack != null && rsp.getIcon() != null) {
                                    mECommerceServiceAdapter.getLogger().i(TAG, "getCurrnetGoodsInfo->" + " tatal=" + rsp.getIcon().getTotal() + ", jumpUrl=" + rsp.getIcon().getJumpUrl());
                                    eCommerceServiceCallBack.onGetCurrentGoodInfo(rsp.getIcon().getTotal(), rsp.getIcon().getJumpUrl(), transfer(rsp.getTop()));
                                } else {
                                    mECommerceServiceAdapter.getLogger().e(TAG, "getSelectedGoodsNum-> rsp.icon is null");
                                }
                            } else {
                                if (eCommerceServiceCallBack != null) {
                                    eCommerceServiceCallBack.onError(false, rsp.getCode(), rsp.getMsg());
                                }
                                mECommerceServiceAdapter.getLogger().e(TAG, "getSelectedGoodsNum errorCode = %d, errMsg = %s", rsp.getCode(), rsp.getMsg());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isTimeout, int errorCode, String errMsg) {
                        if (eCommerceServiceCallBack != null) {
                            eCommerceServiceCallBack.onError(isTimeout, errorCode, errMsg);
                        }
                        mECommerceServiceAdapter.getLogger().e(TAG, "getSelectedGoodsNum isTimeOut = %b, errorCode = %d, errMsg = %s", isTimeout, errorCode, errMsg);
                    }
                });

    }

    @Override
    public void setSelectedGoodsNum(int num) {
        goodsNum = num;
    }

    @Override
    public int getSelectedGoodsNum() {
        return goodsNum;
    }

    @Override
    public void addGoodsPushListener(GoodsPushListener goodsNumListener) {
        mGoodsPushListenerList.add(goodsNumListener);
    }

    @Override
    public void removeGoodsPushListener(GoodsPushListener goodsNumListener) {
        mGoodsPushListenerList.remove(goodsNumListener);
    }

    @Override
    public void onCreate(Context context) {
        // Keeps the receiver so onDestroy can unregister it. This reads the adapter, so init must
        // come first.
        mPushReceiver = mECommerceServiceAdapter.createPushReceiver().init(CMD_COMMODITY_CHANGE, mCommodityChangeCallback);

    }

    @Override
    public void onDestroy() {

        // Unregisters the push receiver before dropping the listeners, so no later push is routed
        // here.
        mPushReceiver.unInit();
        mGoodsPushListenerList.clear();
    }

    @Override
    public void clearEventOutput() {
        // Drops the listeners but leaves the push receiver registered, so later pushes are still
        // decoded but reach no listener.
        mGoodsPushListenerList.clear();
    }

    /**
     * Fans one commodity-change push out to all listeners according to its opt value. A null
     * message is ignored.
     */
    private void parseAndHandleCommodityChangeMessage(IliveEbuyAssociate.LpMsg lpMsg) {
        if (mGoodsPushListenerList == null || lpMsg == null) {
            return;
        }
        int opt = lpMsg.getOpt();
        switch (opt) {
            case OPT_ADD:
                //更新商品数
                for (GoodsPushListener goodsPushListener : mGoodsPushListenerList) {
                    goodsPushListener.onPushGoodsNumber(lpMsg.getTotal());
                }
                break;
            case OPT_DEL:
                //更新商品数
                if (lpMsg.getInfosCount() != 0) {
                    if (lpMsg.getInfos(0) != null) {
                        if (lpMsg.getInfos(0).getType() == 1) {
                            GoodOnsaleBean goodOnsale = new GoodOnsaleBean();
                            goodOnsale.type = 0;
                            for (GoodsPushListener goodsPushListener : mGoodsPushListenerList) {
                                goodsPushListener.onPushGoodsRecommend(goodOnsale);
                            }
                        }
                    }
                }
                for (GoodsPushListener goodsPushListener : mGoodsPushListenerList) {
                    goodsPushListener.onPushGoodsNumber(lpMsg.getTotal());
                }
                break;
            case OPT_RECOMMEND:
                for (GoodsPushListener goodsPushListener : mGoodsPushListenerList) {
                    // An empty info list returns from the whole method, so no listener is
                    // notified.
                    if (lpMsg.getInfosCount() == 0) {
                        return;
                    }
                    GoodOnsaleBean goodOnsaleBean = null;
                    // Picks the first entry of type 1, otherwise the last non-null entry, skipping
                    // null entries. For infos of types [0, 1, 0] the second entry is chosen; for
                    // [0, 2] the last one is chosen. The scan is repeated for each listener.
                    for (IliveEbuyAssociate.GoodOnsale goodOnsale : lpMsg.getInfosList()) {
                        if (goodOnsale == null) {
                            continue;
                        }
                        goodOnsaleBean = transfer(goodOnsale);
                        if (goodOnsaleBean.type == 1) {
                            break;
                        }
                    }
                    // The bean is null when every info entry is null.
                    goodsPushListener.onPushGoodsRecommend(goodOnsaleBean);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Returns null for a null input. Otherwise copies the sequence and type and converts the
     * nested shop good.
     */
    private GoodOnsaleBean transfer(IliveEbuyAssociate.GoodOnsale goodOnsale) {
        if (goodOnsale == null) {
            return null;
        }
        GoodOnsaleBean bean = new GoodOnsaleBean();
        bean.sequence = goodOnsale.getSequence();
        bean.type = goodOnsale.getType();
        bean.shopGood = transfer(goodOnsale.getShopGood());
        return bean;
    }

    /**
     * Copies each field into a new bean; the input must be non-null. A groupon bean is attached
     * only when getGrouponInfo() returns non-null; otherwise goodGrouponInfo keeps its default.
     */
    private ShopGoodsInfoBean transfer(IliveEbuyAssociate.ShopGoodsInfo shopGoodsInfo) {


        ShopGoodsInfoBean good = new ShopGoodsInfoBean();
        good.id = shopGoodsInfo.getId();
        good.appid = shopGoodsInfo.getAppid();
        good.state = shopGoodsInfo.getState();
        good.image = shopGoodsInfo.getImage();
        good.price = shopGoodsInfo.getPrice();
        good.commissionShare = shopGoodsInfo.getCommissionShare();
        good.quantity = shopGoodsInfo.getQuantity();
        good.isOnsale = shopGoodsInfo.getIsOnsale();
        good.updateTime = shopGoodsInfo.getUpdateTime();
        good.auditState = shopGoodsInfo.getAuditState();
        good.url = shopGoodsInfo.getUrl();
        good.sales = shopGoodsInfo.getSales();
        good.name = shopGoodsInfo.getName();
        good.goodsCreateTime = shopGoodsInfo.getGoodsCreateTime();
        good.commission = shopGoodsInfo.getCommission();
        good.discountPrice = shopGoodsInfo.getDiscountPrice();
        good.jumpUrl = shopGoodsInfo.getJumpUrl();
        good.shopGoodsId = shopGoodsInfo.getShopGoodsId();
        good.createTime = shopGoodsInfo.getCreateTime();
        good.exist = shopGoodsInfo.getExist();
        if (shopGoodsInfo.getGrouponInfo() != null) {
            GoodGrouponBean goodGrouponBean = new GoodGrouponBean();
            IliveEbuyAssociate.Groupon groupon = shopGoodsInfo.getGrouponInfo();
            goodGrouponBean.detailId = groupon.getDetailId();
            goodGrouponBean.startTime = groupon.getStartTime();
            goodGrouponBean.endTime = groupon.getEndTime();
            goodGrouponBean.grouponPrice = groupon.getGrouponPrice();
            goodGrouponBean.grouponType = groupon.getGrouponType();
            goodGrouponBean.leastBuy = groupon.getLeastBuy();
            goodGrouponBean.limitBuy = groupon.getLimitBuy();
            goodGrouponBean.maxJoin = groupon.getMaxJoin();
            goodGrouponBean.price = groupon.getPrice();
            good.goodGrouponInfo = goodGrouponBean;
        }
        return good;
    }
}
