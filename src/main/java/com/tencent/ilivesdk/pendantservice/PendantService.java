/*
 * Keeps a room's pendant data current and hands it to listeners in two ways: a repeating pull of
 * all pendant views over the channel, and server pushes for single views or web data. After init
 * supplies the adapter, onCreate registers two push receivers. startFetchPendantInfo makes the
 * first pull, and that pull's first reply or error schedules mFetchInfoRun, which then re-pulls on
 * the UI thread at the interval the server gives. Pulled lists go to every fetch listener, while
 * pushes are turned into beans and delivered only to listeners registered for the matching viewId.
 * onDestroy unregisters the receivers, cancels the pending pull and clears listeners.
 */
package com.tencent.ilivesdk.pendantservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceAdapter;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceInterface;
import com.tencent.ilivesdk.pendantservice_interface.model.PendantServiceBean;
import com.tencent.ilivesdk.pendantservice_interface.model.PicPendantBean;
import com.tencent.ilivesdk.pendantservice_interface.model.PushWebPendantDataBean;
import com.tencent.ilivesdk.pendantservice_interface.model.WebPendantBean;
import com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Implements HandlerKeyable so the service itself is the key its UI tasks are posted under, which
 * lets onDestroy remove them by that same key.
 */
public class PendantService implements PendantServiceInterface, ThreadCenter.HandlerKeyable {
    public static final String TAG = "PendantService";

    private PushReceiver mPushReceiver;
    private PushReceiver mWebPushReceiver;
    /**
     * Push listeners grouped by viewId; each set ignores duplicate registrations, and sets emptied
     * by removal stay in the map.
     */
    private Map<Long, HashSet<PendantPushListener>> mPushListenerMap = new HashMap<>();
    private Map<Long, HashSet<PendantWebDataCallBack>> mPushWebDataListenerMap = new HashMap<>();
    private Set<PendantInfoCallBack> fetchInfoListeners = new HashSet<>();
    private PendantServiceAdapter mPendantServiceAdapter;
    private static final String CMD_PENDANT_PULL_VIEW = "pendant-ilive_pendant_svr-ilive_pendant_svr-PullViewInfo";
    /**
     * Message type the pendant receiver is registered with; its onRecv drops any other type.
     */
    private static final int PUSH_PENDANT_DATA = 209;
    /**
     * Message type the web-data receiver is registered with and the only one its onRecv accepts.
     */
    private static final int PUSH_WEB_DATA_CMD = 210;


    /**
     * Pull interval in seconds, taken from the latest pull reply's frequency and multiplied by
     * 1000 for the post delay; volatile because the channel callback writes it while the UI-thread
     * runnable reads it. It stays 0 until a reply arrives.
     */
    private volatile long updateDuration;


    @Override
    public void init(PendantServiceAdapter pendantServiceAdapter) {
        // Must run before onCreate and before any fetch, since both read the adapter.
        mPendantServiceAdapter = pendantServiceAdapter;
    }

    @Override
    public void addPendantPushListener(long viewId, PendantPushListener pendantPushListener) {
        if (mPushListenerMap.get(viewId) != null) {
            mPushListenerMap.get(viewId).add(pendantPushListener);
        } else {
            HashSet<PendantPushListener> listenerHashSet = new HashSet<PendantPushListener>();
            listenerHashSet.add(pendantPushListener);
            mPushListenerMap.put(viewId, listenerHashSet);
        }
    }

    @Override
    public void removePendantPushListener(PendantPushListener pendantPushListener) {
        // A listener may be registered under several viewIds, so removal scans every key; only the
        // sets change, and no key is removed.
        Iterator<Long> iterator = mPushListenerMap.keySet().iterator();
        while (iterator.hasNext()) {
            long id = iterator.next();
            if (mPushListenerMap.get(id) != null) {
                mPushListenerMap.get(id).remove(pendantPushListener);
            }
        }
    }


    @Override
    public void addFetchPendantInfoListener(PendantInfoCallBack fetchInfoListener) {
        fetchInfoListeners.add(fetchInfoListener);
    }

    @Override
    public void removeFetchPendantInfoListener(PendantInfoCallBack fetchInfoListener) {
        fetchInfoListeners.remove(fetchInfoListener);
    }


