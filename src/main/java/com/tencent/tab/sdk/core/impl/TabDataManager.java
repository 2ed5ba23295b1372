/*
 * Abstract base for a data component: it builds a storage, a fetcher and a roller through subclass
 * factories, serves reads from them, and drives them through an initUse, startUse and stopUse
 * lifecycle guarded by a shared use state. startUse may arrive before initUse; the listener is
 * then remembered and the start is replayed once initUse runs. Starting triggers a refresh and
 * then a repeating timer: each roll message refreshes with the current request version and
 * schedules the next one. Network responses come back through handleResponse, which filters them,
 * then stores the version, data and control info and trims storage, all inside a start/end bracket
 * on the storage.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据管理基类
 * <p>
 * 负责数据的获取、存储、定时更新以及网络数据的处理
 * <p>
 * 不限定某一种数据类型
 *
 * @param <Setting>                 组件配置信息类型
 * @param <DependInjector>          依赖注入器类型
 * @param <ComponentContext>        组件上下文类型
 * @param <EventType>               事件类型
 * @param <EventManager>            事件管理类型
 * @param <DataType>                数据类型
 * @param <DataKey>                 数据Key类型
 * @param <Data>                    数据容器类型
 * @param <ControlInfo>             控制信息类型
 * @param <DataStorage>             数据存储器类型
 * @param <DataFetcher>             数据获取器类型
 * @param <DataRoller>              数据Roller类型
 */
