/*
 * Acts as a process-wide hub between a RedDotModel that loads red dot data and per-unique-id
 * VBLiveData channels that observers subscribe to. The singleton is built by a holder class whose
 * static initializer runs init, so the model and map exist before getInstance returns. A channel
 * is created on the first subscription for an id, seeded with the model's current data, and
 * dropped once it has no observers. When the model reports a successful non-empty load, or when
 * counts are cleared, every open channel is pushed the model's current wrapper for its id.
 */
package com.tencent.qqlive.module.vb.reddot;

import com.tencent.qqlive.modules.vb.designpatterns.VBLiveData;
import com.tencent.qqlive.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 红点内部数据中心，负责红点数据的拉取和数据转发
 */
public class RedDotServer implements BaseModel.IModelListener {
    private static final String TAG = "[RedDot][RedDotServer]";

    /**
     * Java class loading runs this holder's initializers once, on the first access through
     * getInstance, so init is never repeated.
     */
    public static class InstanceHolder {
        private static final RedDotServer INSTANCE = new RedDotServer();

        static {
            INSTANCE.init();
        }

        private InstanceHolder() {
        }
    }

    private RedDotModel mRedDotModel; // 红点数据拉取model
    /**
     * Keyed by unique id, with one live data per observed id.
     */
    private ConcurrentHashMap<String, VBLiveData<RedDotWrapper>> mLiveDataMap; // 红点数据通知liveData

    private RedDotServer() {
    }

    public static RedDotServer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void init() {
        RedDotLogger.i(TAG, "init");
        this.mRedDotModel = new RedDotModel();
        // Registering here is what routes the model's load results into onLoadFinish.
        this.mRedDotModel.register(this);
        this.mLiveDataMap = new ConcurrentHashMap<>();
    }

    /**
     * 加载红点数据
     *
     * @param locationTypeList 加载类型
     */
    public void loadData(List<String> locationTypeList) {
        RedDotLogger.i(TAG, "loadData : list = " + locationTypeList);
        this.mRedDotModel.loadData(locationTypeList);
    }

    /**
     * 获取RedDotWrapper
     *
     * @param uniqueId 红点唯一Id
     * @return 红点数据对象
     */
    public RedDotWrapper getRedDot(String uniqueId) {
        return this.mRedDotModel.getRedDot(uniqueId);
    }

    /**
     * 添加红点观察者
     */
    public void addObserver(String uniqueId, VBLiveData.VBObserver<RedDotWrapper> observer) {
        if (Utils.isEmpty(uniqueId)) {
            RedDotLogger.i(TAG, "addObserver: uniqueId = null, observer = " + observer);
            return;
        }

        VBLiveData<RedDotWrapper> liveData = this.mLiveDataMap.get(uniqueId);
        // Only a newly created live data is seeded; an existing one is left as it is.
        if (liveData == null) {
            liveData = new VBLiveData<>();
            this.mLiveDataMap.put(uniqueId, liveData);

            RedDotWrapper redDotWrapper = this.mRedDotModel.getRedDot(uniqueId);
            // If the model has no data yet, the live data starts empty and is filled by a later
            // notifyObservers.
            if (redDotWrapper != null) {
                liveData.setValue(redDotWrapper);
            }
        }
        RedDotLogger.d(TAG, "addObserver: uniqueId =" + uniqueId + ", observer = " + observer);
        liveData.registerObserver(observer);
    }

    /**
     * 移除红点观察者
     */
    public void removeObserver(String uniqueId, VBLiveData.VBObserver<RedDotWrapper> observer) {
        if (Utils.isEmpty(uniqueId)) {
            RedDotLogger.i(TAG, "removeObserver: uniqueId = null, observer = " + observer);
            return;
        }

        VBLiveData<RedDotWrapper> liveData = this.mLiveDataMap.get(uniqueId);
        if (liveData == null) {
            return;
        }
        RedDotLogger.d(TAG, "removeObserver: uniqueId =" + uniqueId + ", observer = " + observer);
        liveData.unregisterObserver(observer);

        // Dropping the empty channel means a later addObserver creates and seeds a fresh one.
        if (Utils.isEmpty(liveData.getObservers())) {
            this.mLiveDataMap.remove(uniqueId);
        }
    }

    /**
     * 移除红点观察者
     */
    private void removeObserver(String uniqueId) {
        if (Utils.isEmpty(uniqueId)) {
            RedDotLogger.i(TAG, "removeObserver: uniqueId = null");
            return;
        }

        VBLiveData<RedDotWrapper> liveData = this.mLiveDataMap.get(uniqueId);
        if (liveData == null) {
            return;
        }
        RedDotLogger.d(TAG, "removeObserver: uniqueId =" + uniqueId);
        // Unlike the public overload, this drops every observer of the id at once along with its
        // channel.
        liveData.unregisterAll();
        this.mLiveDataMap.remove(uniqueId);
    }

    /**
     * 传到底层，让底层清除小红点显示的数据
     */
    public void clearRedDotCountAndNotify() {
        RedDotLogger.i(TAG, "clearRedDotCountAndNotify");
        // Observers are notified right away instead of waiting for a load callback.
        this.mRedDotModel.clearRedDotCount();
        notifyObservers(this.mRedDotModel);
    }

    /**
     * {@link BaseModel.IModelListener}
     * 有数据才需要通知
     */
    @Override
    public void onLoadFinish(BaseModel model, int errCode, boolean isLocal, boolean hasMore, boolean isEmpty) {
        RedDotLogger.i(TAG, "onLoadFinish: model=" + model + ", errCode=" + errCode + ", isEmpty=" + isEmpty);
        // Failed loads (non-zero errCode), empty results and callbacks from any other model type
        // push nothing, so observers keep their last value.
        if (errCode != 0 || isEmpty || !(model instanceof RedDotModel)) {
            return;
        }
        notifyObservers((RedDotModel) model);
    }

    /**
     * liveData.setValue
     */
    private void notifyObservers(RedDotModel redDotModel) {
        RedDotLogger.i(TAG, "notifyObservers");
        if (Utils.isEmpty(this.mLiveDataMap)) {
            return;
        }

        for (Map.Entry<String, VBLiveData<RedDotWrapper>> entry : this.mLiveDataMap.entrySet()) {
            if (entry == null) {
                continue;
            }

            VBLiveData<RedDotWrapper> liveData = entry.getValue();
            if (liveData == null) {
                continue;
            }

            RedDotLogger.d(TAG, "notifyObservers: setValue uniqueId =" + entry.getKey());
            // Ids with no data in the model are skipped, leaving their live data unchanged.
            RedDotWrapper redDotWrapper = redDotModel.getRedDot(entry.getKey());
            if (redDotWrapper == null) {
                continue;
            }

            liveData.setValue(redDotWrapper);
        }
    }
}