    /**
     * Repeating re-pull. The fetch is asynchronous, so the delay posted here uses the interval
     * from the previous reply, not from the one this fetch will bring. Example: if the first
     * request failed, updateDuration is 0, so the task was posted with a 0 ms delay and runs at
     * once; it then falls back to 60 and reposts itself 60 000 ms later.
     */
    private Runnable mFetchInfoRun = new Runnable() {
        @Override
        public void run() {
            doFetchPendantInfo();
            if (updateDuration == 0) {
                updateDuration = 60;
            }
            mPendantServiceAdapter.getLogger().i(TAG, "updateDuration is " + updateDuration);
            // Reposting itself keeps the loop going until onDestroy removes it under this key.
            ThreadCenter.postUITask(PendantService.this, mFetchInfoRun, updateDuration * 1000);
        }
    };


    @Override
    public void startFetchPendantInfo() {
        // Makes only one request; the repeating loop starts from that request's first reply or
        // error through the startQuery flag, so later calls just add single extra pulls.
        doFetchPendantInfo();
    }

    @Override
    public void addPendantWebPushListener(long viewId, PendantWebDataCallBack callBack) {
        if (mPushWebDataListenerMap.get(viewId) != null) {
            mPushWebDataListenerMap.get(viewId).add(callBack);
        } else {
            HashSet<PendantWebDataCallBack> listenerHashSet = new HashSet<PendantWebDataCallBack>();
            listenerHashSet.add(callBack);
            mPushWebDataListenerMap.put(viewId, listenerHashSet);
        }
    }

    @Override
    public void removePendantWebPushListener(PendantWebDataCallBack callBack) {
        Iterator<Long> iterator = mPushWebDataListenerMap.keySet().iterator();
        while (iterator.hasNext()) {
            long id = iterator.next();
            if (mPushWebDataListenerMap.get(id) != null) {
                mPushWebDataListenerMap.get(id).remove(callBack);
            }
        }
    }


    /**
     * Set once the first reply or error has scheduled mFetchInfoRun, so only one repeating chain
     * exists; nothing resets it.
     */
    private volatile boolean startQuery = false;

    @Override
    public void onCreate(Context context) {
        // Each receiver parses raw pushes with its callback's parse and then calls that callback's
        // onRecv; init must have supplied the adapter.
        mPushReceiver = mPendantServiceAdapter.createPushReceiver()
                .init(PUSH_PENDANT_DATA, mPendantPushCallback);
        mWebPushReceiver = mPendantServiceAdapter.createPushReceiver()
                .init(PUSH_WEB_DATA_CMD, mPendantWebPushDataCallback);
    }

    @Override
    public void onDestroy() {
        // Called without a null check, so onCreate must have run first.
        mPushReceiver.unInit();
        if (mWebPushReceiver != null) {
            mWebPushReceiver.unInit();
        }
        ThreadCenter.removeRunnable(mFetchInfoRun, this);
        mPushListenerMap.clear();
        fetchInfoListeners.clear();
    }

    @Override
    public void clearEventOutput() {
        // Drops only the pendant push listeners; fetch and web-data listeners stay registered.
        mPushListenerMap.clear();
    }


    private void doFetchPendantInfo() {
        mPendantServiceAdapter.getLogger().i(TAG, "doFetchPendantInfo");
        // Asks for all pendant views of the adapter's current room.
        IlivePendantSvr.PullViewInfoReq pullViewInfoReq = IlivePendantSvr.PullViewInfoReq.newBuilder()
                .setRoomid(mPendantServiceAdapter.getRoomId())
                .build();
        mPendantServiceAdapter.getChannel().sendWithTRpc(CMD_PENDANT_PULL_VIEW, pullViewInfoReq.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    // A null payload is passed to every fetch listener as onRecv(null) and leaves
                    // the schedule untouched.
                    if (data == null) {
                        mPendantServiceAdapter.getLogger().e(TAG, "fetchPendantInfo data = null");
                        for (Iterator iterator = fetchInfoListeners.iterator(); iterator.hasNext(); ) {
                            PendantInfoCallBack pendantInfoCallBack = (PendantInfoCallBack) iterator.next();
                            pendantInfoCallBack.onRecv(null);
                        }
                        return;
                    }
                    IlivePendantSvr.PullViewInfoRsp pullViewInfoRsp = IlivePendantSvr.PullViewInfoRsp.parseFrom(data);
                    // Stored before scheduling so the first delay uses this reply's frequency; for
                    // example, 30 gives a 30 000 ms wait.
                    updateDuration = pullViewInfoRsp.getFrequency();
                    if (!startQuery) {
                        mPendantServiceAdapter.getLogger().i(TAG, "doFetchPendantInfo start query first duration is " + updateDuration);
                        ThreadCenter.postUITask(PendantService.this, mFetchInfoRun, updateDuration * 1000);
                        startQuery = true;
                    }
                    // Pulled web beans carry dataCmd "init", while pushed ones get "0xd1".
                    ArrayList<PendantServiceBean> list = transToPendantServiceBean("init", pullViewInfoRsp);
                    for (Iterator iterator = fetchInfoListeners.iterator(); iterator.hasNext(); ) {
                        PendantInfoCallBack pendantInfoCallBack = (PendantInfoCallBack) iterator.next();
                        pendantInfoCallBack.onRecv(list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                mPendantServiceAdapter.getLogger().e(TAG, "fetchPendantInfo onError isTimeout " + isTimeout + " code " + code + " msg " + msg);
                // On a first-call error updateDuration is still 0, so the loop starts immediately
                // and then settles on the 60-second default.
                if (!startQuery) {
                    mPendantServiceAdapter.getLogger().e(TAG, "doFetchPendantInfo start query first duration is " + updateDuration);
                    ThreadCenter.postUITask(PendantService.this, mFetchInfoRun, updateDuration * 1000);
                    startQuery = true;
                }
            }
        });
    }


