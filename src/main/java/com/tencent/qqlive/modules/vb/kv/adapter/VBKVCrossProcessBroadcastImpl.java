/*
 * Queues a record for each KV key change, sends the queued records in batches as a broadcast
 * limited to this app's package, and in the receiving process re-reads each changed key from its
 * own store and hands the value to that store's observers. Only file name, key, value type, class
 * name, sender process and send time travel in the broadcast. The value itself is read on the
 * receiving side. init must run first, because it fills every static field that the send path
 * (sendValueChangeBroadcast, doOnTrigger) and the receive path (sReceiver, getBroadDataList,
 * handleKVBroadCastData, notifyObserver, doReport) read.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 *  跨进程value变化广播机制实现
 *  1、当KV接口调用sendBasicValueChangeBroadcast或sendObjectValueChangeBroadcast后，将KV的相关信息生成一份广播数据缓存到缓存当中
 *  2、触发管理模块每隔一段时间就把缓存当中的广播数据发给远端进程
 *  3、接收端收到广播后，解析发送端的KV相关信息，找到对应的KV，通过KV查找对应的监听者，最后把值回调给对应的监听者
 */
public class VBKVCrossProcessBroadcastImpl implements IVBKVCrossProcessBroadcast {

    private static final String KV_BROADCAST_DATA_LIST = "kv_broadcast_data_list";
    private static final long DEFAULT_TRIGGER_DELAY_TIME = 1000L;//两次触发之间的间隔，单位毫秒，默认1秒
    private static final String SEND_BROADCAST_TIMESTAMP = "send_broadcast_timestamp";
    private static Context sContext;
    private static String sCurrentProcessName;
    /**
     * init prepends the package name to this value, giving "<package>.kv_value_change_action". The
     * receiver's filter and every sent intent both use that result.
     */
    private static String sKVValueChangeAction = "kv_value_change_action";
    private static IThreadProxy sThreadImpl;
    private static KVBroadCastDataCache sKVBroadCastDataCache;
    private static IVBKVReport sReportImpl;
    private static ITrigger sScheduledTrigger;
    /**
     * Set by init to at least DEFAULT_TRIGGER_DELAY_TIME. For example, 500 becomes 1000 and 3000
     * stays 3000. It is the delay passed to every doPendingTrigger call.
     */
    private static long sTriggerDelayTime;

    //触发时调用
    private static ITriggerCallback sTriggerCallback = new ITriggerCallback() {
        @Override
        public void onTrigger() {
            doOnTrigger();
        }
    };

