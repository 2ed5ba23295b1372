/*
 * Holds four pieces of personalization state (bucket, flag, portrait tag list and user status) in
 * static volatile caches shared by all instances, mirrors each to a key-value store, and relays
 * store changes to registered callbacks. init must run first: it installs the thread and store
 * implementations and queues a background load of any value not yet cached. Setters update the
 * cache at once and queue the store write. Callbacks are notified only from the store's change
 * listeners, which each instance registers in its constructor. Plain getters return the cache as
 * it is, while the syncGet variants fall back to a blocking store read when the cache is empty.
 */
package com.tencent.qqlive.modules.vb.personalize.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.personalize.export.IVBPersonalizeCallback;
import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBFlagInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBPortraitInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBUserStatusInfo;

import java.util.List;

/**
 * 画像服务管理类
 */
public class VBPersonalizeManager extends Observable<IVBPersonalizeCallback> {

    /**
     * Every background task here is submitted under this one key, including the startup load and
     * all four writes.
     */
    private static final String SERIAL_TASK_KEY = "serial_task_key_personalize";

    private static IVBPersonalizeThread sThreadImpl;

    private static IVBPersonalizeKV sKVImpl;

    /**
     * Each cached value has its own lock, so a set and a lazy load of the same value cannot
     * interleave. volatile lets the lock-free fast path in the syncGet methods see writes made by
     * other threads.
     */
    private static volatile VBBucketInfo sBucketInfo;

    private static final Object BUCKET_INFO_LOCK = new Object();

    private static volatile VBFlagInfo sFlagInfo;

    private static final Object FLAG_INFO_LOCK = new Object();

    private static volatile List<VBPortraitInfo> sPortraitInfoList;

    private static final Object PORTRAIT_INFO_LOCK = new Object();

    private static volatile VBUserStatusInfo sUserStatusInfo;

    private static final Object USER_STATUS_INFO_LOCK = new Object();

    public VBPersonalizeManager() {
        // Depends on init having run, since sKVImpl is used here. Field initializers run before
        // this body, so the four listener fields declared further down are already built.
        registerKVOnChangeListener();
    }

    /**
     * 注册画像回调
     */
    public boolean registerCallback(IVBPersonalizeCallback callback) {
        return registerObserver(callback);
    }

    /**
     * 反注册画像回调
     */
    public boolean unregisterCallback(IVBPersonalizeCallback callback) {
        return unregisterObserver(callback);
    }

    /**
     * 设置VB baseline结果
     */
    public void setBucketInfo(VBBucketInfo bucketInfo) {
        synchronized (BUCKET_INFO_LOCK) {
            // The cache changes immediately, so getBucketInfo returns the new value before the
            // store write finishes. No observer is called here.
            sBucketInfo = bucketInfo;

            // 写入DM
            sThreadImpl.execSerialIOTask(SERIAL_TASK_KEY, new Runnable() {
                @Override
                public void run() {
                    // Writes the captured argument, not sBucketInfo, so each queued task stores
                    // the value from its own call even if later sets change the cache first.
                    sKVImpl.putObjSync(KEY_VB_PERSONALIZE_BUCKET_INFO, bucketInfo);
                }
            });
        }
    }

    private void notifyBucketInfoUpdate() {
        for (IVBPersonalizeCallback callback :getObservers()) {
            callback.onBucketInfoUpdated(sBucketInfo);
        }
    }

    /**
     * 设置业务信息Flag
     */
    public void setFlagInfo(VBFlagInfo flagInfo) {
        synchronized (FLAG_INFO_LOCK) {
            sFlagInfo = flagInfo;

            // 写入DM
            sThreadImpl.execSerialIOTask(SERIAL_TASK_KEY, new Runnable() {
                @Override
                public void run() {
                    sKVImpl.putObjSync(KEY_VB_PERSONALIZE_FLAG_INFO, flagInfo);
                }
            });
        }
    }

    private void notifyFlagInfoUpdate() {
        for (IVBPersonalizeCallback callback :getObservers()) {
            callback.onFlagInfoUpdated(sFlagInfo);
        }
    }

    /**
     * 设置画像标签信息
     */
    public void setPortraitInfoList(List<VBPortraitInfo> portraitInfoList) {
        synchronized (PORTRAIT_INFO_LOCK) {
            sPortraitInfoList = portraitInfoList;

            sThreadImpl.execSerialIOTask(SERIAL_TASK_KEY, new Runnable() {
                @Override
                public void run() {
                    // The list is wrapped in a holder so the store reads and writes one concrete
                    // class; a generic List type cannot be named by a class literal for
                    // getObjSync.
                    VBPortraitInfoListHolder portraitInfoListHolder = new VBPortraitInfoListHolder();
                    portraitInfoListHolder.portraitInfoList = portraitInfoList;
                    // 写入DM
                    sKVImpl.putObjSync(KEY_VB_PERSONALIZE_PORTRAIT_INFO_LIST, portraitInfoListHolder);
                }
            });
        }
    }