    /**
     * A pushed single view is converted and sent only to listeners registered for its viewId;
     * views with no listeners are dropped.
     */
    private void handlePushData(IlivePendantSvr.ViewInfo viewInfo) {
        if (viewInfo == null)
            return;
        PendantServiceBean pendantServiceBean = transferViewInfoToBean("0xd1", viewInfo);
        if (mPushListenerMap != null && mPushListenerMap.get(pendantServiceBean.viewId) != null) {
            for (PendantPushListener listener : mPushListenerMap.get(pendantServiceBean.viewId)) {
                listener.onPendantPush(pendantServiceBean.viewId, pendantServiceBean);
            }
        }
    }


    /**
     * Web data pushes skip bean conversion: the viewId and raw web data are copied straight into a
     * bean for that viewId's callbacks.
     */
    private void handlePushWebPendantData(IlivePendantSvr.PushPendantData pushPendantData) {
        PushWebPendantDataBean pendantDateBean = new PushWebPendantDataBean();
        pendantDateBean.viewId = pushPendantData.getViewId();
        pendantDateBean.webData = pushPendantData.getWebData();

        if (mPushWebDataListenerMap != null && mPushWebDataListenerMap.get(pendantDateBean.viewId) != null) {
            for (PendantWebDataCallBack callBack : mPushWebDataListenerMap.get(pendantDateBean.viewId)) {
                callBack.onRecv(pendantDateBean.viewId, pendantDateBean);
            }
        }
    }


    /**
     * Keeps the server's order; a view whose conversion returns null is added as a null entry.
     */
    private ArrayList<PendantServiceBean> transToPendantServiceBean(String dataCmd, IlivePendantSvr.PullViewInfoRsp pullViewInfoRsp) {
        ArrayList<PendantServiceBean> pendantServiceBeanArrayList = new ArrayList<>();
        for (IlivePendantSvr.ViewInfo viewInfo : pullViewInfoRsp.getViewInfosList()) {
            pendantServiceBeanArrayList.add(transferViewInfoToBean(dataCmd, viewInfo));
        }
        return pendantServiceBeanArrayList;
    }

    /**
     * Common fields are always copied; the rest depends on viewType, where 1 gives a web bean and
     * any other value gives a picture list plus businessData.
     */
    private PendantServiceBean transferViewInfoToBean(String dataCmd, IlivePendantSvr.ViewInfo viewInfo) {
        PendantServiceBean pendantServiceBean = new PendantServiceBean();
        pendantServiceBean.viewId = viewInfo.getViewId();
        pendantServiceBean.viewType = viewInfo.getViewType();
        pendantServiceBean.version = viewInfo.getVersion();
        pendantServiceBean.visible = viewInfo.getVisible();
        pendantServiceBean.minUpdateDuration = viewInfo.getFrequency().getMinDuration();
        pendantServiceBean.maxUpdateDuration = viewInfo.getFrequency().getMaxDuration();
        pendantServiceBean.meta = viewInfo.getMeta();
        mPendantServiceAdapter.getLogger().i(TAG, "viewId " + pendantServiceBean.viewId + " viewType " + pendantServiceBean.viewType +
                " visible is " + pendantServiceBean.visible + " version is " + pendantServiceBean.version);
        //如果轻应用类型是1 说明是网页
        if (viewInfo.getInfo() == null) {
            mPendantServiceAdapter.getLogger().e(TAG, "transferViewInfoToBean viewInfo.getInfo() == null return null");
            return null;
        }
        if (viewInfo.getViewType() == 1) {
            //网页的
            WebPendantBean webPendantBean = new WebPendantBean();
            webPendantBean.dataCmd = dataCmd;
            webPendantBean.pendantWebUrl = viewInfo.getInfo().getWebActUrl();
            webPendantBean.pendantWebData = viewInfo.getInfo().getWebData();
            pendantServiceBean.webPendantBean = webPendantBean;
        } else {
            //图片类型
            if (viewInfo.getInfo().getPendantData() == null) {
                mPendantServiceAdapter.getLogger().e(TAG, "transferViewInfoToBean viewInfo.getInfo().getPendantData() == null return null");
                return null;
            }
            if (viewInfo.getInfo().getPendantData().getInfosList() == null) {
                mPendantServiceAdapter.getLogger().e(TAG, "transferViewInfoToBean viewInfo.getInfo().getPendantData().getInfosList() == null return null");
                return null;
            }
            // Each PendantInfo becomes one PicPendantBean, appended in server order.
            for (IlivePendantSvr.PendantInfo pendantInfo : viewInfo.getInfo().getPendantData().getInfosList()) {
                PicPendantBean picPendantBean = transPendantInfoToPicBean(pendantInfo);
                pendantServiceBean.picInfos.add(picPendantBean);
            }
            pendantServiceBean.businessData = viewInfo.getInfo().getPendantData().getBusinessData();
        }
        return pendantServiceBean;
    }