    //广播接收方法
    private static BroadcastReceiver sReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            // If the extra is missing, the default 0 makes the cost equal to the whole current
            // epoch time.
            long sendBroadcastTimestamp = intent.getLongExtra(SEND_BROADCAST_TIMESTAMP, 0);
            // Measured here, before the hand-off to the thread proxy, so time spent waiting in
            // that queue is not counted as broadcast cost.
            long receiveBroadcastCostTime = System.currentTimeMillis() - sendBroadcastTimestamp;
            // Unparceling, store reads and observer callbacks run on the thread proxy instead of
            // inside onReceive. The intent is captured by the runnable.
            sThreadImpl.execute(new Runnable() {
                @Override
                public void run() {
                    ArrayList<KVBroadCastData> broadCastDataList = getBroadDataList(intent);
                    if (broadCastDataList == null || broadCastDataList.size() == 0) {
                        return;
                    }
                    for (KVBroadCastData nextData : broadCastDataList) {
                        if (nextData == null) {
                            continue;
                        }
                        handleKVBroadCastData(nextData, receiveBroadcastCostTime);
                    }
                }
            });
        }
    };

    /**
     * 初始化广播
     *
     * @param context ：全进程唯一的Application
     * @param currentProcessName ：当前进程名
     * @param threadProxy  ： 线程代理实现
     * @param reportImpl           ： 数据上报实现
     * @param triggerDelayTime     ： 触发间隔时间,不大于1秒取默认值1秒
     */
    public static void init(Context context, String currentProcessName,
                            IThreadProxy threadProxy, IVBKVReport reportImpl, long triggerDelayTime) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (TextUtils.isEmpty(currentProcessName)) {
            throw new IllegalArgumentException("currentProcessName must not be null");
        }
        if (threadProxy == null) {
            throw new IllegalArgumentException("threadImpl must not be null");
        }
        if (reportImpl == null) {
            throw new IllegalArgumentException("reportImpl must not be null");
        }
        // The bound is inclusive: passing exactly 1000 or any smaller value, including 0 or a
        // negative number, gives 1000.
        if (triggerDelayTime <= DEFAULT_TRIGGER_DELAY_TIME) {
            sTriggerDelayTime = DEFAULT_TRIGGER_DELAY_TIME;
        } else {
            sTriggerDelayTime = triggerDelayTime;
        }
        sContext = context;
        sCurrentProcessName = currentProcessName;
        sThreadImpl = threadProxy;
        sReportImpl = reportImpl;
        sKVBroadCastDataCache = new KVBroadCastDataCache();
        sKVValueChangeAction = sContext.getPackageName() + "." + sKVValueChangeAction;
        IntentFilter filter = new IntentFilter(sKVValueChangeAction);
        // On API 33 and above the receiver is registered as not exported. On older versions,
        // senders must instead hold the package-scoped permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sContext.registerReceiver(sReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            sContext.registerReceiver(sReceiver, filter, sContext.getPackageName() + ".permission.KV_VALUE_CHANGE_BROADCAST", null);
        }
        RemoteServiceExceptionFix.fix(sContext,sReceiver);
        // The trigger is created last, after the cache exists, because its callback polls that
        // cache.
        initTrigger();
    }

    private static void initTrigger() {
        sScheduledTrigger = new ScheduledTrigger();
        sScheduledTrigger.registerTriggerCallback(sTriggerCallback);
    }

    /**
     * 触发时发送缓存中的广播数据
     */
    private static void doOnTrigger() {
        // Each broadcast carries at most 20 records. For example, 45 queued records go out over
        // three triggers as 20, 20 and 5, with the rescheduling below driving the second and
        // third.
        ArrayList<KVBroadCastData> broadCastDataArrayList = sKVBroadCastDataCache.poll(20);
        if (broadCastDataArrayList.size() == 0) {
            return;
        }
        Intent intent = new Intent();
        // The list goes as a parcelable extra, so the receiver must restore it with a class loader
        // that can see KVBroadCastData; see addDataClassLoader.
        intent.putParcelableArrayListExtra(KV_BROADCAST_DATA_LIST, broadCastDataArrayList);
        intent.putExtra(SEND_BROADCAST_TIMESTAMP,System.currentTimeMillis());
        intent.setAction(sKVValueChangeAction);
        // Setting the package keeps delivery inside this app's own processes.
        intent.setPackage(sContext.getPackageName());
        try {//捕获发送广播时的异常
            sContext.sendBroadcast(intent);
        } catch (Exception e) {
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "KV send broadcast fail : " + e.getMessage());
            e.printStackTrace();
        }
        //缓存队列有数据，继续
        if (sKVBroadCastDataCache.getCacheSize() > 0) {
            sScheduledTrigger.doPendingTrigger(sTriggerDelayTime);
        }
    }

    /**
     * 处理广播数据
     */
    public static void handleKVBroadCastData(@NonNull KVBroadCastData kvBroadCastData, long receiveBroadcastCostTime) {
        String valueObjectClassName = kvBroadCastData.mValueObjectClassName;
        // May return null when this process has no active store for the file; isNeedNotifyObserver
        // then rejects the record.
        VBMMKV mmkv = VBMMKVFactory.getActiveKV(kvBroadCastData.mFileName);
        //不需要通知监听者，直接返回
        if (!isNeedNotifyObserver(kvBroadCastData.mCallerProcessName,kvBroadCastData.mKey,kvBroadCastData.mValueType,mmkv)){
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "no need notify Observer,  valueObjectClassName = " + valueObjectClassName
                    + " callerProcessName = " + kvBroadCastData.mCallerProcessName
                    + " fileName = " + kvBroadCastData.mFileName + " key = " + kvBroadCastData.mKey + " , please check context");
            return;
        }
        //找到对应的监听者，并回调
        notifyObserver(kvBroadCastData.mCallerProcessName,mmkv,kvBroadCastData.mKey,kvBroadCastData.mValueType,valueObjectClassName);
        // Runs after notifyObserver even when that method returned early because the object class
        // could not be loaded. Records rejected by the filter above are never reported.
        doReport(kvBroadCastData, receiveBroadcastCostTime);
    }

    /**
     * 上报广播花费统计
     */
    public static void doReport(@NonNull KVBroadCastData kvBroadCastData, long receiveBroadcastCostTime) {
        Map<String, Object> performance = new HashMap<>();
        performance.put("receive_broadcast_cost", receiveBroadcastCostTime);
        // mSendBroadcastTimestamp is set when the sender created the record. This total therefore
        // includes the time in the sender's queue, the trigger delay, the broadcast transit and
        // the receiver's thread hand-off.
        performance.put("all_stage_cost", System.currentTimeMillis() - kvBroadCastData.mSendBroadcastTimestamp);
        sReportImpl.samplingReport("vbkv_broadcast_statistics", performance);
    }

    /**
     *  是否应该执行监听的回调
     *  以下情况不需要监听
     *  1.发送端是同一进程
     *  2.广播数据的Key为空
     *  3.广播数据的ValueType为空
     *  4.没找到FileName对应的KV的MMKV
     */
    public static boolean isNeedNotifyObserver(String callerProcessName,String key,String valueType,VBMMKV mmkv){
        // sCurrentProcessName is non-null after init, so a null callerProcessName does not match
        // and passes this check.
        if (sCurrentProcessName.equals(callerProcessName)) {//是相同进程，直接返回
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "callerProcessName equals currentProcessName");
            return false;
        }
        if (TextUtils.isEmpty(key)) {
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "key is Empty");
            return false;
        }
        if (TextUtils.isEmpty(valueType)){
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "valueType is Empty");
            return false;
        }
        if (mmkv == null) {
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "find nothing from kvfactory");
            return false;
        }
        return true;
    }

    /**
     *  找到对应的监听者，并回调
     */
    public static void notifyObserver(String callerProcessName,
                                       @NonNull VBMMKV mmkv,
                                       @NonNull String key,
                                       @NonNull String valueType,
                                       String valueObjectClassName){
        // Each type string selects a typed getter on the local store, with a zero, false,
        // empty-string or empty-set default. Observers therefore get the value stored at read
        // time, not the value at send time. An unrecognised type throws from inside the
        // thread-proxy runnable.
        Object dispatchValue = null;
        if ("value_type_int".equals(valueType)) {
            dispatchValue = mmkv.getInteger(key, 0);
        } else if ("value_type_long".equals(valueType)) {
            dispatchValue = mmkv.getLong(key, 0);
        } else if ("value_type_boolean".equals(valueType)) {
            dispatchValue = mmkv.getBool(key, false);
        } else if ("value_type_float".equals(valueType)) {
            dispatchValue = mmkv.getFloat(key, 0);
        } else if ("value_type_double".equals(valueType)) {
            dispatchValue = mmkv.getDouble(key, 0);
        } else if ("value_type_bytes".equals(valueType)) {
            dispatchValue = mmkv.getBytes(key);
        } else if ("value_type_string".equals(valueType)) {
            dispatchValue = mmkv.getString(key, "");
        } else if ("value_type_string_set".equals(valueType)) {
            dispatchValue = mmkv.getStringSet(key, new HashSet<String>());
        } else if ("value_type_object".equals(valueType)) {
            // Loads the class named by the sender and reads the object with it. The result says
            // whether loading failed.
            ObjectTypeResult typeResult = getValueForObjectType(mmkv, key, valueObjectClassName);
            if (typeResult.isNotFoundClass) {
                SimpleLog.i(SimpleLog.BROADCAST_TAG, "reflect class fail,  valueObjectClassName = " + valueObjectClassName
                        + " callerProcessName = " + callerProcessName
                        + " mmkv fileName = " + mmkv.getName() + " key = " + key + " , please check is it keep in proguard file");
                // A class that cannot be loaded skips notification entirely, while an empty class
                // name still notifies, with a null value.
                return;
            }
            dispatchValue = typeResult.mValue;
        } else {
            throw new RuntimeException(" valueObjectClassName = " + valueObjectClassName
                    + " callerProcessName = " + callerProcessName
                    + " valueType = " + valueType
                    + " mmkv fileName = " + mmkv.getName() + " key =  = " + key);
        }
        //找到对应的监听者，并回调
        mmkv.notifyObserver(key, dispatchValue, callerProcessName,true);
    }

    @NonNull
    private static ObjectTypeResult getValueForObjectType(@NonNull VBMMKV mmkv, @NonNull String key, String valueObjectClassName) {
        ObjectTypeResult typeResult = new ObjectTypeResult();//创建一个新对象出来解析
        // An empty name returns mValue null and isNotFoundClass false, so observers are notified
        // with null instead of being skipped.
        if (TextUtils.isEmpty(valueObjectClassName)) {
            return typeResult;
        }
        Class<?> valueObjectClass = null;
        try {
            // Class.forName resolves through this class's own loader, so the sender's binary class
            // name must also exist in the receiving process.
            valueObjectClass = Class.forName(valueObjectClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (valueObjectClass == null) {
            typeResult.isNotFoundClass = true;
            return typeResult;
        }
        typeResult.mValue = mmkv.getObjSync(key, valueObjectClass);
        return typeResult;
    }

    @Override
    public void sendBasicValueChangeBroadcast(@NonNull String fileName, @NonNull String key, String valueType) {
        sendValueChangeBroadcast(fileName, key, valueType, null);
    }

    @Override
    public <T> void sendObjectValueChangeBroadcast(@NonNull String fileName, @NonNull String key, @NonNull Class<T> valueClass) {
        sendValueChangeBroadcast(fileName, key, "value_type_object", valueClass);
    }

    /**
     * Requires init to have run; otherwise sKVBroadCastDataCache and sScheduledTrigger are still
     * null.
     */
    private <T> void sendValueChangeBroadcast(@NonNull String fileName, @NonNull String key, String valueType, Class<T> valueClass) {
        // 使用二进制类名，保证接收端可通过Class.forName加载（包括内部类）
        String valueObjectClassName = valueClass != null ? valueClass.getName() : "";
        KVBroadCastData kvBroadCastData = new KVBroadCastData(
                                fileName,
                                key,
                                valueType,
                                valueObjectClassName,
                                sCurrentProcessName,
                                System.currentTimeMillis());
        sKVBroadCastDataCache.offer(kvBroadCastData);
        // Every change asks the trigger to fire after sTriggerDelayTime. doOnTrigger then sends at
        // most 20 records and reschedules while any remain.
        sScheduledTrigger.doPendingTrigger(sTriggerDelayTime);
    }

    public static ArrayList<KVBroadCastData> getBroadDataList(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The extras class loader must be set before the list is read, so that unparceling can
        // instantiate KVBroadCastData.
        addDataClassLoader(intent);
        ArrayList<KVBroadCastData> broadCastDataList = null;
        try {//捕获解析广播数据时的异常
            // Any failure while unparceling is logged and leaves the result null, which the
            // receiver treats as an empty batch.
            broadCastDataList = intent.getParcelableArrayListExtra(KV_BROADCAST_DATA_LIST);
        } catch (Throwable e) {
            SimpleLog.i(SimpleLog.BROADCAST_TAG, "KV intent get broadcast datalist fail : " + e.getMessage());
            e.printStackTrace();
        }
        return broadCastDataList;
    }

    /**
     * Always returns true; the intent must be non-null, as getBroadDataList checks before calling.
     */
    public static boolean addDataClassLoader(Intent intent) {
        ClassLoader classLoader = KVBroadCastData.class.getClassLoader();
        intent.setExtrasClassLoader(classLoader);
        return true;
    }

    /**
     * Separates a class that could not be loaded (isNotFoundClass true, no dispatch) from a
     * successful or skipped lookup, where mValue is dispatched even if it is null.
     */
    public static class ObjectTypeResult{
        public Object mValue;
        public boolean isNotFoundClass;
    }
}