public abstract class TabDataManager<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        ComponentContext extends TabComponentContext<Setting, DependInjector, EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends TabEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data,
        ControlInfo,
        DataStorage extends TabDataStorage<Setting, DependInjector, ComponentContext, EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataFetcher extends TabDataFetcher<Setting, DependInjector, ComponentContext, EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataRoller extends TabDataRoller<Setting, DependInjector, ComponentContext, EventType, EventManager, DataType, DataKey, Data>> {

    // 数据更新消息
    private static final int DATA_ROLL_MSG = 1;

    // 请求数据Version默认值
    public static final long DEFAULT_REQUEST_DATA_VERSION = 0;

    /**
     * 启动使用的回调监听器弱引用
     **/
    @Nullable
    private WeakReference<ITabRefreshListener> mStartUseRefreshListenerRef;

    /**
     * 配置信息
     **/
    @NonNull
    public final Setting mSetting;

    /**
     * 依赖注入器
     **/
    @NonNull
    public final DependInjector mDependInjector;

    /**
     * 日志输出接口
     **/
    @Nullable
    private final ITabLog mLogImpl;

    /**
     * 上报接口
     **/
    @Nullable
    public final ITabReport mReportImpl;

    /**
     * 线程管理接口
     **/
    @Nullable
    public final ITabThread mThreadImpl;

    /**
     * 组件上下文
     **/
    @NonNull
    private final ComponentContext mComponentContext;

    /**
     * 针对固定命中数据放入锁
     **/
    @NonNull
    private final Object mPutFixedAfterHitDataLock;

    /**
     * 事件管理器
     **/
    @NonNull
    private final EventManager mEventManager;

    /**
     * 请求数据版本
     **/
    private long mRequestDataVersion;

    /**
     * 使用状态
     **/
    @NonNull
    private final TabUseState mUseState;

    /**
     * 数据存储器
     **/
    @NonNull
    public final DataStorage mDataStorage;

    /**
     * 数据获取器
     **/
    @NonNull
    public final DataFetcher mDataFetcher;

    /**
     * 数据更新器
     **/
    @NonNull
    public final DataRoller mDataRoller;

    /**
     * 构造函数
     *
     * @param setting         组件配置数据类
     * @param dependInjector  组件依赖注入数据类
     * @param componentContext  组件上下文数据类
     */
    public TabDataManager(@NonNull Setting setting, @NonNull DependInjector dependInjector, @NonNull ComponentContext componentContext) {
        // Fields are filled in dependency order: setting and injector first, then the log, report
        // and thread interfaces read from the injector, then context-derived state, and the three
        // helpers last.
        mSetting = setting;
        mDependInjector = dependInjector;
        // The log interface is taken early so that logI, which also needs mSetting and getLogTag,
        // works for any later step; a null log interface only silences logging.
        mLogImpl = mDependInjector.getLogImpl();
        mReportImpl = mDependInjector.getReportImpl();
        mThreadImpl = mDependInjector.getThreadImpl();
        mComponentContext = componentContext;
        mPutFixedAfterHitDataLock = new Object();
        // The event manager belongs to the component context and is only handed out by
        // getEventManager while the component is in use.
        mEventManager = mComponentContext.getEventManager();
        mRequestDataVersion = DEFAULT_REQUEST_DATA_VERSION;
        mUseState = new TabUseState();
        // Each factory receives the context assigned above and runs in a fixed order: storage,
        // then fetcher, then roller.
        mDataStorage = createDataStorage(mComponentContext);
        mDataFetcher = createDataFetcher(mComponentContext);
        mDataRoller = createDataRoller(mComponentContext);
        // init runs inside this constructor, before any subclass constructor body or subclass
        // field initializer, so an override can rely only on the state assigned above, including
        // the three helpers.
        init();
    }

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 获取请求数据标识
     *
     * @return  请求数据标识
     */
    public long getRequestDataVersion() {
        // Read without a lock; the only writer is updateRequestDataVersion, which holds this
        // object's monitor while it runs.
        return mRequestDataVersion;
    }

    /**
     * 更新请求数据标识，在处理网络数据时调用
     *
     * @param requestDataVersion  请求数据标识
     */
    private synchronized void updateRequestDataVersion(long requestDataVersion) {
        // Called only while a response is handled, so each accepted response moves the version
        // that the next refresh and roll will request.
        mRequestDataVersion = requestDataVersion;
        logI("updateRequestDataVersion-----" + "mRequestDataVersion = " + mRequestDataVersion);
    }

    /**
     * 判断是否是默认请求数据标识
     *
     * @param requestDataVersion  请求数据标识
     *
     * @return  是否是默认请求数据标识
     */
    public boolean isDefaultRequestDataVersion(long requestDataVersion) {
        // Zero, the value the constructor starts with, marks a request made before any response
        // version has been stored.
        return requestDataVersion == DEFAULT_REQUEST_DATA_VERSION;
    }

    /**
     * 获取数据
     *
     * @param dataType      数据类型
     * @param dataKey       数据Key
     *
     * @return  数据
     */
    @Nullable
    public Data getData(@NonNull DataType dataType, @NonNull DataKey dataKey) {
        // Keys the subclass marks as fixed-after-hit go through a per-context cache; all other
        // keys are read fresh on every call.
        return isFixedAfterHitKey(dataKey) ? getDataWithFixedAfterHitKey(dataType, dataKey) : getDataWithNormalKey(dataType, dataKey);
    }

    /**
     * 获取针对固定命中Key的数据
     *
     * @param dataType      数据类型
     * @param dataKey       数据Key
     *
     * @return  数据
     */
    @Nullable
    private Data getDataWithFixedAfterHitKey(DataType dataType, DataKey dataKey) {
        // 避免空数据
        if (dataType == null || !isDataKeyValid(dataKey)) {
            // A null type or a key the subclass rejects yields null and never creates a cache
            // entry.
            return null;
        }

        // 固定命中缓存：已存在时不加锁直接返回
        if (mComponentContext.isContainsFixedAfterHitData(dataType, dataKey)) {
            // Fast path: once a fixed value is cached it is returned without taking the lock.
            return mComponentContext.getFixedAfterHitData(dataType, dataKey);
        }

        // 固定命中缓存：加锁避免并发时重复放入
        synchronized (mPutFixedAfterHitDataLock) {
            // 加锁后再次判断，其它线程可能已放入
            if (mComponentContext.isContainsFixedAfterHitData(dataType, dataKey)) {
                // Double check inside the lock: a thread that lost the race finds the value the
                // winner just put and returns that, so both callers see the same value.
                return mComponentContext.getFixedAfterHitData(dataType, dataKey);
            }
            // 取一般Key的数据并固定下来
            Data data = getDataWithNormalKey(dataType, dataKey);
            // The first value read is pinned in the context, and later storage updates no longer
            // change what getData returns for this key.
            mComponentContext.putFixedAfterHitData(dataType, dataKey, data);
            return data;
        }
    }

    /**
     * 获取一般Key的数据
     *
     * @param dataType      数据类型
     * @param dataKey       数据Key
     *
     * @return  数据
     */
    @Nullable
    private Data getDataWithNormalKey(@NonNull DataType dataType, @NonNull DataKey dataKey) {
        // Before initialisation the value comes straight from persistent storage; after it, the
        // in-memory copy held by the storage is used.
        return isInit() ? mDataStorage.getMemoryData(dataType, dataKey) : mDataStorage.getStorageData(dataType, dataKey);
    }

    /**
     * 判断数据DataKey是否有效
     *
     * @param dataKey       数据Key
     *
     * @return  是否有效
     */
    public abstract boolean isDataKeyValid(DataKey dataKey);

    /**
     * 判断该Key的数据是否在第一次调用时放入后不会被更新
     *
     * @param dataKey       数据Key
     *
     * @return  是否在第一次调用时放入后不会被更新
     */
    public abstract boolean isFixedAfterHitKey(@NonNull DataKey dataKey);

    /**
     * 判断是否初始化
     *
     * @return  是否初始化
     */
    public boolean isInit() {
        return mUseState.isInit();
    }

    /**
     * 判断是否正在使用
     *
     * @return  是否正在使用
     */
    public boolean isUsing() {
        return mUseState.isUsing();
    }

    /**
     * 初始化使用
     */
    public void initUse() {
        // mUseState serves as the single lock for initUse, startUse and stopUse, so their flag
        // checks and helper calls never interleave.
        synchronized (mUseState) {
            // 1、已经调用过initUse则直接返回
            if (mUseState.isCalledInitUse()) {
                logI("initUse-----" + "return by isCalledInitUse");
                return;
            }

            // 2、正式执行代码
            // 2.1 调用initUse
            mDataStorage.initUse();
            mDataFetcher.initUse();
            mDataRoller.initUse();

            // 2.2 标记已经调用init函数
            mUseState.setCalledInitUse();
            logI("initUse-----" + "finish");

            // 3、如果在初始化之前已经调用过startUse，则在此补执行
            if (mUseState.isCalledStartUse()) {
                // 使用存储的startUse时候的回调并执行
                startUseInternal(getStartUseRefreshListener());
                logI("initUse-----" + "finish isCalledStartUse");
            }
        }
    }

    /**
     * 开始使用
     * <p>此代码的顺序非常重要</p>
     *
     * @param refreshListener       数据刷新监听器
     */
    public void startUse(@Nullable final ITabRefreshListener refreshListener) {
        synchronized (mUseState) {
            // Both flags are read under the lock. Example: startUse before initUse gives
            // isNotCalledInitUse true, so the call only records the listener and marks started;
            // initUse later performs the real start.
            boolean isNotCalledInitUse = !mUseState.isCalledInitUse();
            boolean isCalledStartUse = mUseState.isCalledStartUse();

            // 1、尚未初始化或已调用过startUse时，记录监听器，等待初始化时执行
            if (isNotCalledInitUse || isCalledStartUse) {
                // 存储用来在初始化之后调用的监听器
                setStartUseRefreshListener(refreshListener);
                // StartUse状态为真
                mUseState.setCalledStartUse();
                // This branch is also taken on a repeated startUse after initUse, where it only
                // replaces the stored listener; initUse has already run and returns early, so that
                // listener is not replayed from here.
                logI("startUse-----" + "return by isNotCalledInitUse = " + isNotCalledInitUse + ", isCalledStartUse = " + isCalledStartUse);
                return;
            }

            // 2、执行
            startUseInternal(refreshListener);

            // 3、 StartUse状态为真
            mUseState.setCalledStartUse();
            // The started flag is set only after the internal start, and the caller still holds
            // the mUseState lock, so no other lifecycle call can see a half-started state.
            logI("startUse-----finish");
        }
    }

    /**
     * 开始使用
     *
     * @param refreshListener       数据刷新监听器
     */
    private synchronized void startUseInternal(@Nullable final ITabRefreshListener refreshListener) {
        // 1、调用startUse
        mDataStorage.startUse();
        // Runs while holding both the mUseState lock taken by the caller and this object's
        // monitor; the helpers start in storage, fetcher, roller order before any refresh.
        mDataFetcher.startUse();
        mDataRoller.startUse();

        // 2、刷新数据
        refreshData(refreshListener, getRequestDataVersion());

        // 3、开始定时任务
        sendDataRollMessage();
        // The first refresh has used the current request version, which is zero until a response
        // has been handled, and the first roll message has been scheduled.
        logI("startUseInternal-----finish");
    }

    /**
     * 结束使用
     * <p>此代码的顺序非常重要</p>
     */
    public void stopUse() {
        // A second stopUse returns at once; stopping does not clear the init or start flags.
        synchronized (mUseState) {
            // 1、判断是否已经调用过stopUse
            if (mUseState.isCalledStopUse()) {
                logI("stopUse-----" + "return by isCalledStopUse");
                return;
            }

            // 2、正式执行代码
            // 2.1 调用stopUse
            mDataStorage.stopUse();
            // Helpers stop in the same storage, fetcher, roller order used to start them.
            mDataFetcher.stopUse();
            mDataRoller.stopUse();

            // 2.2 标记已经调用stopUse函数
            mUseState.setCalledStopUse();
            logI("stopUse-----" + "finish");
        }
    }

    /**
     * 直接获取使用时设置的监听器
     *
     * @return  使用时设置的监听器
     */
    @Nullable
    private ITabRefreshListener getStartUseRefreshListener() {
        logI("getStartUseRefreshListener-----" + "finish");
        // The field is copied to a local so that the null check and the get call act on the same
        // reference.
        WeakReference<ITabRefreshListener> startUseRefreshListenerRef = mStartUseRefreshListenerRef;
        return null == startUseRefreshListenerRef ? null : startUseRefreshListenerRef.get();
    }

    /**
     * 设置使用时的监听器
     *
     * @param refreshListener 使用时设置的监听器
     */
    private synchronized void setStartUseRefreshListener(@Nullable ITabRefreshListener refreshListener) {
        // 1、释放
        if (null != mStartUseRefreshListenerRef) {
            // The previous reference is cleared before it is replaced, so only the latest listener
            // is ever remembered.
            mStartUseRefreshListenerRef.clear();
            mStartUseRefreshListenerRef = null;
        }

        // 2、创建
        mStartUseRefreshListenerRef = new WeakReference<ITabRefreshListener>(refreshListener);
        // A null listener is still wrapped, so after this call the field is non-null and get
        // returns null.
        logI("setStartUseRefreshListener-----" + "finish");
    }

    /**
     * 获取数据更新间隔
     *
     * @return  数据更新间隔，单位为秒
     */
    public abstract int getRollInterval();

    /**
     * 立刻刷新数据，实现即可尽快但不必同步返回
     *
     * @param refreshListener       数据刷新监听器
     * @param requestDataVersion                  请求数据标志
     */
    public abstract void refreshData(@Nullable final ITabRefreshListener refreshListener, long requestDataVersion);

    /**
     * 开启定时任务
     */
    private synchronized void sendDataRollMessage() {
        // 先清除所有未执行的消息，再发送新的延时消息
        mDataRoller.removeAllCallbacksAndMessages();
        // 更新间隔由秒转为毫秒
        int delayTime = getRollInterval() * 1000;
        // Pending roll messages were removed first, so at most one remains queued. The interval is
        // in seconds: 600 gives 600000 ms. The int product exceeds the int range once the interval
        // passes 2147483 seconds.
        mDataRoller.sendRollMessageDelayed(DATA_ROLL_MSG, delayTime);
    }

    /**
     * 处理网络数据
     *
     * @param isDefaultRequestDataVersion     是否请求默认数据
     * @param response      网络数据
     */
    public synchronized void handleResponse(boolean isDefaultRequestDataVersion, Object response) {
        // 1、拦截处理响应数据过程
        // 1.1 处理开始
        handleResponseStart();
        // The finally block pairs every handleResponseStart with a handleResponseEnd, including
        // the early return below and any exception.
        try {
            // 2、校验网络数据是否需要处理
            if (!isNeedToHandleResponse(isDefaultRequestDataVersion, response)) {
                // A rejected response leaves the request version, the data and the control info
                // unchanged.
                logI("handleResponse-----" + "return by is not need");
                return;
            }
            // The version is updated first, then the data, then the control info, and storage is
            // trimmed last, after all new data is in.
            logI("handleResponse-----" + "is need to handle");

            // 3、正式处理逻辑
            // 3.1 处理数据Version
            handleResponseDataVersion(response);

            // 3.2 处理数据
            handleResponseData(isDefaultRequestDataVersion, response);

            // 3.3 处理数据控制信息
            handleResponseControlInfo(response);

            // 3.4 处理存储空间收缩
            handleTrimStorage();
        } finally {
            // 1.2 处理结束
            handleResponseEnd();
        }
    }

    /**
     * response处理开始
     */
    private void handleResponseStart() {
        // Opens the storage bracket around one response; the whole sequence holds this object's
        // monitor, so two responses never overlap.
        mDataStorage.handleResponseStart();
        logI("handleResponseStart");
    }

    /**
     * response处理结束
     */
    private void handleResponseEnd() {
        // Closes the bracket opened by handleResponseStart.
        mDataStorage.handleResponseEnd();
        logI("handleResponseEnd");
    }

    /**
     * 判断网络返回数据是否需要处理
     *
     * @param isDefaultRequestDataVersion     是否请求默认数据
     * @param response              网络数据
     *
     * @return  是否需要处理
     */
    private boolean isNeedToHandleResponse(boolean isDefaultRequestDataVersion, Object response) {
        // 1、判断是否正在使用
        if (!isUsing()) {
            // Responses that arrive while the component is not in use are dropped.
            logI("isNeedToHandleResponse-----" + "return false by is not using");
            return false;
        }

        // 2、判断请求任务本身是否成功
        if (!mDataFetcher.isResponseSuccess(response)) {
            // Success is decided by the fetcher's own parsing of the response.
            logI("isNeedToHandleResponse-----" + "return false by is not responseSuccess");
            return false;
        }

        // 3、判断是否在请求默认参数
        if (isDefaultRequestDataVersion) {
            // A default-version request bypasses the version comparison, so its response is
            // accepted even if its version is not newer.
            logI("isNeedToHandleResponse-----" + "return true by is default requestDataVersion");
            return true;
        }

        // 4、判断请求版本和网络返回版本大小数据
        // 4.1 获取内存中的数据标识
        long memoryDataVersion = mDataStorage.getMemoryDataVersion();

        // 4.2 获取网络返回的数据标识
        long responseDataVersion = mDataFetcher.parseResponseDataVersion(response);

        // 4.3 判断是否需要更新数据
        if (memoryDataVersion >= responseDataVersion) {
            // Only a strictly newer version passes. Example: memory 5 and response 5 is rejected;
            // memory 5 and response 7 is handled.
            logI("isNeedToHandleResponse-----" + "return false by responseDataVersion not upgrade, memoryDataVersion = " + memoryDataVersion + ", responseDataVersion = " + responseDataVersion);
            return false;
        }

        // 5、网络返回版本更新，需要处理
        logI("isNeedToHandleResponse-----" + "return true by responseDataVersion had upgrade, memoryDataVersion = " + memoryDataVersion + ", responseDataVersion = " + responseDataVersion);
        // Here the response version is known to be larger than the memory version.
        return true;
    }

    /**
     * 从网络数据中获取数据版本标识并存储
     *
     * @param response  网络数据
     */
    private void handleResponseDataVersion(Object response) {
        // 1、从网络数据中获取数据版本
        long responseDataVersion = mDataFetcher.parseResponseDataVersion(response);
        // The version is parsed again here because the default-request path in
        // isNeedToHandleResponse returns before parsing it.
        logI("handleResponseDataVersion-----" + "responseDataVersion = " + responseDataVersion);

        // 2、更新请求数据标识
        updateRequestDataVersion(responseDataVersion);

        // 3、存储数据版本
        mDataStorage.handleResponseDataVersion(responseDataVersion);
    }

    /**
     * 从网络数据中获取数据并存储
     *
     * @param isDefaultRequestDataVersion     是否请求默认数据
     * @param response              网络数据
     */
    private void handleResponseData(boolean isDefaultRequestDataVersion, Object response) {
        ConcurrentHashMap<DataKey, Data> responseData = mDataFetcher.parseResponseData(response);
        // A null map from the fetcher is logged as size 0 and still passed on to storage.
        logI("handleResponseData-----" + "responseDataSize = " + (null == responseData ? 0 : responseData.size()));

        // 存储Data
        mDataStorage.handleResponseData(isDefaultRequestDataVersion, responseData);
    }

    /**
     * 从网络数据中获取控制信息并存储
     *
     * @param response  网络数据
     */
    private void handleResponseControlInfo(Object response) {
        ControlInfo controlInfo = mDataFetcher.parseResponseControlInfo(response);
        // Control info may be null; it is passed to storage either way.
        logI("handleResponseControlInfo-----" + "isResponseControlInfo = " + (null != controlInfo));

        // 存储控制信息
        mDataStorage.handleResponseControlInfo(controlInfo);
    }

    /**
     * 收缩存储空间
     */
    private void handleTrimStorage() {
        // Trimming runs after the data and control info of this response are stored.
        mDataStorage.handleTrimStorage();
        logI("handleTrimStorage");
    }

    /**
     * 从存储空间中获取数据并放入内存中
     *
     * @return  是否从磁盘获取到数据
     */
    public boolean fetchStorage() {
        // The flag passed to the storage is fixed to false for this public entry point.
        return mDataStorage.fetchStorage(false);
    }

    /**
     * 获取事件管理器
     *
     * @return  事件管理器，未在使用时返回null
     */
    @Nullable
    public EventManager getEventManager() {
        // Outside the in-use state callers get null even though the manager itself always exists.
        return isUsing() ? mEventManager : null;
    }

    /**
     * 获取日志Tag
     *
     * @return  日志Tag
     */
    @NonNull
    public abstract String getLogTag();

    /**
     * 打印日志
     *
     * @param logContent    日志内容
     */
    public void logI(String logContent) {
        // Without a log interface nothing is built or emitted, so getLogTag is not called either.
        if (null == mLogImpl) {
            return;
        }
        // Each line is tagged by the subclass and prefixed with the environment, app id, scene id
        // and guid from the setting.
        mLogImpl.i(getLogTag(), TabUtils.buildLogContent(mSetting.getEnvironment(), mSetting.getAppId(), mSetting.getSceneId(), mSetting.getGuid(), logContent));
    }

    /**
     * 是否可以主动上报
     *
     * @return  是否可以主动上报
     */
    public abstract boolean isEnableReport();

    /**
     * 获取主动上报间隔
     *
     * @return  主动上报间隔
     */
    public abstract int getReportInterval();

    /**
     * 执行异步任务
     *
     * @param runnable  异步任务
     */
    public void execWorkTask(@NonNull Runnable runnable) {
        // Without a thread interface the task is dropped without running and without an error.
        if (null == mThreadImpl) {
            return;
        }
        mThreadImpl.execWorkTask(runnable);
    }

    /**
     * 生成数据存储器，由子类实现
     *
     * @param componentContext        数据上下文
     *
     * @return  数据存储器
     */
    @NonNull
    public abstract DataStorage createDataStorage(@NonNull ComponentContext componentContext);

    /**
     * 生成数据获取器，由子类实现
     *
     * @param componentContext        数据上下文
     *
     * @return  数据获取器
     */
    @NonNull
    public abstract DataFetcher createDataFetcher(@NonNull ComponentContext componentContext);

    /**
     * 生成数据更新器，由子类实现
     *
     * @param componentContext        数据上下文
     *
     * @return  数据更新器
     */
    @NonNull
    public abstract DataRoller createDataRoller(@NonNull ComponentContext componentContext);

    /**
     * 初始化任务基类
     */
    public abstract static class InitTask<DataManager extends TabDataManager> extends TabWeakTask<DataManager> {
        /**
         * The manager is passed on to the base task, which later hands it back through getRef.
         */
        public InitTask(DataManager dataManager) {
            super(dataManager);
        }

        @Override
        public void run() {
            // Fetched once into a local so the null check and the call use the same reference.
            DataManager dataManager = getRef();
            // A null reference means there is no manager left to initialise, and the task ends
            // quietly.
            if (null == dataManager) {
                return;
            }

            // initUse is idempotent through its own flag, so running this task more than once is
            // harmless.
            dataManager.initUse();
        }
    }

    /**
     * 网络请求任务基类
     */
    public abstract static class NetworkFetchTask<DataManager extends TabDataManager> extends TabWeakTask<DataManager> {
        /**
         * Adds nothing beyond passing the manager to the base task; the request work belongs to
         * subclasses.
         */
        public NetworkFetchTask(DataManager dataManager) {
            super(dataManager);
        }
    }

    /**
     * 存储器获取任务基类
     */
    public abstract static class StorageFetchTask<DataManager extends TabDataManager> extends TabWeakTask<DataManager> {
        /**
         * Likewise only passes the manager on; the storage read belongs to subclasses.
         */
        public StorageFetchTask(DataManager dataManager) {
            super(dataManager);
        }
    }

    /**
     * 数据更新器的事件监听器
     * <p>收到定时消息时刷新数据并发送下一次定时消息</p>
     */
    public final TabDataRoller.EventListener mDataRollerEventListener = new TabDataRoller.EventListener() {
        // This listener is a field initializer, so it exists before the constructor body runs and
        // before init is called.
        @Override
        public void onHandleRollMessage(int message) {
            // Other message codes are ignored. Each roll refreshes without a listener, using the
            // latest request version, and then schedules the next roll, so the loop continues for
            // as long as the roller keeps delivering messages.
            if (message == DATA_ROLL_MSG) {
                // 1、获取请求数据标识
                long requestDataVersion = getRequestDataVersion();

                // 2、发起请求
                refreshData(null, requestDataVersion);

                // 3、发送消息更新
                sendDataRollMessage();
            }
        }
    };
}