    /**
     * Copies each field; number is set only when the extension is present, and otherwise the
     * bean's default stays.
     */
    private PicPendantBean transPendantInfoToPicBean(IlivePendantSvr.PendantInfo pendantInfo) {
        PicPendantBean pendantInfoBean = new PicPendantBean();
        pendantInfoBean.picPendantId = pendantInfo.getPid();
        pendantInfoBean.redirectUrl = pendantInfo.getRedirectUrl();
        pendantInfoBean.coverUrl = pendantInfo.getUrl();
        pendantInfoBean.visible = pendantInfo.getVisible();
        pendantInfoBean.startTs = pendantInfo.getStartTs();
        pendantInfoBean.endTs = pendantInfo.getEndTs();
        pendantInfoBean.serverTs = pendantInfo.getSvrTs();
        pendantInfoBean.actionLimit = pendantInfo.getActionLimit();
        if (pendantInfo.getPicUrlNumExtend() != null) {
            pendantInfoBean.number = pendantInfo.getPicUrlNumExtend().getNumber();
        }
        return pendantInfoBean;
    }


    /**
     * Parse exceptions here propagate to the receiver, and onRecv ignores message types other than
     * the pendant one.
     */
    private final PushParseCallback<IlivePendantSvr.ViewInfo> mPendantPushCallback = new PushParseCallback<IlivePendantSvr.ViewInfo>() {
        @Override
        public void onRecv(int msgType, IlivePendantSvr.ViewInfo data, MsgExtInfo msgExtInfo) {
            if (msgType != PUSH_PENDANT_DATA) {
                return;
            }
            handlePushData(data);
        }

        @Override
        public IlivePendantSvr.ViewInfo parse(byte[] bytes) throws Exception {
            return IlivePendantSvr.ViewInfo.parseFrom(bytes);
        }
    };

    /**
     * Unlike the pendant callback, parse catches protobuf errors and returns null.
     */
    private final PushParseCallback<IlivePendantSvr.PushPendantData> mPendantWebPushDataCallback = new PushParseCallback<IlivePendantSvr.PushPendantData>() {
        @Override
        public void onRecv(int msgType, IlivePendantSvr.PushPendantData data, MsgExtInfo msgExtInfo) {
            if (msgType != PUSH_WEB_DATA_CMD)
                return;
            handlePushWebPendantData(data);
        }

        @Override
        public IlivePendantSvr.PushPendantData parse(byte[] bytes) {
            try {
                return IlivePendantSvr.PushPendantData.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    private int getRandomDuration(long minUpdateDuration, long maxUpdateDuration) {
        Random random = new Random();
        int number = 0;
        int range = Math.abs((int) maxUpdateDuration - (int) minUpdateDuration); // 数字范围
        if (range <= 1) {
            mPendantServiceAdapter.getLogger().i(TAG, "there is no numer return 0");
            return 0;
        }
        number = random.nextInt(range) + 1;
        if (number >= range) {
            number = range - 1;
        }
        if (maxUpdateDuration > minUpdateDuration)
            number = (int) minUpdateDuration + number;
        if (maxUpdateDuration < minUpdateDuration)
            number = (int) maxUpdateDuration + number;
        mPendantServiceAdapter.getLogger().i(TAG, "random is " + number);
        return number;
    }
}