    private void notifyPortraitInfoUpdated() {
        for (IVBPersonalizeCallback callback: getObservers()) {
            callback.onPortraitInfoUpdated(sPortraitInfoList);
        }
    }

    /**
     * 设置用户状态信息
     */
    public void setUserStatusInfo(VBUserStatusInfo statusInfo) {
        synchronized (USER_STATUS_INFO_LOCK) {
            sUserStatusInfo = statusInfo;

            sThreadImpl.execSerialIOTask(SERIAL_TASK_KEY, new Runnable() {
                @Override
                public void run() {
                    // 写入DM
                    sKVImpl.putObjSync(KEY_VB_PERSONALIZE_USER_STATUS_INFO, statusInfo);
                }
            });
        }
    }

    private void notifyUserStatusInfoUpdated() {
        for (IVBPersonalizeCallback callback: getObservers()) {
            callback.onUserStatusInfoUpdated(sUserStatusInfo);
        }
    }

    /**
     * 获取VB baseline值
     */
    @Nullable
    public VBBucketInfo getBucketInfo() {
        return sBucketInfo;
    }

    /**
     * 同步获取VB baseline值
     */
    @Nullable
    public VBBucketInfo syncGetBucketInfo() {
        // Double-checked lookup: the volatile read skips locking once a value is cached, and the
        // second check under the lock lets only one thread do the blocking store read. A null
        // result from the store leaves the cache null, so the next call reads the store again.
        if (sBucketInfo != null) {
            return sBucketInfo;
        }

        synchronized (BUCKET_INFO_LOCK) {
            if (sBucketInfo == null) {
                sBucketInfo = sKVImpl.getObjSync(KEY_VB_PERSONALIZE_BUCKET_INFO, VBBucketInfo.class);
            }
        }

        return sBucketInfo;
    }

    /**
     * 获取业务信息Flag值
     */
    @Nullable
    public VBFlagInfo getFlagInfo() {
        return sFlagInfo;
    }

    /**
     * 同步获取业务信息Flag值
     */
    @Nullable
    public VBFlagInfo syncGetFlagInfo() {
        // Same double-checked load as syncGetBucketInfo, for the flag key.
        if (sFlagInfo != null) {
            return sFlagInfo;
        }

        synchronized (FLAG_INFO_LOCK) {
            if (sFlagInfo == null) {
                sFlagInfo = sKVImpl.getObjSync(KEY_VB_PERSONALIZE_FLAG_INFO, VBFlagInfo.class);
            }
        }

        return sFlagInfo;
    }

    /**
     * 获取画像标签集合
     */
    @Nullable
    public List<VBPortraitInfo> getPortraitInfoList() {
        return sPortraitInfoList;
    }

    /**
     * 同步获取画像标签集合
     */
    @Nullable
    public List<VBPortraitInfo> syncGetPortraitInfoList() {
        if (sPortraitInfoList != null) {
            return sPortraitInfoList;
        }

        synchronized (PORTRAIT_INFO_LOCK) {
            if (sPortraitInfoList == null) {
                VBPortraitInfoListHolder portraitInfoListHolder = sKVImpl.getObjSync(KEY_VB_PERSONALIZE_PORTRAIT_INFO_LIST, VBPortraitInfoListHolder.class);
                // A missing holder leaves the cache null, so a later call tries the store again.
                if (portraitInfoListHolder != null) {
                    sPortraitInfoList = portraitInfoListHolder.portraitInfoList;
                }
            }
        }

        return sPortraitInfoList;
    }

    /**
     * 获取用户状态信息
     */
    @Nullable
    public VBUserStatusInfo getUserStatusInfo() {
        return sUserStatusInfo;
    }

    /**
     * 同步获取用户状态信息
     */
    @Nullable
    public VBUserStatusInfo syncGetUserStatusInfo() {
        if (sUserStatusInfo != null) {
            return sUserStatusInfo;
        }

        synchronized (USER_STATUS_INFO_LOCK) {
            // Same double-checked load, for the user status key.
            if (sUserStatusInfo == null) {
                sUserStatusInfo = sKVImpl.getObjSync(KEY_VB_PERSONALIZE_USER_STATUS_INFO, VBUserStatusInfo.class);
            }
        }

        return sUserStatusInfo;
    }

    /**
     * Must run before any instance is constructed or any setter or syncGet method is called, since
     * those use sThreadImpl or sKVImpl.
     */
    public static void init(@NonNull IVBPersonalizeThread threadImpl, @NonNull final IVBPersonalizeKV kvImpl) {
        sThreadImpl = threadImpl;
        sKVImpl = kvImpl;

        // Each value is loaded only if it is still null, so a value set before this task runs is
        // not overwritten by the stored copy. Each load holds the same lock that the value's
        // setter and syncGet method use.
        sThreadImpl.execSerialIOTask(SERIAL_TASK_KEY, new Runnable() {
            @Override
            public void run() {
                synchronized (BUCKET_INFO_LOCK) {
                    if (sBucketInfo == null) {
                        // 从DM读取并缓存
                        sBucketInfo = kvImpl.getObjSync(KEY_VB_PERSONALIZE_BUCKET_INFO, VBBucketInfo.class);
                    }
                }

                synchronized (FLAG_INFO_LOCK) {
                    if (sFlagInfo == null) {
                        // 从DM读取并缓存
                        sFlagInfo = kvImpl.getObjSync(KEY_VB_PERSONALIZE_FLAG_INFO, VBFlagInfo.class);
                    }
                }

                synchronized (PORTRAIT_INFO_LOCK) {
                    if (sPortraitInfoList == null) {
                        // 从DM读取并缓存
                        VBPortraitInfoListHolder portraitInfoListHolder = kvImpl.getObjSync(KEY_VB_PERSONALIZE_PORTRAIT_INFO_LIST, VBPortraitInfoListHolder.class);
                        if (portraitInfoListHolder != null) {
                            sPortraitInfoList = portraitInfoListHolder.portraitInfoList;
                        }
                    }
                }

                synchronized (USER_STATUS_INFO_LOCK) {
                    if (sUserStatusInfo == null) {
                        // 从DM读取并缓存
                        sUserStatusInfo = kvImpl.getObjSync(KEY_VB_PERSONALIZE_USER_STATUS_INFO, VBUserStatusInfo.class);
                    }
                }
            }
        });
    }

    private static final String KEY_VB_PERSONALIZE_BUCKET_INFO = "vb_personalize_bucket_info";

    /**
     * Each listener is tied to one store key. updateValue, inherited from
     * OnPersonalizeChangeListener, carries the new stored object, which replaces the cache before
     * this instance's callbacks hear of it.
     */
    private OnPersonalizeChangeListener onBucketInfoChangeListener = new OnPersonalizeChangeListener(KEY_VB_PERSONALIZE_BUCKET_INFO) {
        @Override
        public void onValueUpdate() {
            super.onValueUpdate();

            // A null update is cached and passed to callbacks as null.
            sBucketInfo = (VBBucketInfo) updateValue;
            notifyBucketInfoUpdate();
        }
    };

    private static final String KEY_VB_PERSONALIZE_FLAG_INFO = "vb_personalize_flag_info";

    private OnPersonalizeChangeListener onFlagInfoChangeListener = new OnPersonalizeChangeListener(KEY_VB_PERSONALIZE_FLAG_INFO) {
        @Override
        public void onValueUpdate() {
            super.onValueUpdate();

            sFlagInfo = (VBFlagInfo) updateValue;
            notifyFlagInfoUpdate();
        }
    };

    private static final String KEY_VB_PERSONALIZE_PORTRAIT_INFO_LIST = "vb_personalize_portrait_info_list";

    private OnPersonalizeChangeListener onPortraitInfoListChangeListener = new OnPersonalizeChangeListener(KEY_VB_PERSONALIZE_PORTRAIT_INFO_LIST) {
        @Override
        public void onValueUpdate() {
            super.onValueUpdate();
            VBPortraitInfoListHolder portraitInfoListHolder = (VBPortraitInfoListHolder) updateValue;
            // Unlike the other three listeners, this one ignores a null holder: the cache keeps
            // its old list and no callback runs.
            if (portraitInfoListHolder != null) {
                sPortraitInfoList = portraitInfoListHolder.portraitInfoList;
                notifyPortraitInfoUpdated();
            }
        }
    };

    private static final String KEY_VB_PERSONALIZE_USER_STATUS_INFO = "vb_personalize_user_status_info";

    private OnPersonalizeChangeListener onUserStatusInfoChangeListener = new OnPersonalizeChangeListener(KEY_VB_PERSONALIZE_USER_STATUS_INFO) {
        @Override
        public void onValueUpdate() {
            super.onValueUpdate();

            sUserStatusInfo = (VBUserStatusInfo) updateValue;
            notifyUserStatusInfoUpdated();
        }
    };

    /**
     * Each instance registers its own four listeners and notifies only the callbacks registered on
     * that instance, while the cached values stay shared across instances.
     */
    private void registerKVOnChangeListener() {
        sKVImpl.registerOnChangeListener(onBucketInfoChangeListener);
        sKVImpl.registerOnChangeListener(onFlagInfoChangeListener);
        sKVImpl.registerOnChangeListener(onPortraitInfoListChangeListener);
        sKVImpl.registerOnChangeListener(onUserStatusInfoChangeListener);
    }
}
